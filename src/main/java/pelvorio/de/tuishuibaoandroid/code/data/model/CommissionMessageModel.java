/*
 * Carries one commission entry for a tax-free form: ids, timestamps, amounts, tourist details,
 * currency and the linked store, guide, name list and status. It is passed between Android
 * components as a Parcelable. The Parcel constructor reads fields in exactly the order
 * writeToParcel writes them, which is not the declaration order, so any added field must go into
 * both at the same position. The amount getters return the stored double rounded half-up to two
 * decimals, while setters and the parcel keep the raw value.
 */
package pelvorio.de.tuishuibaoandroid.code.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import java.util.Date;

import pelvorio.de.tuishuibaoandroid.code.common.Constants;

/**
 * 退税佣金访问参数
 */
public class CommissionMessageModel implements Parcelable {


    /**
     * Framework entry point for rebuilding instances from a Parcel. CommissionHistoryMessageModel
     * also passes it to createTypedArrayList to read its commission list.
     */
    public static final Creator<CommissionMessageModel> CREATOR = new Creator<CommissionMessageModel>() {
        @Override
        public CommissionMessageModel createFromParcel(Parcel source) {
            return new CommissionMessageModel(source);
        }
        @Override
        public CommissionMessageModel[] newArray(int size) {
            return new CommissionMessageModel[size];
        }
    };
    /**
     * 佣金id
     */
    public long commissionId;
    /**
     * uuid
     */
    public String uuid;
    /**
     * 创建时间
     */
    public long createDate;
    /**
     * 佣金金额
     */
    public double commissionAmount;
    /**
     * 游客表单编号
     */
    public String taxFreeFormIdentifier;
    /**
     * 游客名称
     */
    public String touristName;
    /**
     * 游客姓氏
     */
    public String touristLastName;
    /**
     * 旅游护照编号
     */
    public String touristPassID;
    /**
     * 游客申请折扣后销售额
     */
    public double taxFreeFormAmount;
    /**
     * 游客申请折扣前销售额
     */
    public double taxFreeFormNettoAmount;

    /**
     * 币种
     */
    public String currencyCode;

    /**
     * 商户元模型
     */
    public StoreModel store;

    /**
     * 导购元模型
     */
    public UserModel guide;

    /**
     * 名单元模型
     */
    public NameListModel nameList;

    /**
     * 佣金状态
     */
    public Constants.CommissionStatus status;

    /**
     * This date is neither written by writeToParcel nor read by the Parcel constructor, so it is
     * null on any instance rebuilt from a Parcel.
     */
    public Date taxFreeFormCreateDate;

    /**
     * Read order: commissionId, uuid, createDate, commissionAmount, form identifier, form amount,
     * form netto amount, tourist name, last name and pass ID, currency, then guide, store,
     * nameList and status. Each nested object is read with its own class loader.
     */
    public CommissionMessageModel(Parcel in) {
        this.commissionId = in.readLong();
        this.uuid = in.readString();
        this.createDate = in.readLong();
        this.commissionAmount = in.readDouble();
        this.taxFreeFormIdentifier = in.readString();
        this.taxFreeFormAmount = in.readDouble();
        this.taxFreeFormNettoAmount = in.readDouble();
        this.touristName = in.readString();
        this.touristLastName = in.readString();
        this.touristPassID = in.readString();
        this.currencyCode = in.readString();
        this.guide = in.readParcelable(UserModel.class.getClassLoader());
        this.store = in.readParcelable(StoreModel.class.getClassLoader());
        this.nameList = in.readParcelable(NameListModel.class.getClassLoader());
        // Because readParcelable returns into a Constants.CommissionStatus, that type must be
        // Parcelable, and a status written as null reads back as null.
        this.status = in.readParcelable(Constants.CommissionStatus.class.getClassLoader());
    }

    /**
     * 佣金金额
     */
    public double getCommissionAmount() {
        // Rounds the exact binary value of the double half-up. So 0.125, which is exact in binary,
        // gives 0.13, while 2.675, stored just below, gives 2.67. The field itself keeps all its
        // digits.
        return new BigDecimal(commissionAmount).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    public void setCommissionAmount(double commissionAmount) {
        this.commissionAmount = commissionAmount;
    }

    /**
     * 佣金id
     */
    public long getCommissionId() {
        return commissionId;
    }

    public void setCommissionId(long commissionId) {
        this.commissionId = commissionId;
    }

    /**
     * 创建时间
     */
    public long getCreateDate() {
        return createDate;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    /**
     * 导购元模型
     */
    public UserModel getGuide() {
        return guide;
    }

    public void setGuide(UserModel guide) {
        this.guide = guide;
    }

    /**
     * 名单元模型
     */
    public NameListModel getNameList() {
        return nameList;
    }

    public void setNameList(NameListModel nameList) {
        this.nameList = nameList;
    }

    /**
     * 佣金状态
     */
    public Constants.CommissionStatus getStatus() {
        return status;
    }

    public void setStatus(Constants.CommissionStatus status) {
        this.status = status;
    }

    /**
     * 商户元模型
     */
    public StoreModel getStore() {
        return store;
    }

    public void setStore(StoreModel store) {
        this.store = store;
    }

    /**
     * 游客申请折扣后销售额
     */
    public double getTaxFreeFormAmount() {
        // Applies the same two-decimal half-up rounding as getCommissionAmount to the discounted
        // form amount. The primitive field means there is no null case.
        return new BigDecimal(taxFreeFormAmount).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    public void setTaxFreeFormAmount(double taxFreeFormAmount) {
        this.taxFreeFormAmount = taxFreeFormAmount;
    }

    /**
     * 游客表单编号
     */
    public String getTaxFreeFormIdentifier() {
        return taxFreeFormIdentifier;
    }

    public void setTaxFreeFormIdentifier(String taxFreeFormIdentifier) {
        this.taxFreeFormIdentifier = taxFreeFormIdentifier;
    }

    public Date getTaxFreeFormCreateDate() {
        return taxFreeFormCreateDate;
    }

    public void setTaxFreeFormCreateDate(Date taxFreeFormCreateDate) {
        this.taxFreeFormCreateDate = taxFreeFormCreateDate;
    }

    /**
     * 游客申请折扣前销售额
     */
    public double getTaxFreeFormNettoAmount() {
        // Rounds the pre-discount amount the same way, so comparing it with getTaxFreeFormAmount
        // compares values that are already rounded.
        return new BigDecimal(taxFreeFormNettoAmount).setScale(2,BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    public void setTaxFreeFormNettoAmount(double taxFreeFormNettoAmount) {
        this.taxFreeFormNettoAmount = taxFreeFormNettoAmount;
    }

    /**
     * 游客姓氏
     */
    public String getTouristLastName() {
        return touristLastName;
    }

    public void setTouristLastName(String touristLastName) {
        this.touristLastName = touristLastName;
    }

    /**
     * 游客名称
     */
    public String getTouristName() {
        return touristName;
    }

    public void setTouristName(String touristName) {
        this.touristName = touristName;
    }

    /**
     * 旅游护照编号
     */
    public String getTouristPassID() {
        return touristPassID;
    }

    public void setTouristPassID(String touristPassID) {
        this.touristPassID = touristPassID;
    }

    /**
     * uuid
     */
    public String getUuid() {
        return uuid;
    }


    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each write pairs with the read at the same position in the Parcel constructor. Several
        // strings and doubles of different meaning share a type, so a reordering compiles and runs
        // but swaps their values.
        dest.writeLong(commissionId);
        dest.writeString(uuid);
        dest.writeLong(createDate);
        dest.writeDouble(commissionAmount);
        dest.writeString(taxFreeFormIdentifier);
        dest.writeDouble(taxFreeFormAmount);
        dest.writeDouble(taxFreeFormNettoAmount);
        dest.writeString(touristName);
        dest.writeString(touristLastName);
        dest.writeString(touristPassID);
        // 与构造方法的读取顺序保持一致
        dest.writeString(currencyCode);
        dest.writeParcelable(guide, flags);
        dest.writeParcelable(store, flags);
        dest.writeParcelable(nameList,flags);
        dest.writeParcelable(status,flags);
    }
}
