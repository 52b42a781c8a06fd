/*
 * Carries one commission history record: id, creation time, currency, guide, store, three sale and
 * commission totals and the list of individual commissions. It moves between Android components as
 * a Parcelable. writeToParcel and the Parcel constructor must keep the same field order, and
 * nested models are read back through their own class loaders and CREATOR. The amount getters
 * round to two decimals on every read while the fields keep the raw values.
 */
package pelvorio.de.tuishuibaoandroid.code.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import java.util.List;

/**
 * 退税佣金访问参数
 */
public class CommissionHistoryMessageModel implements Parcelable {


    /**
     * Parcelable factory the Android framework uses to rebuild instances. It delegates to the
     * Parcel constructor.
     */
    public static final Creator<CommissionHistoryMessageModel> CREATOR = new Creator<CommissionHistoryMessageModel>() {

        @Override
        public CommissionHistoryMessageModel createFromParcel(Parcel in) {
            return new CommissionHistoryMessageModel(in);
        }

        @Override
        public CommissionHistoryMessageModel[] newArray(int size) {
            return new CommissionHistoryMessageModel[size];
        }
    };
    /**
     * 佣金历史id
     */
    public long commissionHisId;

    /**
     * 佣金列表
     */
    public List<CommissionMessageModel> commissions;
    /**
     * 创建时间
     */
    public long createDate;
    /**
     * 币种
     */
    public String currencyCode;
    /**
     * 导购信息
     */
    public UserModel guide;

    /**
     * 折扣前销售额
     */
    public Double nettoAmount;
    /**
     * 商店信息
     */
    public StoreModel store;
    /**
     * 折扣后销售额
     */
    public Double totalAmount;
    /**
     * 折扣后销售额合计佣金
     */
    public Double totalCommission;

    /**
     * 从Parcel读取佣金历史对象
     */
    public CommissionHistoryMessageModel(Parcel in) {
        this.commissionHisId = in.readLong();
        this.createDate = in.readLong();
        // Reads the three doubles in write order: totalAmount, nettoAmount, totalCommission.
        // Because all three have the same type, swapping any of them mixes the amounts without any
        // error.
        double tmp = in.readDouble();

        this.totalAmount = tmp;
        tmp = in.readDouble();
        this.nettoAmount = tmp;
        tmp = in.readDouble();
        this.totalCommission = tmp;
        this.guide = in.readParcelable(UserModel.class.getClassLoader());
        this.store = in.readParcelable(StoreModel.class.getClassLoader());
        // Uses CommissionMessageModel.CREATOR to match writeTypedList, so a null list written
        // there comes back as null.
        this.commissions = in.createTypedArrayList(CommissionMessageModel.CREATOR);
        this.currencyCode = in.readString();
    }

    public long getCommissionHisId() {
        return commissionHisId;
    }

    public void setCommissionHisId(long commissionHisId) {
        this.commissionHisId = commissionHisId;
    }

    public List<CommissionMessageModel> getCommissions() {
        return commissions;
    }

    public void setCommissions(List<CommissionMessageModel> commissions) {
        this.commissions = commissions;
    }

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

    public UserModel getGuide() {
        return guide;
    }

    public void setGuide(UserModel guide) {
        this.guide = guide;
    }

    /**
     * 折扣前销售额
     */
    public Double getNettoAmount() {
        // new BigDecimal(double) takes the exact binary value, so 2.675 (stored as 2.67499...)
        // becomes 2.67 rather than 2.68. A null field throws NullPointerException when unboxed.
        return new BigDecimal(nettoAmount).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    public void setNettoAmount(Double nettoAmount) {
        this.nettoAmount = nettoAmount;
    }

    public StoreModel getStore() {
        return store;
    }

    public void setStore(StoreModel store) {
        this.store = store;
    }

    /**
     * 折扣后销售额
     */
    public Double getTotalAmount() {
        return new BigDecimal(totalAmount).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * 折扣后销售额
     */
    public void setTotalAmount(Double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public Double getTotalCommission() {
        return new BigDecimal(totalCommission).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    public void setTotalCommission(Double totalCommission) {
        this.totalCommission = totalCommission;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(commissionHisId);
        dest.writeLong(createDate);
        // writeDouble unboxes the Double fields, so all three totals must be non-null before
        // parcelling. After a round trip they are always non-null.
        dest.writeDouble(totalAmount);
        dest.writeDouble(nettoAmount);
        dest.writeDouble(totalCommission);
        dest.writeParcelable(guide, flags);
        dest.writeParcelable(store, flags);
        dest.writeTypedList(commissions);
        dest.writeString(currencyCode);
    }
}
