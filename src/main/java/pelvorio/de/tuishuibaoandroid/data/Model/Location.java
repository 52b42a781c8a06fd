/*
 * Holds a map point with its address and city text and passes it between components as a Parcel.
 * Store nests it inside its own parcel.
 */
package pelvorio.de.tuishuibaoandroid.data.Model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A point on the map with its address and city.
 */
public class Location implements Parcelable {

    public double latitude;
    public double longitude;
    public String address;
    public String city;

    /**
     * Empty constructor for code that fills the fields afterwards. The Parcel constructor is
     * protected, so code outside the package and subclasses can otherwise get an instance only
     * through CREATOR.
     */
    public Location() {
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(this.latitude);
        dest.writeDouble(this.longitude);
        dest.writeString(this.address);
        dest.writeString(this.city);
    }

    /**
     * Must read two doubles and then two strings, the order writeToParcel writes them in. A
     * mismatch shifts values silently instead of failing.
     */
    protected Location(Parcel in) {
        this.latitude = in.readDouble();
        this.longitude = in.readDouble();
        this.address = in.readString();
        this.city = in.readString();
    }

    public static final Creator<Location> CREATOR = new Creator<Location>() {
        @Override
        public Location createFromParcel(Parcel source) {
            return new Location(source);
        }

        @Override
        public Location[] newArray(int size) {
            return new Location[size];
        }
    };
}
