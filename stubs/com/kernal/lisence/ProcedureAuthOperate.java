// Stand-in for the kernal licence library's online/serial activation (com.kernal.lisence): nothing
// is contacted; refuses.
package com.kernal.lisence;

import android.content.Context;

public class ProcedureAuthOperate {
    public ProcedureAuthOperate(Context context) {
    }

    public int getDalbeliaAuth(String productType, String json, String userId, String machineCode,
            String deviceId, String androidId, String simSerial, String packageNames) {
        return Common.REFUSED;
    }
}
