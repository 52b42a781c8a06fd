/*
 * Fixed lookup from integer keys 5 through 17 to a value that doubles at each step down, from 600
 * at 17 to 2457600 at 5; other keys give null.
 */
package pelvorio.de.tuishuibaoandroid.code.utils;

import java.util.HashMap;

public final class MyDistanceUtil$1 extends HashMap<Integer,Double>{{
        put(17, 600D);
        put(16, 1200D);
        put(15, 2400D);
        put(14, 4800D);
        put(13, 9600D);
        put(12, 19200D);
        put(11, 38400D);
        put(10, 76800D);
        put(9,  153600D);
        put(8,  307200D);
        put(7,  614400D);
        put(6,  1228800D);
        put(5,  2457600D);
    }}
