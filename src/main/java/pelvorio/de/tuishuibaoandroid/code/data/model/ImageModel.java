/*
 * Carries an uploaded image's address or list of addresses, its review status and the refusal
 * texts between screens as a Parcelable. writeToParcel and the Parcel constructor handle the five
 * fields in the same order, and CREATOR calls that constructor. Any field added must go into both
 * methods at the same position.
 */
package pelvorio.de.tuishuibaoandroid.code.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import pelvorio.de.tuishuibaoandroid.code.common.Constants;

/**
 * An uploaded image (passport or receipts) with its review status and, when refused, the reason.
 */
public class ImageModel implements Parcelable {

    public String url;
    public ArrayList<String> multipleURLs;
    /**
     * The enum has no dedicated Parcel call, so it goes through writeValue and readValue.
     */
    public Constants.ImageStatus status;
    public String reason;
    public String reasonDetails;

    public String getUrl() {
        return url;
    }

    public ArrayList<String> getMultipleURLs() {
        return multipleURLs;
    }

    public Constants.ImageStatus getStatus() {
        return status;
    }

    public String getReason() {
        return reason;
    }

    public String getReasonDetails() {
        return reasonDetails;
    }

    @Override
    public int describeContents() {
        // Zero because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.url);
        // Paired with createStringArrayList on read. A null list is written as null and read back
        // as null.
        dest.writeStringList(this.multipleURLs);
        // writeValue records the value's type before the value, so a null status survives the
        // round trip.
        dest.writeValue(this.status);
        dest.writeString(this.reason);
        dest.writeString(this.reasonDetails);
    }

    /**
     * Protected, so other classes create instances through CREATOR.
     */
    protected ImageModel(Parcel in) {
        this.url = in.readString();
        this.multipleURLs = in.createStringArrayList();
        // Uses the enum's class loader so readValue can resolve the type it recorded.
        this.status = (Constants.ImageStatus) in.readValue(Constants.ImageStatus.class.getClassLoader());
        this.reason = in.readString();
        this.reasonDetails = in.readString();
    }

    /**
     * Parcelable looks up this static field by name to rebuild instances; newArray only allocates
     * an empty array.
     */
    public static final Creator<ImageModel> CREATOR = new Creator<ImageModel>() {
        @Override
        public ImageModel createFromParcel(Parcel source) {
            return new ImageModel(source);
        }

        @Override
        public ImageModel[] newArray(int size) {
            return new ImageModel[size];
        }
    };
}
