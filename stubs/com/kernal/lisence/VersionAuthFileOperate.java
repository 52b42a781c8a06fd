// Stand-in for the kernal licence library's version-licence check (com.kernal.lisence): refuses.
package com.kernal.lisence;

public class VersionAuthFileOperate {
    public int getVersionAuthFile(String path, String deviceType, String productType, String language, String deviceId) {
        return Common.REFUSED;
    }
}
