// Stand-in for the kernal passport-OCR licence library's helpers (com.kernal.lisence). This
// stand-in holds no licence engine: every licence check in this package refuses (REFUSED), so the
// app's licence check stays in force.
package com.kernal.lisence;

import android.os.Environment;

public class Common {
    /** The answer of every licence check of this stand-in: not authorised. */
    public static final int REFUSED = -10601;

    /** The external storage folder. */
    public String getSDPath() {
        return Environment.getExternalStorageDirectory().getPath();
    }

    /**
     * The stand-in has no licence cipher: the text is returned as it is. (Its licence lists are
     * never in project mode, so the app does not reach this.)
     */
    public String getDesPassword(String text, String key) {
        return text;
    }
}
