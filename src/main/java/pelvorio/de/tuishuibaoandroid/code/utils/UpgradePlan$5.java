/*
 * Exact-value table from an amount to a value of roughly twelve to fifteen percent of it, for
 * example 100 to 12, 1000 to 122 and 7000 to 1030. Being a HashMap, it only answers keys that were
 * put in, with no ordering or band lookup: get(110D) returns null. Keys are Double, so get(100)
 * with an int argument boxes to Integer, never equals a Double key and also returns null.
 */
package pelvorio.de.tuishuibaoandroid.code.utils;

import java.util.HashMap;

public final class UpgradePlan$5 extends HashMap<Double,Double> {{
        put(25D,3D);
        put(25D,3D);
        // 30 is the only key off the grid of 25 used up to 550.
        put(30D,3.6);
        put(50D,6D);
        put(75D,9D);
        put(100D,12D);
        put(125D,15D);
        put(150D,18D);
        put(175D,21D);
        put(200D,24D);
        put(225D,27D);
        put(250D,30D);
        put(275D,34D);
        put(300D,37D);
        put(325D,40D);
        put(350D,43D);
        put(375D,46D);
        put(400D,49D);
        put(425D,52D);
        put(450D,55D);
        put(475D,58D);
        put(500D,61D);
        put(525D,64D);
        put(550D,67D);
        // From 550 up to 3000, keys step by 50.
        put(600D,73D);
        put(650D,79D);
        put(700D,86D);
        put(750D,92D);
        put(800D,98D);
        put(850D,104D);
        put(900D,110D);
        put(950D,116D);
        put(1000D,122D);
        put(1050D,130D);
        put(1100D,136D);
        put(1150D,143D);
        put(1200D,149D);
        put(1250D,155D);
        put(1300D,160D);
        put(1350D,167D);
        put(1400D,172D);
        put(1450D,178D);
        put(1500D,186D);
        put(1550D,194D);
        put(1600D,200D);
        put(1650D,206D);
        put(1700D,212D);
        put(1750D,218D);
        put(1800D,225D);
        put(1850D,230D);
        put(1900D,236D);
        put(1950D,242D);
        put(2000D,248D);
        put(2050D,254D);
        put(2100D,260D);
        put(2150D,266D);
        put(2200D,272D);
        put(2250D,278D);
        put(2300D,285D);
        put(2350D,290D);
        put(2400D,296D);
        put(2450D,308D);
        put(2500D,320D);
        put(2550D,328D);
        put(2600D,333D);
        put(2650D,340D);
        put(2700D,348D);
        put(2750D,356D);
        put(2800D,363D);
        put(2850D,372D);
        put(2900D,378D);
        put(2950D,385D);
        put(3000D,400D);
        // Above 3000, keys step by 200 up to the highest key, 7000.
        put(3200D,423D);
        put(3400D,450D);
        put(3600D,476D);
        put(3800D,502D);
        put(4000D,540D);
        put(4200D,572D);
        put(4400D,602D);
        put(4600D,632D);
        put(4800D,666D);
        put(5000D,700D);
        put(5200D,726D);
        put(5400D,752D);
        put(5600D,780D);
        put(5800D,808D);
        put(6000D,850D);
        put(6200D,876D);
        put(6400D,906D);
        put(6600D,936D);
        put(6800D,970D);
        put(7000D,1030D);
    }}
