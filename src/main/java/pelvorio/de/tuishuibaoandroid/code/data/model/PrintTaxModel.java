package pelvorio.de.tuishuibaoandroid.code.data.model;

/**
 * One tourist ("name,passport no") and how many tax forms to print for them.
 */
public class PrintTaxModel {

    public String userInfo;
    public int taxNum;

    public int getTaxNum() {
        return taxNum;
    }

    public String getUserInfo() {
        return userInfo;
    }

    public void setTaxNum(int taxNum) {
        this.taxNum = taxNum;
    }

    public void setUserInfo(String userInfo) {
        this.userInfo = userInfo;
    }
}
