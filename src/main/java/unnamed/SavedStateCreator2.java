/*
 * Parcelable creator that rebuilds ActionMenuPresenter.SavedState from a Parcel and allocates
 * typed arrays of it.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.appcompat.widget.ActionMenuPresenter;

public final class SavedStateCreator2 implements Parcelable.Creator<ActionMenuPresenter.SavedState> {
        @Override
        public ActionMenuPresenter.SavedState createFromParcel(Parcel in) {
            return new ActionMenuPresenter.SavedState(in);
        }

        @Override
        public ActionMenuPresenter.SavedState[] newArray(int size) {
            // Array slots start out null until they are filled by the caller.
            return new ActionMenuPresenter.SavedState[size];
        }
    }
