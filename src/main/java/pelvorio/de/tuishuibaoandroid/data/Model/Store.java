/*
 * Describes a store by its name, background image and Location, and moves through a Parcel with
 * the location written inside it as a nested parcelable.
 */
package pelvorio.de.tuishuibaoandroid.data.Model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The store a tax-free form was issued in.
 */
public class Store implements Parcelable {

    public String storeName;
    public String backgroundImg;
    public Location location;

    public String getStoreName() {
        return storeName;
    }

    public String getBackgroundImg() {
        return backgroundImg;
    }

    public Location getLocation() {
        return location;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.storeName);
        dest.writeString(this.backgroundImg);
        // Uses Location's own writeToParcel with the same flags. A null location is written as
        // null and reads back as null.
        dest.writeParcelable(this.location, flags);
    }

    protected Store(Parcel in) {
        this.storeName = in.readString();
        this.backgroundImg = in.readString();
        // Location's class loader lets the parcel find Location.CREATOR for the nested object.
        this.location = in.readParcelable(Location.class.getClassLoader());
    }

    public static final Creator<Store> CREATOR = new Creator<Store>() {
        @Override
        public Store createFromParcel(Parcel source) {
            return new Store(source);
        }

        @Override
        public Store[] newArray(int size) {
            return new Store[size];
        }
    };
}
