/*
 * Holds one tag's id, name, uuid, the four listNormal, listSelected, mapNormal and mapSelected
 * strings, a Constants.TagType and a checked flag. Parcelable support is what lets StoreModel
 * write and read its tag list with writeTypedList and createTypedArrayList.
 */
package pelvorio.de.tuishuibaoandroid.code.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import pelvorio.de.tuishuibaoandroid.code.common.Constants;

public class Tag implements Parcelable {

    public long tagId;
    public String tagName;
    public String uuid;

    public String listNormal;
    public String listSelected;
    public String mapNormal;
    public String mapSelected;

    public Constants.TagType type;
    /**
     * Not written by writeToParcel, so a tag rebuilt from a parcel is always unchecked, whatever
     * it was before.
     */
    public boolean isChecked;


    public String getListNormal() {
        return listNormal;
    }

    public String getListSelected() {
        return listSelected;
    }

    public String getMapNormal() {
        return mapNormal;
    }

    public String getMapSelected() {
        return mapSelected;
    }

    public long getTagId() {
        return tagId;
    }

    public String getTagName() {
        return tagName;
    }

    public Constants.TagType getType() {
        return type;
    }

    public String getUuid() {
        return uuid;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setListNormal(String listNormal) {
        this.listNormal = listNormal;
    }

    public void setListSelected(String listSelected) {
        this.listSelected = listSelected;
    }

    public void setMapNormal(String mapNormal) {
        this.mapNormal = mapNormal;
    }

    public void setMapSelected(String mapSelected) {
        this.mapSelected = mapSelected;
    }


    public void setTagId(long tagId) {
        this.tagId = tagId;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public void setType(Constants.TagType type) {
        this.type = type;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public Tag() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.tagId);
        dest.writeString(this.tagName);
        dest.writeString(this.uuid);
        dest.writeString(this.listNormal);
        dest.writeString(this.listSelected);
        dest.writeString(this.mapNormal);
        dest.writeString(this.mapSelected);
        dest.writeValue(this.type);
    }

    public Tag(Parcel in) {
        this.tagId = in.readLong();
        this.tagName = in.readString();
        this.uuid = in.readString();
        this.listNormal = in.readString();
        this.listSelected = in.readString();
        this.mapNormal = in.readString();
        this.mapSelected = in.readString();
        // The cast expects the value in this slot to be a Constants.TagType or null. The loader
        // lets readValue resolve that class.
        this.type = (Constants.TagType) in.readValue(Constants.TagType.class.getClassLoader());
    }

    /**
     * StoreModel's Parcel constructor passes this to createTypedArrayList to rebuild each tag in
     * its list.
     */
    public static final Creator<Tag> CREATOR = new Creator<Tag>() {
        @Override
        public Tag createFromParcel(Parcel source) {
            return new Tag(source);
        }

        @Override
        public Tag[] newArray(int size) {
            return new Tag[size];
        }
    };
}
