// Stand-in for the kernal licence library's parsed licence list (com.kernal.lisence): no mode is
// ever granted (no project mode, no trial, no SIM binding) and the device-type check refuses.
package com.kernal.lisence;

public class ModeAuthFileResult {
    public String[] prjmode_version = {""};
    public String[] prjmode_closingdate = {""};
    public String[] prjmode_app_name = {""};
    public String[] prjmode_company_name = {""};
    public String[] prjmode_packagename = {""};
    public String[] prjmode_startdate = {""};
    public String devcode = "";

    public boolean isCheckPRJMode(String productType) {
        return false;
    }

    public boolean isTF(String productType) {
        return false;
    }

    public boolean isSIM(String productType) {
        return false;
    }

    /** Always checked, and always refused (see isAllowDevTypeAndDevCode). */
    public boolean isCheckDevType(String productType) {
        return true;
    }

    public int isAllowDevTypeAndDevCode(String productType, String deviceType) {
        return Common.REFUSED;
    }

    public int isCheckPRJOK(String productType, String deviceType, String packageName, String appName, String companyName) {
        return Common.REFUSED;
    }

    public String getExpiratioTime() {
        return "";
    }
}
