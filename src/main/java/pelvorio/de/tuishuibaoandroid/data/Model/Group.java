/*
 * Carries a tour group's id and name across Android component boundaries as a Parcel. CREATOR
 * rebuilds it on the receiving side through the protected Parcel constructor.
 */
package pelvorio.de.tuishuibaoandroid.data.Model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The tour group a tax-free form belongs to.
 */
public class Group implements Parcelable {

    public long groupId;
    public String groupName;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.groupId);
        dest.writeString(this.groupName);
    }

    /**
     * Reads in the order writeToParcel wrote, the long and then the string. Changing one side
     * alone would misread the data without any error.
     */
    protected Group(Parcel in) {
        this.groupId = in.readLong();
        this.groupName = in.readString();
    }

    public static final Creator<Group> CREATOR = new Creator<Group>() {
        @Override
        public Group createFromParcel(Parcel source) {
            return new Group(source);
        }

        @Override
        public Group[] newArray(int size) {
            return new Group[size];
        }
    };
}
