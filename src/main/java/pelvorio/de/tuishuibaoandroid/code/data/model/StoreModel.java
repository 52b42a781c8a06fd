/*
 * Holds one store's data as public fields with matching getters and setters: name, contact
 * details, images, location, items, tax-free forms, likes, tags, distance, commission figures and
 * two flags. Parcelable support lets an instance move between Android components. writeToParcel
 * and the Parcel constructor must handle the same fields in the same order, because a parcel
 * stores bare values with no names. CREATOR is the hook the framework calls to rebuild an instance
 * from a parcel. getTags is the one accessor with logic: it caps what it hands out at three tags.
 */
package pelvorio.de.tuishuibaoandroid.code.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import pelvorio.de.tuishuibaoandroid.data.Model.Item;
import pelvorio.de.tuishuibaoandroid.data.Model.Like;
import pelvorio.de.tuishuibaoandroid.data.Model.Location;
import pelvorio.de.tuishuibaoandroid.data.Model.TaxFreeForm;

import unnamed.ListUtils;

public class StoreModel implements Parcelable {
    public static final String TYPE_COMMISSION = "commission";
    public static final String TYPE_RECOMMENDED = "recommended";
    public static final String TYPE_MULTIMODE = "multiMode";

    public static final int SELECT_ALL = 0;
    public static final int SELECT_NO_DISACCOUNT = 1;
    public static final int SELECT_DISACCOUNT = 2;

    public long storeId;
    public String backgroundImg;
    public List<String> imgUrlList;
    public String storeName;
    public String description;
    public String telephone;
    public int evaluation;
    public String openTime;
    public boolean recommended;
    public boolean commissionStore;
    public Location location;
    public List<Item> items;
    public List<TaxFreeForm> forms;
    public List<Like> likes;
    /**
     * Starts as an empty list rather than null, but setTags and the Parcel constructor replace it,
     * and either can leave it null.
     */
    public List<Tag> tags = new ArrayList<>();

    public double distance;

    public boolean isChecked;

    public double commissionRate;
    public String coupons;

    public boolean isLastItem;
    public String descriptionForUser;


    public String getBackgroundImg() {
        return backgroundImg;
    }

    public double getCommissionRate() {
        return commissionRate;
    }

    public String getCoupons() {
        return coupons;
    }

    public String getDescription() {
        return description;
    }

    public String getDescriptionForUser() {
        return descriptionForUser;
    }

    public double getDistance() {
        return distance;
    }

    public int getEvaluation() {
        return evaluation;
    }

    public List<TaxFreeForm> getForms() {
        return forms;
    }

    public List<String> getImgUrlList() {
        return imgUrlList;
    }

    public List<Item> getItems() {
        return items;
    }

    public List<Like> getLikes() {
        return likes;
    }

    public Location getLocation() {
        return location;
    }

    public String getOpenTime() {
        return openTime;
    }

    public long getStoreId() {
        return storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    /**
     * Returns null rather than an empty list when ListUtils.isEmpty reports tags empty. With at
     * most three tags it returns the stored list itself, so edits through the result reach this
     * model. Otherwise it builds a new list of the first three. For example, five tags A to E give
     * a new list [A, B, C], and the model still holds all five.
     */
    public List<Tag> getTags() {
        if (ListUtils.isEmpty(tags)) {
            return null;
        }

        // The cap applies only to callers of this getter; writeToParcel sends every tag.
        int maxSize = 3;
        if (tags.size() <= maxSize) {
            return tags;
        }
        // 只返回 前三个
        List<Tag> list = new ArrayList<>();
        for (int i = 0; i < maxSize; i ++) {
            list.add(tags.get(i));
        }

        return list;
    }

    public String getTelephone() {
        return telephone;
    }

    public boolean isChecked() {
        return isChecked;
    }


    public boolean isLastItem() {
        return isLastItem;
    }

    public boolean isRecommended() {
        return recommended;
    }

    public boolean isCommissionStore() {
        return commissionStore;
    }

    public void setBackgroundImg(String backgroundImg) {
        this.backgroundImg = backgroundImg;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setCommissionRate(double commissionRate) {
        this.commissionRate = commissionRate;
    }

    public void setCommissionStore(boolean commissionStore) {
        this.commissionStore = commissionStore;
    }

    public void setCoupons(String coupons) {
        this.coupons = coupons;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDescriptionForUser(String descriptionForUser) {
        this.descriptionForUser = descriptionForUser;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public void setEvaluation(int evaluation) {
        this.evaluation = evaluation;
    }

    public void setForms(List<TaxFreeForm> forms) {
        this.forms = forms;
    }

    public void setImgUrlList(List<String> imgUrlList) {
        this.imgUrlList = imgUrlList;
    }

    public void setItems(List<Item> items) {
        this.items = items;
    }

    public void setLastItem(boolean lastItem) {
        isLastItem = lastItem;
    }

    public void setLikes(List<Like> likes) {
        this.likes = likes;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public void setOpenTime(String openTime) {
        this.openTime = openTime;
    }

    public void setRecommended(boolean recommended) {
        this.recommended = recommended;
    }

    public void setStoreId(long storeId) {
        this.storeId = storeId;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setTags(List<Tag> tags) {
        this.tags = tags;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    /**
     * Declaring the Parcel constructor removes Java's implicit no-argument constructor, so this
     * one keeps plain construction available; all fields start at their defaults except tags.
     */
    public StoreModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.storeId);
        dest.writeString(this.backgroundImg);
        dest.writeStringList(this.imgUrlList);
        dest.writeString(this.storeName);
        dest.writeString(this.description);
        dest.writeString(this.telephone);
        dest.writeInt(this.evaluation);
        dest.writeString(this.openTime);
        dest.writeByte(this.recommended ? (byte) 1 : (byte) 0);
        dest.writeByte(this.commissionStore ? (byte) 1 : (byte) 0);
        // writeParcelable records the class name ahead of the data so the reader can find
        // Location's CREATOR; a null location round-trips as null.
        dest.writeParcelable(this.location, flags);
        dest.writeTypedList(this.forms);
        // Each Tag is written through its own writeToParcel, which leaves out the tag's isChecked
        // flag.
        dest.writeTypedList(this.tags);
        dest.writeDouble(this.distance);
        dest.writeByte(this.isChecked ? (byte) 1 : (byte) 0);
        dest.writeDouble(this.commissionRate);
        dest.writeString(this.coupons);
        dest.writeString(this.descriptionForUser);
    }

    /**
     * Reads values back in exactly the order writeToParcel wrote them.
     */
    public StoreModel(Parcel in) {
        this.storeId = in.readLong();
        this.backgroundImg = in.readString();
        this.imgUrlList = in.createStringArrayList();
        this.storeName = in.readString();
        this.description = in.readString();
        this.telephone = in.readString();
        this.evaluation = in.readInt();
        this.openTime = in.readString();
        // Any nonzero byte reads as true.
        this.recommended = in.readByte() != 0;
        this.commissionStore = in.readByte() != 0;
        // Location's class loader lets readParcelable resolve the class named in the parcel.
        this.location = in.readParcelable(Location.class.getClassLoader());
        this.forms = in.createTypedArrayList(TaxFreeForm.CREATOR);
        // Rebuilds the list with Tag.CREATOR, replacing the empty list the field starts with; a
        // list written as null comes back null.
        this.tags = in.createTypedArrayList(Tag.CREATOR);
        this.distance = in.readDouble();
        this.isChecked = in.readByte() != 0;
        this.commissionRate = in.readDouble();
        this.coupons = in.readString();
        this.descriptionForUser = in.readString();
    }

    /**
     * The framework calls createFromParcel to rebuild a StoreModel and newArray to allocate arrays
     * of them; both delegate directly.
     */
    public static final Creator<StoreModel> CREATOR = new Creator<StoreModel>() {
        @Override
        public StoreModel createFromParcel(Parcel source) {
            return new StoreModel(source);
        }

        @Override
        public StoreModel[] newArray(int size) {
            return new StoreModel[size];
        }
    };
}
