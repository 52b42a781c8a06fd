// Stand-in for the kernal licence library's machine code (com.kernal.lisence): a code derived from
// the version and the device ids given.
package com.kernal.lisence;

import java.util.Arrays;

public class MachineCode {
    public String MachineNO(String version, String deviceId, String androidId, String simSerial) {
        return Integer.toHexString(Arrays.hashCode(new String[] {version, deviceId, androidId, simSerial}));
    }
}
