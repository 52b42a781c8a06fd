/*
 * Holds one user's account, identity, verification, payment, form and amount data, and lets an
 * Android Parcel carry it between components. Every field is public and has a plain getter and
 * setter pair, and those accessors add no checks and make no copies. writeToParcel writes a fixed
 * sequence of values, and the Parcel constructor reads them back in exactly the same order, so the
 * two must always be edited together. CREATOR is the hook the framework uses to rebuild an
 * instance or to allocate an array of them.
 */
package pelvorio.de.tuishuibaoandroid.code.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import pelvorio.de.tuishuibaoandroid.code.common.Constants;
import pelvorio.de.tuishuibaoandroid.data.Model.TaxFreeForm;

/**
 * Implements the Parcelable contract through three parts: describeContents, writeToParcel, and a
 * public static CREATOR that calls the UserModel(Parcel) constructor.
 */
public class UserModel implements Parcelable {

    public long userId;
    public String thirdPartyId;
    public String apiKey;
    /**
     * Because of the is prefix, the getter is isApiKeyActive() and the setter is
     * setApiKeyActive(). In the parcel this field is a single byte.
     */
    public boolean isApiKeyActive;

    public boolean telephoneVerified;
    public boolean emailVerified;
    public boolean passVerified;
    public boolean firstBlood;
    public String telephone;
    public String password;
    public String lastname;
    public String firstname;
    public String chinesename;
    public String chineseLastname;
    public String address;
    public String email;
    public String passID;
    public Constants.ImageStatus passportStatus;
    public String wechatID;
    public String alipayID;
    public String bankAccount;
    /**
     * Enum reference that may be null. It is parceled with writeValue and readValue rather than as
     * a string, so a null value survives the round trip.
     */
    public Constants.Payment defaultPayment;
    public String qrURL;
    public String barCodeURL;
    /**
     * A boxed Boolean, so it can be null as well as true or false. Any caller that unboxes
     * getSignGdpr() into a primitive boolean gets a NullPointerException when the field is null.
     */
    public Boolean signGdpr;

    /**
     * setForms stores the caller's list reference itself, so later changes to that list show
     * through getForms().
     */
    public List<TaxFreeForm> forms;
    public long selectedFormGroupId;

    public String profileURL;
    public boolean guide;
    public String referenceUserId;
    public int ranking;

    /**
     * The three totals are doubles, so sums can carry binary rounding. For example, 0.1 + 0.2
     * gives 0.30000000000000004, so values should be rounded before display or comparison.
     */
    public double totalConfirmedAmount;
    public double totalStagedAmount;
    public double totalRefund;

    public long getUserId() {
        return userId;
    }

    /**
     * Returns the same shared static CREATOR instance on every call.
     */
    public static Creator<UserModel> getCREATOR() {
        return CREATOR;
    }

    public String getThirdPartyId() {
        return thirdPartyId;
    }

    public String getApiKey() {
        return apiKey;
    }

    public boolean isApiKeyActive() {
        return isApiKeyActive;
    }

    public boolean isTelephoneVerified() {
        return telephoneVerified;
    }

    public boolean isEmailVerified() {
        return emailVerified;
    }

    public boolean isPassVerified() {
        return passVerified;
    }

    public boolean isFirstBlood() {
        return firstBlood;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getPassword() {
        return password;
    }

    public String getLastname() {
        return lastname;
    }

    public String getFirstname() {
        return firstname;
    }

    public String getChinesename() {
        return chinesename;
    }

    public String getChineseLastname() {
        return chineseLastname;
    }

    public String getAddress() {
        return address;
    }

    public String getEmail() {
        return email;
    }

    public String getPassID() {
        return passID;
    }

    public Constants.ImageStatus getPassportStatus() {
        return passportStatus;
    }

    public String getWechatID() {
        return wechatID;
    }

    public String getAlipayID() {
        return alipayID;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public Constants.Payment getDefaultPayment() {
        return defaultPayment;
    }

    public String getQrURL() {
        return qrURL;
    }

    public String getBarCodeURL() {
        return barCodeURL;
    }

    public Boolean getSignGdpr() {
        return signGdpr;
    }

    public long getSelectedFormGroupId() {
        return selectedFormGroupId;
    }

    public String getProfileURL() {
        return profileURL;
    }

    public boolean isGuide() {
        return guide;
    }

    public String getReferenceUserId() {
        return referenceUserId;
    }

    public int getRanking() {
        return ranking;
    }

    public double getTotalConfirmedAmount() {
        return totalConfirmedAmount;
    }

    public double getTotalStagedAmount() {
        return totalStagedAmount;
    }

    public double getTotalRefund() {
        return totalRefund;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setThirdPartyId(String thirdPartyId) {
        this.thirdPartyId = thirdPartyId;
    }

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    public void setApiKeyActive(boolean apiKeyActive) {
        isApiKeyActive = apiKeyActive;
    }

    public void setTelephoneVerified(boolean telephoneVerified) {
        this.telephoneVerified = telephoneVerified;
    }

    public void setEmailVerified(boolean emailVerified) {
        this.emailVerified = emailVerified;
    }

    public void setPassVerified(boolean passVerified) {
        this.passVerified = passVerified;
    }

    public void setFirstBlood(boolean firstBlood) {
        this.firstBlood = firstBlood;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public void setChinesename(String chinesename) {
        this.chinesename = chinesename;
    }

    public void setChineseLastname(String chineseLastname) {
        this.chineseLastname = chineseLastname;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPassID(String passID) {
        this.passID = passID;
    }

    public void setPassportStatus(Constants.ImageStatus passportStatus) {
        this.passportStatus = passportStatus;
    }

    public void setWechatID(String wechatID) {
        this.wechatID = wechatID;
    }

    public void setAlipayID(String alipayID) {
        this.alipayID = alipayID;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public void setDefaultPayment(Constants.Payment defaultPayment) {
        this.defaultPayment = defaultPayment;
    }

    public void setQrURL(String qrURL) {
        this.qrURL = qrURL;
    }

    public void setBarCodeURL(String barCodeURL) {
        this.barCodeURL = barCodeURL;
    }

    public void setSignGdpr(Boolean signGdpr) {
        this.signGdpr = signGdpr;
    }

    public void setSelectedFormGroupId(long selectedFormGroupId) {
        this.selectedFormGroupId = selectedFormGroupId;
    }

    public void setProfileURL(String profileURL) {
        this.profileURL = profileURL;
    }

    public void setGuide(boolean guide) {
        this.guide = guide;
    }

    public void setReferenceUserId(String referenceUserId) {
        this.referenceUserId = referenceUserId;
    }

    public void setRanking(int ranking) {
        this.ranking = ranking;
    }

    public void setTotalConfirmedAmount(double totalConfirmedAmount) {
        this.totalConfirmedAmount = totalConfirmedAmount;
    }

    public void setTotalStagedAmount(double totalStagedAmount) {
        this.totalStagedAmount = totalStagedAmount;
    }

    public void setTotalRefund(double totalRefund) {
        this.totalRefund = totalRefund;
    }

    public List<TaxFreeForm> getForms() {
        return forms;
    }

    public void setForms(List<TaxFreeForm> forms) {
        this.forms = forms;
    }

    @Override
    public int describeContents() {
        // Zero declares that the flattened contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.userId);
        dest.writeString(this.thirdPartyId);
        dest.writeString(this.apiKey);
        // Booleans are encoded as one byte, 1 for true and 0 for false. The reader maps any
        // nonzero byte back to true.
        dest.writeByte(this.isApiKeyActive ? (byte) 1 : (byte) 0);
        dest.writeByte(this.telephoneVerified ? (byte) 1 : (byte) 0);
        dest.writeByte(this.emailVerified ? (byte) 1 : (byte) 0);
        dest.writeByte(this.passVerified ? (byte) 1 : (byte) 0);
        dest.writeByte(this.firstBlood ? (byte) 1 : (byte) 0);
        dest.writeString(this.telephone);
        dest.writeString(this.password);
        dest.writeString(this.lastname);
        dest.writeString(this.firstname);
        dest.writeString(this.chinesename);
        dest.writeString(this.chineseLastname);
        dest.writeString(this.address);
        dest.writeString(this.email);
        dest.writeString(this.passID);
        dest.writeString(this.wechatID);
        dest.writeString(this.alipayID);
        dest.writeString(this.bankAccount);
        // writeValue tags the value with its type, which is why readValue on the reading side can
        // return either the enum constant or null.
        dest.writeValue(defaultPayment);
        dest.writeString(this.qrURL);
        dest.writeString(this.barCodeURL);
        dest.writeString(this.profileURL);
        dest.writeByte(this.guide ? (byte) 1 : (byte) 0);
        dest.writeString(this.referenceUserId);
        // The int and the three doubles come last. Adding a new field in the middle would shift
        // every read that follows it.
        dest.writeInt(ranking);
        dest.writeDouble(totalConfirmedAmount);
        dest.writeDouble(totalStagedAmount);
        dest.writeDouble(totalRefund);
    }

    /**
     * Leaves every field at its Java default: 0 for numbers, false for booleans, and null for
     * references, including forms.
     */
    public UserModel() {
    }

    /**
     * Reads values in the same order writeToParcel wrote them. For example, swapping the reads for
     * telephone and password would silently give each field the other's string, because the parcel
     * holds no field names.
     */
    public UserModel(Parcel in) {
        this.userId = in.readLong();
        this.thirdPartyId = in.readString();
        this.apiKey = in.readString();
        // A stored byte of 1 gives 1 != 0, which is true; a stored byte of 0 gives false.
        this.isApiKeyActive = in.readByte() != 0;
        this.telephoneVerified = in.readByte() != 0;
        this.emailVerified = in.readByte() != 0;
        this.passVerified = in.readByte() != 0;
        this.firstBlood = in.readByte() != 0;
        this.telephone = in.readString();
        this.password = in.readString();
        this.lastname = in.readString();
        this.firstname = in.readString();
        this.chinesename = in.readString();
        this.chineseLastname = in.readString();
        this.address = in.readString();
        this.email = in.readString();
        this.passID = in.readString();
        this.wechatID = in.readString();
        this.alipayID = in.readString();
        this.bankAccount = in.readString();
        // Passes the enum's class loader so readValue can resolve the type it finds in the parcel.
        // The cast then yields either the constant or null.
        this.defaultPayment = (Constants.Payment) in.readValue(Constants.Payment.class.getClassLoader());
        this.qrURL = in.readString();
        this.barCodeURL = in.readString();
        this.profileURL = in.readString();
        // guide comes after profileURL here because that is where writeToParcel placed it.
        this.guide = in.readByte() != 0;
        this.referenceUserId = in.readString();
        this.ranking = in.readInt();
        this.totalConfirmedAmount = in.readDouble();
        this.totalStagedAmount = in.readDouble();
        this.totalRefund = in.readDouble();
    }

    /**
     * The Parcelable mechanism looks up this public static field, which must be named exactly
     * CREATOR, to rebuild instances from a parcel.
     */
    public static final Creator<UserModel> CREATOR = new Creator<UserModel>() {
        @Override
        public UserModel createFromParcel(Parcel source) {
            return new UserModel(source);
        }

        @Override
        public UserModel[] newArray(int size) {
            // Returns an array of the requested size with every slot null. The framework fills in
            // the elements afterwards.
            return new UserModel[size];
        }
    };
}
