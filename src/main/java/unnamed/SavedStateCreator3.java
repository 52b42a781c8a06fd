/*
 * Rebuilds Toolbar.SavedState from a Parcel and creates typed arrays of it for Parcelable
 * unmarshalling.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.appcompat.widget.Toolbar;

public final class SavedStateCreator3 implements Parcelable.ClassLoaderCreator<Toolbar.SavedState> {
    @Override
    public Toolbar.SavedState[] newArray(int size) {
        return new Toolbar.SavedState[size];
    }

    @Override
    public Toolbar.SavedState createFromParcel(Parcel in, ClassLoader loader) {
        return new Toolbar.SavedState(in, loader);
    }

    @Override
    public Toolbar.SavedState createFromParcel(Parcel in) {
        // Without a class loader, the state is read with a null loader.
        return new Toolbar.SavedState(in, (ClassLoader) null);
    }
}
