/*
 * Carries one name list: its ids, its validity and upload timestamps, its size and status, its
 * guide and store, and two string lists. It flattens all of this into an Android Parcel so it can
 * travel between components. Readers take touristNames by position: getFirstName uses index 0 and
 * getFirstPassport uses index 1, both through ListUtils.getOrNull. writeToParcel and the Parcel
 * constructor must write and read the same fields in the same order and with the same types, and
 * CREATOR rebuilds instances through that constructor.
 */
package pelvorio.de.tuishuibaoandroid.code.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import pelvorio.de.tuishuibaoandroid.code.common.Constants;

import unnamed.ListUtils;

public class NameListModel implements Parcelable {
    public long nameListId;
    public String uuid;
    public long validFrom;
    public long validTo;
    public long uploadDate;
    public int size;
    public Constants.NameListStatus status;
    public UserModel guide;
    public StoreModel store;
    public List<String> touristNames;
    public List<String> multipleURLs;


    public String getFirstName() {
        return ListUtils.getOrNull(touristNames, 0);
    }

    public String getFirstPassport() {
        return ListUtils.getOrNull(touristNames, 1);
    }

    public UserModel getGuide() {
        return guide;
    }

    public List<String> getMultipleURLs() {
        return multipleURLs;
    }

    public long getNameListId() {
        return nameListId;
    }

    public int getSize() {
        return size;
    }

    public Constants.NameListStatus getStatus() {
        return status;
    }

    public StoreModel getStore() {
        return store;
    }

    public List<String> getTouristNames() {
        return touristNames;
    }

    public long getUploadDate() {
        return uploadDate;
    }

    public String getUuid() {
        return uuid;
    }

    public long getValidFrom() {
        return validFrom;
    }

    public long getValidTo() {
        return validTo;
    }


    public void setGuide(UserModel guide) {
        this.guide = guide;
    }

    public void setMultipleURLs(List<String> multipleURLs) {
        this.multipleURLs = multipleURLs;
    }

    public void setNameListId(long nameListId) {
        this.nameListId = nameListId;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setStatus(Constants.NameListStatus status) {
        this.status = status;
    }

    public void setStore(StoreModel store) {
        this.store = store;
    }

    public void setTouristNames(List<String> touristNames) {
        this.touristNames = touristNames;
    }

    public void setUploadDate(long uploadDate) {
        this.uploadDate = uploadDate;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setValidFrom(long validFrom) {
        this.validFrom = validFrom;
    }

    public void setValidTo(long validTo) {
        this.validTo = validTo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.nameListId);
        dest.writeString(this.uuid);
        dest.writeLong(this.validFrom);
        dest.writeLong(this.validTo);
        dest.writeLong(this.uploadDate);
        dest.writeInt(this.size);
        // The enum is stored as its ordinal, with -1 as the null marker. For example, a null
        // status writes -1 and reads back as null, while the constant at position 2 writes 2.
        // Reordering or inserting NameListStatus constants shifts these numbers, so the parcel
        // must be read by the same build that wrote it.
        dest.writeInt(this.status == null ? -1 : this.status.ordinal());
        // guide and store go in as nested Parcelables with the same flags; the constructor reads
        // them back with their own class loaders so the platform can find their CREATOR fields.
        dest.writeParcelable(this.guide, flags);
        dest.writeParcelable(this.store, flags);
        // String lists are written with a length prefix and read back as new ArrayLists by
        // createStringArrayList.
        dest.writeStringList(this.touristNames);
        dest.writeStringList(this.multipleURLs);
    }

    public NameListModel(Parcel in) {
        this.nameListId = in.readLong();
        this.uuid = in.readString();
        this.validFrom = in.readLong();
        this.validTo = in.readLong();
        this.uploadDate = in.readLong();
        this.size = in.readInt();
        int tmpStatus = in.readInt();
        // values()[tmpStatus] throws ArrayIndexOutOfBoundsException if the stored ordinal lies
        // past the end of the current enum.
        this.status = tmpStatus == -1 ? null : Constants.NameListStatus.values()[tmpStatus];
        this.guide = in.readParcelable(UserModel.class.getClassLoader());
        this.store = in.readParcelable(StoreModel.class.getClassLoader());
        this.touristNames = in.createStringArrayList();
        this.multipleURLs = in.createStringArrayList();
    }

    public static final Parcelable.Creator<NameListModel> CREATOR = new Parcelable.Creator<NameListModel>() {
        @Override
        public NameListModel createFromParcel(Parcel source) {
            return new NameListModel(source);
        }

        @Override
        public NameListModel[] newArray(int size) {
            return new NameListModel[size];
        }
    };
}
