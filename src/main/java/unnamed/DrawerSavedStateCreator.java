/*
 * Rebuilds DrawerLayout.SavedState objects from a Parcel when state is restored, either with a
 * class loader or without one.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.drawerlayout.widget.DrawerLayout;

public final class DrawerSavedStateCreator implements Parcelable.ClassLoaderCreator<DrawerLayout.SavedState> {

    @Override
    public DrawerLayout.SavedState[] newArray(int size) {
        // Returns an array of the requested size holding only nulls, which the Parcelable creator
        // contract expects.
        return new DrawerLayout.SavedState[size];
    }

    @Override
    public DrawerLayout.SavedState createFromParcel(Parcel in) {
        // The one-argument form passes a null loader to the same constructor that the two-argument
        // form uses.
        return new DrawerLayout.SavedState(in, null);
    }

    @Override
    public DrawerLayout.SavedState createFromParcel(Parcel in, ClassLoader loader) {
        return new DrawerLayout.SavedState(in, loader);
    }
}
