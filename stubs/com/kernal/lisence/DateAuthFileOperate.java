// Stand-in for the kernal licence library's dated-licence check (com.kernal.lisence): refuses (never
// the "expired" answer).
package com.kernal.lisence;

import java.io.File;

public class DateAuthFileOperate {

    /** Whether a dated licence file of the current format is at the path (here: any file). */
    public static Boolean judgeDateAuthFileBoolean(String path) {
        return path != null && new File(path).isFile();
    }

    public int getDateAuth(String path, String deviceType, String productType, String deviceId) {
        return Common.REFUSED;
    }

    public int getOldDateAuth(String path, String deviceType, String deviceId) {
        return Common.REFUSED;
    }

    public String getEndDateString() {
        return "";
    }
}
