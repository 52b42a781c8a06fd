/*
 * Holds the text fields read from a passport, including MRZ lines and their RFID and OCR MRZ
 * values, as a Serializable value. install fills the fields from a positional String array,
 * mapping indexes 0 to 18 in a fixed order onto the setters, while the getters and setters give
 * plain access. A caller can install a partial array: fields past the first empty entry, and all
 * positions the array does not reach, keep whatever they held before.
 */
package pelvorio.de.tuishuibaoandroid.code.data.model;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * Serializable requires every field to be serializable; all of them are Strings.
 */
public class PassportModel implements Serializable {

    /**
     * Filled from install position 0; all fields are kept exactly as the strings given, with no
     * parsing or validation.
     */
    public String passportType;

    /**
     * Position 1 in install; passportNumber further down is filled separately, from position 13.
     */
    public String passportNumberMRZ;

    /**
     * Positions 2 and 3 hold the domestic name and then the English name; the split English last
     * and first names come later, at 8 and 9.
     */
    public String domesticName;

    public String englishName;

    /**
     * gender, birthday, validUntil and issueCountryCode follow at positions 4 to 7, kept as raw
     * strings with no date or code parsing.
     */
    public String gender;

    public String birthday;

    public String validUntil;

    public String issueCountryCode;

    public String englishLastname;

    public String englishFirstname;

    /**
     * install positions 10 and 11 fill MRZ1 and MRZ2.
     */
    public String MRZ1;

    public String MRZ2;

    /**
     * Positions 12 to 16 run in this order: holderCountryCode, passportNumber, birthPlace,
     * issuePlace, issueDate.
     */
    public String holderCountryCode;

    public String passportNumber;

    public String birthPlace;

    public String issuePlace;

    public String issueDate;

    /**
     * RFIDMRZ and OCRMRZ are the last two install positions, 17 and 18.
     */
    public String RFIDMRZ;

    public String OCRMRZ;

    public String getBirthPlace() {
        return birthPlace;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getDomesticName() {
        return domesticName;
    }

    public String getEnglishFirstname() {
        return englishFirstname;
    }

    public String getEnglishLastname() {
        return englishLastname;
    }

    public String getEnglishName() {
        return englishName;
    }

    public String getGender() {
        return gender;
    }

    public String getHolderCountryCode() {
        return holderCountryCode;
    }

    public String getIssueCountryCode() {
        return issueCountryCode;
    }

    public String getIssueDate() {
        return issueDate;
    }

    public String getIssuePlace() {
        return issuePlace;
    }

    public String getMRZ1() {
        return MRZ1;
    }

    public String getMRZ2() {
        return MRZ2;
    }

    public String getOCRMRZ() {
        return OCRMRZ;
    }

    public String getPassportNumber() {
        return passportNumber;
    }

    public String getPassportNumberMRZ() {
        return passportNumberMRZ;
    }

    public String getPassportType() {
        return passportType;
    }

    public String getRFIDMRZ() {
        return RFIDMRZ;
    }

    public String getValidUntil() {
        return validUntil;
    }

    // Fills the fields by position; stops at the first empty entry.
    public void install(String[] results) {
        // A null array throws NullPointerException on results.length before any field is touched.
        int i = 0;
        final int len = results.length;
        while (i < len) {
            final String result = results[i];
            // TextUtils.isEmpty treats null and zero-length strings alike, so either one ends the
            // loop. For example, {"P", "X1", "", "Li"} sets passportType and passportNumberMRZ and
            // leaves domesticName and englishName unchanged, because index 2 stops the scan.
            if (TextUtils.isEmpty(result)) {
                break;
            }
            // The switch has no default, so entries at index 19 and above are looped over but
            // ignored. The index, not the string content, picks the target field, so the array
            // order must match this table exactly.
            switch (i) {
                case 0:
                    setPassportType(result);
                    break;
                case 1:
                    setPassportNumberMRZ(result);
                    break;
                case 2:
                    setDomesticName(result);
                    break;
                case 3:
                    setEnglishName(result);
                    break;
                case 4:
                    setGender(result);
                    break;
                case 5:
                    setBirthday(result);
                    break;
                case 6:
                    setValidUntil(result);
                    break;
                case 7:
                    setIssueCountryCode(result);
                    break;
                case 8:
                    setEnglishLastname(result);
                    break;
                case 9:
                    setEnglishFirstname(result);
                    break;
                case 10:
                    setMRZ1(result);
                    break;
                case 11:
                    setMRZ2(result);
                    break;
                case 12:
                    setHolderCountryCode(result);
                    break;
                case 13:
                    setPassportNumber(result);
                    break;
                case 14:
                    setBirthPlace(result);
                    break;
                case 15:
                    setIssuePlace(result);
                    break;
                case 16:
                    setIssueDate(result);
                    break;
                case 17:
                    setRFIDMRZ(result);
                    break;
                case 18:
                    setOCRMRZ(result);
                    break;
            }
            i++;
        }
    }

    public void setBirthPlace(String birthPlace) {
        this.birthPlace = birthPlace;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setDomesticName(String domesticName) {
        this.domesticName = domesticName;
    }

    public void setEnglishFirstname(String englishFirstname) {
        this.englishFirstname = englishFirstname;
    }

    public void setEnglishLastname(String englishLastname) {
        this.englishLastname = englishLastname;
    }

    public void setEnglishName(String englishName) {
        this.englishName = englishName;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setHolderCountryCode(String holderCountryCode) {
        this.holderCountryCode = holderCountryCode;
    }

    public void setIssueCountryCode(String issueCountryCode) {
        this.issueCountryCode = issueCountryCode;
    }

    public void setIssueDate(String issueDate) {
        this.issueDate = issueDate;
    }

    public void setIssuePlace(String issuePlace) {
        this.issuePlace = issuePlace;
    }

    public void setMRZ1(String MRZ1) {
        this.MRZ1 = MRZ1;
    }

    public void setMRZ2(String MRZ2) {
        this.MRZ2 = MRZ2;
    }

    public void setOCRMRZ(String OCRMRZ) {
        this.OCRMRZ = OCRMRZ;
    }

    public void setPassportNumber(String passportNumber) {
        this.passportNumber = passportNumber;
    }

    public void setPassportNumberMRZ(String passportNumberMRZ) {
        this.passportNumberMRZ = passportNumberMRZ;
    }

    public void setPassportType(String passportType) {
        this.passportType = passportType;
    }

    public void setRFIDMRZ(String RFIDMRZ) {
        this.RFIDMRZ = RFIDMRZ;
    }

    public void setValidUntil(String validUntil) {
        this.validUntil = validUntil;
    }
}
