/*
 * Holds the result of a withdrawal request as three strings, with success given by the is_success
 * string rather than a boolean. Being Serializable, it can travel through Java serialization such
 * as Intent extras.
 */
package pelvorio.de.tuishuibaoandroid.code.data.model;

import java.io.Serializable;

public class AliPayWithdrawBean implements Serializable {
    public String error;
    public String is_success;
    public String refundOrderNo;

    public String getError() {
        return error;
    }

    public String getIs_success() {
        return is_success;
    }

    public String getRefundOrderNo() {
        return refundOrderNo;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setIs_success(String is_success) {
        this.is_success = is_success;
    }

    public void setRefundOrderNo(String refundOrderNo) {
        this.refundOrderNo = refundOrderNo;
    }
}
