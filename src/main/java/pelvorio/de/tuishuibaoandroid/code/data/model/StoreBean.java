/*
 * Carries one store between screens either as a Parcelable or through Java serialization.
 * writeToParcel and the Parcel constructor handle the fifteen fields in one fixed order, and
 * CREATOR calls that constructor. Nested objects (location, tags, brands) have no Parcelable form,
 * so they are written as Serializable inside the parcel. The select flag is local UI state kept
 * with the store so the favourites editor can mark rows.
 */
package pelvorio.de.tuishuibaoandroid.code.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A store of the store list, map and detail screens; select marks it in the favourites editor.
 */
public class StoreBean implements Parcelable, Serializable {

    public long storeId;
    public String storeName;
    public String backgroundImg;
    public String descriptionForUser;
    public LocationBean location;
    public String coupons;
    public String couponsImg;
    /**
     * A boxed Double, so "no distance known" is null and differs from 0.
     */
    public Double distanceBetween;
    /**
     * Any List may arrive here, but only a serializable list can be parcelled, which is why
     * writeToParcel copies it.
     */
    public List<TagsBean> tags;
    public List<BrandsBean> brands;
    public List<String> featureList;
    public List<String> imgUrlList;
    public String openTime;
    public String telephone;
    /**
     * False by default; setSelect flips it for the editor, and the flag is carried through
     * parcels.
     */
    public boolean select;

    public String getBackgroundImg() {
        return backgroundImg;
    }

    public List<BrandsBean> getBrands() {
        return brands;
    }

    public String getCoupons() {
        return coupons;
    }

    public String getCouponsImg() {
        return couponsImg;
    }

    public String getDescriptionForUser() {
        return descriptionForUser;
    }

    public Double getDistanceBetween() {
        return distanceBetween;
    }

    public List<String> getFeatureList() {
        return featureList;
    }

    public List<String> getImgUrlList() {
        return imgUrlList;
    }

    public LocationBean getLocation() {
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

    public List<TagsBean> getTags() {
        return tags;
    }

    public String getTelephone() {
        return telephone;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    /**
     * Declared explicitly because the Parcel constructor would otherwise leave the class without a
     * no-argument constructor.
     */
    public StoreBean() {
    }

    @Override
    public int describeContents() {
        // Zero because no file descriptors are written.
        return 0;
    }

    /**
     * Any change to the order or to the calls here must be matched in the Parcel constructor, or
     * every later field will be read wrongly.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.storeId);
        dest.writeString(this.storeName);
        dest.writeString(this.backgroundImg);
        dest.writeString(this.descriptionForUser);
        // LocationBean is Serializable but not Parcelable, so writeSerializable is the way to nest
        // it; null is allowed.
        dest.writeSerializable(this.location);
        dest.writeString(this.coupons);
        dest.writeString(this.couponsImg);
        // writeValue keeps a null distance null on the other side, which writeDouble could not do.
        dest.writeValue(this.distanceBetween);
        // Copied into an ArrayList because the List interface is not Serializable. The copy holds
        // the same TagsBean objects.
        dest.writeSerializable(this.tags == null ? null : new ArrayList<>(this.tags));
        dest.writeSerializable(this.brands == null ? null : new ArrayList<>(this.brands));
        // Plain string lists have direct Parcel support, and null is allowed.
        dest.writeStringList(this.featureList);
        dest.writeStringList(this.imgUrlList);
        dest.writeString(this.openTime);
        dest.writeString(this.telephone);
        // Parcel has no boolean write here, so the flag is stored as one byte: 1 for true, 0 for
        // false.
        dest.writeByte(this.select ? (byte) 1 : (byte) 0);
    }

    /**
     * Suppresses the warning from casting readSerializable's result to a typed List.
     */
    @SuppressWarnings("unchecked")
    public StoreBean(Parcel in) {
        this.storeId = in.readLong();
        this.storeName = in.readString();
        this.backgroundImg = in.readString();
        this.descriptionForUser = in.readString();
        // Reads in exactly the order written, so this cast meets the LocationBean written third
        // after the strings.
        this.location = (LocationBean) in.readSerializable();
        this.coupons = in.readString();
        this.couponsImg = in.readString();
        // Passes Double's class loader so readValue can rebuild the boxed value or return null.
        this.distanceBetween = (Double) in.readValue(Double.class.getClassLoader());
        // The cast is unchecked. It holds because writeToParcel put an ArrayList of TagsBean or
        // null at this position.
        this.tags = (List<TagsBean>) in.readSerializable();
        this.brands = (List<BrandsBean>) in.readSerializable();
        this.featureList = in.createStringArrayList();
        this.imgUrlList = in.createStringArrayList();
        this.openTime = in.readString();
        this.telephone = in.readString();
        // Any nonzero byte reads as true, so the 1 and 0 written above round-trip.
        this.select = in.readByte() != 0;
    }

    /**
     * Parcelable looks up this static field by name to rebuild stores; newArray only allocates an
     * empty array.
     */
    public static final Creator<StoreBean> CREATOR = new Creator<StoreBean>() {
        @Override
        public StoreBean createFromParcel(Parcel source) {
            return new StoreBean(source);
        }

        @Override
        public StoreBean[] newArray(int size) {
            return new StoreBean[size];
        }
    };

    /**
     * A store's address and coordinates.
     */
    public static class LocationBean implements Serializable {

        /**
         * Coordinates are primitives defaulting to 0, so a store without a position reads as 0,0.
         */
        public String address;
        public double latitude;
        public double longitude;

        public String getAddress() {
            return address;
        }

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }
    }

    /**
     * A tag shown on a store.
     */
    public static class TagsBean implements Serializable {

        /**
         * Must be Serializable because tags are parcelled through writeSerializable.
         */
        public String tagName;

        public String getTagName() {
            return tagName;
        }
    }

    /**
     * A brand sold in a store.
     */
    public static class BrandsBean implements Serializable {

        /**
         * Same need as TagsBean, since brands are parcelled the same way.
         */
        public String brandName;

        public String getBrandName() {
            return brandName;
        }
    }
}
