/*
 * Holds one tax-free form: ids and tourist details, linked guide, user, store, group and image
 * objects, a set of dates, amounts as BigDecimal, fees as Double, state enums from Constants and a
 * local isOpen flag. The getters for the money fields round to two decimal places, half-up, on
 * each call and leave the stored values unchanged. Those fields must be set before their getters
 * run, because a null value throws. Parcelable support lets an instance move between Android
 * components: writeToParcel and the Parcel constructor walk the same field sequence, and CREATOR
 * joins them for the framework.
 */
package pelvorio.de.tuishuibaoandroid.code.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import java.util.Date;

import pelvorio.de.tuishuibaoandroid.code.common.Constants;
import pelvorio.de.tuishuibaoandroid.data.Model.FormGroup;
import pelvorio.de.tuishuibaoandroid.data.Model.Group;
import pelvorio.de.tuishuibaoandroid.data.Model.Store;

public class TaxFreeFormModel implements Parcelable {

    public long formId;
    public String amountState;

    public Date activeDate;
    public Date createDate;
    public Date shoppingDate;
    public Date refundDate;
    public Date addToBatchWhen;
    public Date modifyDate;
    /**
     * refund and amount keep their exact decimal values; only their getters return rounded copies.
     */
    public BigDecimal refund;

    /**
     * These are boxed, so they can be null and survive a parcel as null. Their getters unbox them,
     * though, and throw NullPointerException while they are null.
     */
    public Double actualTaxAmount;
    public Double guideFee;
    public Double shopFee;
    public BigDecimal amount;
    public Double sevenRateAmount;

    public Constants.Country country;
    public Constants.RefundType refundType;

    public Constants.FormState status;
    public Constants.FormStatusV2 statusV2;
    /**
     * These are boxed Booleans, so they can be null as well as true or false, and writeValue and
     * readValue preserve all three.
     */
    public Boolean isCommissionCleared;
    public Boolean invalid;
    public WithdrawModel withdraw;
    public String touristLastname;
    public String touristFirstname;
    public String touristPassID;
    public String pdfURL;


    public String identifier;
    public String sfNumber;
    public String remarks;
    public String unionpaycard;
    public String unblockBy;

    /**
     * Linked objects are written whole through writeParcelable, so each of these types is itself
     * Parcelable.
     */
    public UserModel guide;
    public UserModel user;
    public Store store;
    public FormGroup formGroup;
    public Group group;
    public ImageModel image;

    public String addToBatchBy;
    public String withdrawBy;

    // 本地 字段 是否打开 item，默认关闭，
    public boolean isOpen;


    public Date getActiveDate() {
        return activeDate;
    }

    /**
     * Builds a BigDecimal from the exact binary value of the double, rounds it to two places
     * half-up and boxes the result. For example, 12.3456 gives 12.35. 1.005 gives 1.00, because
     * the stored double lies just below 1.005.
     */
    public Double getActualTaxAmount() {
        BigDecimal b = new BigDecimal(actualTaxAmount);
        double num = b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();//保留2位小数并四舍五入
        return num;
    }

    public String getAddToBatchBy() {
        return addToBatchBy;
    }

    public Date getAddToBatchWhen() {
        return addToBatchWhen;
    }

    /**
     * setScale returns a new BigDecimal, so amount itself keeps its full scale. For example,
     * 19.995 gives 20.00 and 7 gives 7.00. A null amount throws NullPointerException.
     */
    public BigDecimal getAmount() {
        return amount.setScale(2, BigDecimal.ROUND_HALF_UP);
    }

    public String getAmountState() {
        return amountState;
    }

    public Boolean getCommissionCleared() {
        return isCommissionCleared;
    }

    public Constants.Country getCountry() {
        return country;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public FormGroup getFormGroup() {
        return formGroup;
    }

    public long getFormId() {
        return formId;
    }

    public Group getGroup() {
        return group;
    }

    public UserModel getGuide() {
        return guide;
    }

    /**
     * Uses the same double-to-BigDecimal rounding as getActualTaxAmount, applied to guideFee,
     * which must not be null.
     */
    public Double getGuideFee() {
        BigDecimal b = new BigDecimal(guideFee);
        double num = b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();//保留2位小数并四舍五入
        return num;
    }

    public String getIdentifier() {
        return identifier;
    }

    public ImageModel getImage() {
        return image;
    }

    public Boolean getInvalid() {
        return invalid;
    }

    public Date getModifyDate() {
        return modifyDate;
    }

    public String getPdfURL() {
        return pdfURL;
    }

    /**
     * Like getAmount, this returns a rounded copy of refund and leaves the field as it is; a null
     * refund throws.
     */
    public BigDecimal getRefund() {
        return refund.setScale(2, BigDecimal.ROUND_HALF_UP);
    }

    public Date getRefundDate() {
        return refundDate;
    }

    public Constants.RefundType getRefundType() {
        return refundType;
    }

    public String getRemarks() {
        return remarks;
    }

    /**
     * Uses the same two-place half-up rounding on sevenRateAmount; a null value throws when it is
     * unboxed.
     */
    public Double getSevenRateAmount() {
        BigDecimal b = new BigDecimal(sevenRateAmount);
        double num = b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();//保留2位小数并四舍五入
        return num;
    }

    public String getSfNumber() {
        return sfNumber;
    }

    /**
     * Uses the same rounding on shopFee, which must be set before this is called.
     */
    public Double getShopFee() {
        BigDecimal b = new BigDecimal(shopFee);
        double num = b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();//保留2位小数并四舍五入
        return num;
    }

    public Date getShoppingDate() {
        return shoppingDate;
    }

    public Constants.FormState getStatus() {
        return status;
    }

    public Constants.FormStatusV2 getStatusV2() {
        return statusV2;
    }

    public Store getStore() {
        return store;
    }

    public String getTouristFirstname() {
        return touristFirstname;
    }

    public String getTouristLastname() {
        return touristLastname;
    }

    public String getTouristPassID() {
        return touristPassID;
    }


    public String getUnblockBy() {
        return unblockBy;
    }

    public String getUnionpaycard() {
        return unionpaycard;
    }

    public UserModel getUser() {
        return user;
    }

    public WithdrawModel getWithdraw() {
        return withdraw;
    }

    public String getWithdrawBy() {
        return withdrawBy;
    }

    public boolean isOpen() {
        return isOpen;
    }

    public void setActiveDate(Date activeDate) {
        this.activeDate = activeDate;
    }

    public void setActualTaxAmount(Double actualTaxAmount) {
        this.actualTaxAmount = actualTaxAmount;
    }

    public void setAddToBatchBy(String addToBatchBy) {
        this.addToBatchBy = addToBatchBy;
    }

    public void setAddToBatchWhen(Date addToBatchWhen) {
        this.addToBatchWhen = addToBatchWhen;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public void setAmountState(String amountState) {
        this.amountState = amountState;
    }

    public void setCommissionCleared(Boolean commissionCleared) {
        isCommissionCleared = commissionCleared;
    }

    public void setCountry(Constants.Country country) {
        this.country = country;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public void setFormGroup(FormGroup formGroup) {
        this.formGroup = formGroup;
    }

    public void setFormId(long formId) {
        this.formId = formId;
    }

    public void setGroup(Group group) {
        this.group = group;
    }

    public void setGuide(UserModel guide) {
        this.guide = guide;
    }

    public void setGuideFee(Double guideFee) {
        this.guideFee = guideFee;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public void setImage(ImageModel image) {
        this.image = image;
    }

    public void setInvalid(Boolean invalid) {
        this.invalid = invalid;
    }

    public void setModifyDate(Date modifyDate) {
        this.modifyDate = modifyDate;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    public void setPdfURL(String pdfURL) {
        this.pdfURL = pdfURL;
    }

    public void setRefund(BigDecimal refund) {
        this.refund = refund;
    }

    public void setRefundDate(Date refundDate) {
        this.refundDate = refundDate;
    }

    public void setRefundType(Constants.RefundType refundType) {
        this.refundType = refundType;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setSevenRateAmount(Double sevenRateAmount) {
        this.sevenRateAmount = sevenRateAmount;
    }

    public void setSfNumber(String sfNumber) {
        this.sfNumber = sfNumber;
    }

    public void setShopFee(Double shopFee) {
        this.shopFee = shopFee;
    }

    public void setShoppingDate(Date shoppingDate) {
        this.shoppingDate = shoppingDate;
    }

    public void setStatus(Constants.FormState status) {
        this.status = status;
    }

    public void setStatusV2(Constants.FormStatusV2 statusV2) {
        this.statusV2 = statusV2;
    }

    public void setStore(Store store) {
        this.store = store;
    }

    public void setTouristFirstname(String touristFirstname) {
        this.touristFirstname = touristFirstname;
    }

    public void setTouristLastname(String touristLastname) {
        this.touristLastname = touristLastname;
    }

    public void setTouristPassID(String touristPassID) {
        this.touristPassID = touristPassID;
    }

    public void setUnblockBy(String unblockBy) {
        this.unblockBy = unblockBy;
    }

    public void setUnionpaycard(String unionpaycard) {
        this.unionpaycard = unionpaycard;
    }

    public void setUser(UserModel user) {
        this.user = user;
    }

    public void setWithdraw(WithdrawModel withdraw) {
        this.withdraw = withdraw;
    }

    public void setWithdrawBy(String withdrawBy) {
        this.withdrawBy = withdrawBy;
    }

    /**
     * Leaves every field at its default: object fields null and isOpen false. The money getters
     * therefore throw until their fields are set.
     */
    public TaxFreeFormModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Field order is the wire format read back by TaxFreeFormModel(Parcel). Ids, names, linked
     * objects, isOpen, dates, amounts, fees, country, refundType, status, statusV2,
     * isCommissionCleared and invalid are written. withdraw is not written, so a copy rebuilt
     * from a parcel has it null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.formId);
        dest.writeString(this.amountState);
        dest.writeString(this.touristLastname);
        dest.writeString(this.touristFirstname);
        dest.writeString(this.touristPassID);
        dest.writeString(this.pdfURL);
        dest.writeString(this.identifier);
        dest.writeString(this.sfNumber);
        dest.writeString(this.remarks);
        dest.writeString(this.unionpaycard);
        // Each linked object is written with its class name so the reader can find its CREATOR; a
        // null object round-trips as null.
        dest.writeParcelable(this.guide, flags);
        dest.writeParcelable(this.user, flags);
        dest.writeParcelable(this.store, flags);
        dest.writeParcelable(this.formGroup, flags);
        dest.writeParcelable(this.group, flags);
        dest.writeParcelable(this.image, flags);
        dest.writeString(this.addToBatchBy);
        dest.writeString(this.unblockBy);
        dest.writeString(this.withdrawBy);
        // isOpen is carried across the parcel.
        dest.writeByte(this.isOpen ? (byte) 1 : (byte) 0);
        // writeValue has no Date-specific case, so it writes dates as Serializable objects; a null
        // date stays null.
        dest.writeValue(this.activeDate);
        dest.writeValue(this.createDate);
        dest.writeValue(this.shoppingDate);
        dest.writeValue(this.refundDate);
        dest.writeValue(this.addToBatchWhen);
        dest.writeValue(this.modifyDate);
        // BigDecimal values also travel as Serializable, while the Double fields get writeValue's
        // own double tag.
        dest.writeValue(this.refund);
        dest.writeValue(this.actualTaxAmount);
        dest.writeValue(this.guideFee);
        dest.writeValue(this.shopFee);
        dest.writeValue(this.amount);
        dest.writeValue(this.sevenRateAmount);
        // The enum states and the two Boolean flags close the sequence, and the constructor casts
        // them back in this same order.
        dest.writeValue(this.country);
        dest.writeValue(this.refundType);
        dest.writeValue(this.status);
        dest.writeValue(this.statusV2);
        dest.writeValue(this.isCommissionCleared);
        dest.writeValue(this.invalid);
    }

    /**
     * Reads in writeToParcel's order. If one value is read out of place, a later cast fails with
     * ClassCastException or puts data in the wrong field. withdraw is never read, so it keeps its
     * null default.
     */
    public TaxFreeFormModel(Parcel in) {
        this.formId = in.readLong();
        this.amountState = in.readString();
        this.touristLastname = in.readString();
        this.touristFirstname = in.readString();
        this.touristPassID = in.readString();
        this.pdfURL = in.readString();
        this.identifier = in.readString();
        this.sfNumber = in.readString();
        this.remarks = in.readString();
        this.unionpaycard = in.readString();
        this.guide = in.readParcelable(UserModel.class.getClassLoader());
        this.user = in.readParcelable(UserModel.class.getClassLoader());
        this.store = in.readParcelable(Store.class.getClassLoader());
        this.formGroup = in.readParcelable(FormGroup.class.getClassLoader());
        this.group = in.readParcelable(Group.class.getClassLoader());
        this.image = in.readParcelable(ImageModel.class.getClassLoader());
        this.addToBatchBy = in.readString();
        this.unblockBy = in.readString();
        this.withdrawBy = in.readString();
        // Any nonzero byte reads as true.
        this.isOpen = in.readByte() != 0;
        // One loader is passed to each readValue call below to resolve the classes the values were
        // written with.
        ClassLoader loader = TaxFreeFormModel.class.getClassLoader();
        this.activeDate = (Date) in.readValue(loader);
        this.createDate = (Date) in.readValue(loader);
        this.shoppingDate = (Date) in.readValue(loader);
        this.refundDate = (Date) in.readValue(loader);
        this.addToBatchWhen = (Date) in.readValue(loader);
        this.modifyDate = (Date) in.readValue(loader);
        // Values come back exactly as written; rounding happens only in the getters.
        this.refund = (BigDecimal) in.readValue(loader);
        this.actualTaxAmount = (Double) in.readValue(loader);
        this.guideFee = (Double) in.readValue(loader);
        this.shopFee = (Double) in.readValue(loader);
        this.amount = (BigDecimal) in.readValue(loader);
        this.sevenRateAmount = (Double) in.readValue(loader);
        this.country = (Constants.Country) in.readValue(loader);
        this.refundType = (Constants.RefundType) in.readValue(loader);
        this.status = (Constants.FormState) in.readValue(loader);
        this.statusV2 = (Constants.FormStatusV2) in.readValue(loader);
        this.isCommissionCleared = (Boolean) in.readValue(loader);
        this.invalid = (Boolean) in.readValue(loader);
    }

    /**
     * The framework uses createFromParcel to rebuild instances through the Parcel constructor, and
     * newArray to allocate typed arrays of them.
     */
    public static final Creator<TaxFreeFormModel> CREATOR = new Creator<TaxFreeFormModel>() {
        @Override
        public TaxFreeFormModel createFromParcel(Parcel source) {
            return new TaxFreeFormModel(source);
        }

        @Override
        public TaxFreeFormModel[] newArray(int size) {
            return new TaxFreeFormModel[size];
        }
    };
}
