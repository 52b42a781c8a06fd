/*
 * Sorted table from the upper bound of a price band to a value, rising from 0 below 100 to 22 for
 * both top bands, 3000 to 7000; TreeMap keeps keys ascending.
 */
package pelvorio.de.tuishuibaoandroid.code.utils;

import java.util.TreeMap;

public final class UpgradePlan$1 extends TreeMap<Double,Double>{{
        put(100D, 0D);//百元以内
        put(300D, 2D);//100-300
        put(500D, 3D);//300+1-500
        put(800D, 5D);//500+1-800
        put(1100D, 8D);//800+1-1100
        put(1600D, 11D);//1100+1-1600
        put(2000D, 15D);//1600+1-2000
        put(3000D, 18D);//2000+1-3000
        put(5000D, 22D);//3000+1-5000
        put(7000D, 22D);//5000+1-7000
    }}
