/*
 * Pairs a country name with its dialling prefix, both as strings. The prefix keeps its leading
 * plus sign, for example "+49".
 */
package pelvorio.de.tuishuibaoandroid.code.data.model;

/**
 * A country with its phone prefix ("+49").
 */
public class NationalityModel {

    public String name;
    /**
     * Stored as text rather than a number, so the "+" and any leading zeros are kept.
     */
    public String phone;

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
