/*
 * Sums up one store's pending commission, with gross and net totals, currency, a conflict flag and
 * the commission messages behind it, and can be passed between Android components as a Parcel. The
 * three money getters round to two decimals on each call, while the fields and the Parcel keep the
 * unrounded doubles. writeToParcel and the Parcel constructor use one shared field order.
 */
package pelvorio.de.tuishuibaoandroid.code.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import java.util.List;

public class PendingCommissionModel implements Parcelable {
    public long storeId;
    public String storeName;
    public String storeAddress;
    public boolean hasConflict;
    public double totalBrutto;
    public double totalNetto;
    public String currencyCode;
    public double totalPendingCommission;
    public List<CommissionMessageModel> commissionMessages;


    public List<CommissionMessageModel> getCommissionMessages() {
        return commissionMessages;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getStoreAddress() {
        return storeAddress;
    }

    public long getStoreId() {
        return storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public double getTotalBrutto() {
        // new BigDecimal(double) takes the exact binary value, so rounding half up can go down on
        // values that look like halves: 2.675 is stored as 2.67499999..., giving 2.67, while
        // 10.126 gives 10.13. NaN or an infinite total makes the BigDecimal constructor throw
        // NumberFormatException.
        return new BigDecimal(totalBrutto).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    public double getTotalNetto() {
        return new BigDecimal(totalNetto).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    public double getTotalPendingCommission() {
        return new BigDecimal(totalPendingCommission).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    public boolean isHasConflict() {
        return hasConflict;
    }

    public void setCommissionMessages(List<CommissionMessageModel> commissionMessages) {
        this.commissionMessages = commissionMessages;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public void setHasConflict(boolean hasConflict) {
        this.hasConflict = hasConflict;
    }

    public void setStoreAddress(String storeAddress) {
        this.storeAddress = storeAddress;
    }

    public void setStoreId(long storeId) {
        this.storeId = storeId;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setTotalBrutto(double totalBrutto) {
        this.totalBrutto = totalBrutto;
    }

    public void setTotalNetto(double totalNetto) {
        this.totalNetto = totalNetto;
    }

    public void setTotalPendingCommission(double totalPendingCommission) {
        this.totalPendingCommission = totalPendingCommission;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.storeId);
        dest.writeString(this.storeName);
        dest.writeString(this.storeAddress);
        // The flag travels as one byte, 1 or 0, and the reader treats any non-zero byte as true.
        dest.writeByte(this.hasConflict ? (byte) 1 : (byte) 0);
        dest.writeDouble(this.totalBrutto);
        dest.writeDouble(this.totalNetto);
        // currencyCode sits between the net total and the pending commission on both sides; moving
        // it on one side only shifts every later read.
        dest.writeString(currencyCode);
        dest.writeDouble(this.totalPendingCommission);
        // writeTypedList writes each message with CommissionMessageModel's own writeToParcel, and
        // createTypedArrayList rebuilds them through CommissionMessageModel.CREATOR, so that class
        // must stay Parcelable with a CREATOR field.
        dest.writeTypedList(commissionMessages);
    }

    public PendingCommissionModel(Parcel in) {
        this.storeId = in.readLong();
        this.storeName = in.readString();
        this.storeAddress = in.readString();
        this.hasConflict = in.readByte() != 0;
        this.totalBrutto = in.readDouble();
        this.totalNetto = in.readDouble();
        this.currencyCode = in.readString();
        this.totalPendingCommission = in.readDouble();
        this.commissionMessages = in.createTypedArrayList(CommissionMessageModel.CREATOR);
    }

    public static final Parcelable.Creator<PendingCommissionModel> CREATOR = new Parcelable.Creator<PendingCommissionModel>() {
        @Override
        public PendingCommissionModel createFromParcel(Parcel source) {
            return new PendingCommissionModel(source);
        }

        @Override
        public PendingCommissionModel[] newArray(int size) {
            return new PendingCommissionModel[size];
        }
    };
}
