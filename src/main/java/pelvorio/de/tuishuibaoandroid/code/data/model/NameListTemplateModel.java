/*
 * Holds a name list template with the same kind of data as a name list but no store, plus an
 * isChecked flag for selection, and turns it into an Android Parcel for passing between
 * components. The first two entries of touristNames are read by position as the first name and
 * first passport. writeToParcel and the Parcel constructor share one field order that differs from
 * NameListModel's: guide comes before status and uuid is last, so the two layouts are not
 * interchangeable.
 */
package pelvorio.de.tuishuibaoandroid.code.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import pelvorio.de.tuishuibaoandroid.code.common.Constants;

import unnamed.ListUtils;

public class NameListTemplateModel implements Parcelable {

    public long nameListTemplateId;
    public long validFrom;
    public long validTo;
    public long uploadDate;
    public int size;
    public UserModel guide;
    public Constants.NameListStatus status;
    public List<String> touristNames;
    public List<String> multipleURLs;
    public String uuid;
    /**
     * Not written to the Parcel, so an unparceled copy always starts with isChecked false.
     */
    public boolean isChecked;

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

    public long getNameListTemplateId() {
        return nameListTemplateId;
    }

    public int getSize() {
        return size;
    }

    public Constants.NameListStatus getStatus() {
        return status;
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

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setGuide(UserModel guide) {
        this.guide = guide;
    }

    public void setMultipleURLs(List<String> multipleURLs) {
        this.multipleURLs = multipleURLs;
    }

    public void setNameListTemplateId(long nameListTemplateId) {
        this.nameListTemplateId = nameListTemplateId;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setStatus(Constants.NameListStatus status) {
        this.status = status;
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
        dest.writeLong(this.nameListTemplateId);
        dest.writeLong(this.validFrom);
        dest.writeLong(this.validTo);
        dest.writeLong(this.uploadDate);
        dest.writeInt(this.size);
        dest.writeParcelable(this.guide, flags);
        // status travels as its ordinal, with -1 standing for null; for example, null writes -1
        // and the constructor maps -1 back to null. Since the number is a position in
        // NameListStatus.values(), writer and reader must agree on the order of the enum's
        // constants.
        dest.writeInt(this.status == null ? -1 : this.status.ordinal());
        dest.writeStringList(this.touristNames);
        dest.writeStringList(this.multipleURLs);
        // uuid is last on both sides; adding a field means putting it at the same position in
        // writeToParcel and in the constructor.
        dest.writeString(this.uuid);
    }

    public NameListTemplateModel(Parcel in) {
        this.nameListTemplateId = in.readLong();
        this.validFrom = in.readLong();
        this.validTo = in.readLong();
        this.uploadDate = in.readLong();
        this.size = in.readInt();
        // The UserModel class loader lets readParcelable find the nested guide's CREATOR; a null
        // guide written by writeParcelable reads back as null.
        this.guide = in.readParcelable(UserModel.class.getClassLoader());
        int tmpStatus = in.readInt();
        this.status = tmpStatus == -1 ? null : Constants.NameListStatus.values()[tmpStatus];
        this.touristNames = in.createStringArrayList();
        this.multipleURLs = in.createStringArrayList();
        this.uuid = in.readString();
    }

    /**
     * Android finds this field by name when unparceling; createFromParcel delegates to the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<NameListTemplateModel> CREATOR = new Parcelable.Creator<NameListTemplateModel>() {
        @Override
        public NameListTemplateModel createFromParcel(Parcel source) {
            return new NameListTemplateModel(source);
        }

        @Override
        public NameListTemplateModel[] newArray(int size) {
            return new NameListTemplateModel[size];
        }
    };
}
