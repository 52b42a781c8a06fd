package pelvorio.de.tuishuibaoandroid.code.utils;

import java.util.TreeMap;

/**
 * Same ten band bounds again, shifted one step further than UpgradePlan$2, running from 2 below
 * 100 to 30 for both top bands.
 */
public final class UpgradePlan$3 extends TreeMap<Double,Double> {{
        put(100D, 2D);//百元以内
        put(300D, 5D);//100-300
        put(500D, 8D);//300+1-500
        put(800D, 11D);//500+1-800
        put(1100D, 15D);//800+1-1100
        put(1600D, 18D);//1100+1-1600
        put(2000D, 22D);//1600+1-2000
        put(3000D, 26D);//2000+1-3000
        put(5000D, 30D);//3000+1-5000
        put(7000D, 30D);//5000+1-7000
    }}
