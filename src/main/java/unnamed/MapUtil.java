/*
 * Static helpers for navigation, installed map apps, toasts, MD5, resources and currency symbols.
 * navigateBaidu and navigateAmap build intents for two map apps; getInstalledMapApps checks which
 * of mapPackages are installed. The static block builds countryLocales and currencySymbols once at
 * class load, and getCurrencySymbol reads the latter. toast is shared state reused by showToast.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import pelvorio.de.tuishuibaoandroid.Tuishuibao;
import pelvorio.de.tuishuibaoandroid.data.Model.Location;

public class MapUtil {
    /**
     * One shared Toast, so repeated showToast calls replace the text instead of queuing new
     * toasts; it keeps the context from the first call.
     */
    public static Toast toast;

    //对应安装包的报名
    public static String[] mapPackages= {
            "com.baidu.BaiduMap", "com.autonavi.minimap"
    };

    //对应货币的符号，是英镑、是瑞士法郎。。。
    public static String currencyJson = "{\"EUR\":\"€\",\"GBP\":\"£\",\"CHF\":\"₣\",\"CZK\":\"Kč\",\"HUF\":\"Ft\",\"NOK\":\"kr\",\"SEK\":\"kr\",\"DKK\":\"kr\"}";
    /**
     * Keyed by the upper-case three-letter ISO 3166 code from getISO3Country, for example "DEU"
     * for Germany.
     */
    public static Map<String, Locale> countryLocales;
    public static Map<String, String> currencySymbols;

    /**
     * Hashmap of the locale using ISO-3166 code as key
     */
    static {
        String[] countries = Locale.getISOCountries();
        countryLocales = new HashMap<>(countries.length);
        for (String country : countries) {
            Locale locale = new Locale("", country);
            countryLocales.put(locale.getISO3Country().toUpperCase(), locale);
        }
        // Every value in currencyJson is a JSON string, so the raw Map holds String values.
        currencySymbols = new Gson().fromJson(currencyJson, Map.class);
    }

    /*
        百度地图
        使用百度地图进行导航
    */
    public static void navigateBaidu(Context context, Location ms, Location me) {
        // Both ends are needed; a null location ends the call silently.
        if (ms == null || me == null) {
            return;
        }

        // Blank addresses are replaced with default labels, changing the caller's Location
        // objects.
        if (ms.getAddress() == null || "".equals(ms.getAddress())) {
            ms.setAddress("我的位置");
        }

        if (me.getAddress() == null || "".equals(me.getAddress())) {
            me.setAddress("目的地");
        }

        try {
            // The origin and destination coordinates go into an intent: URI with URI-encoded
            // names, targeting the Baidu package. A parse error, or ActivityNotFoundException when
            // that app is missing, lands in the catch and shows a toast.
            Intent intent = android.content.Intent.getIntent("intent://map/direction?" +
                    "origin=latlng:" + ms.getLatitude() + "," + ms.getLongitude() + "|name:" + Uri.encode(ms.getAddress()) +
                    "&destination=latlng:" + me.getLatitude() + "," + me.getLongitude() + "|name:" + Uri.encode(me.getAddress()) +
                    "&mode=driving" +
                    "&src=示例公司|示例应用#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end");
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showToast(context, "地址解析错误");
        }
    }

    public static View inflateView(ContextThemeWrapper wrapper, int layoutId) {
        // A null root means the layout's own root layout_* attributes are not applied to a parent.
        return LayoutInflater.from(wrapper).inflate(layoutId, null);
    }

    public static void showToast(Context context, String text) {
        if (toast == null) {
            toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
        }
        toast.setText(text);
        toast.show();
    }

    public static String md5(String sourceStr) {
        byte[] b = new byte[0];
        try {
            // If the digest fails, including a null sourceStr, b stays empty and the result is an
            // empty string.
            b = MessageDigest.getInstance("MD5").digest(sourceStr.getBytes("UTF-8"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        StringBuilder stringBuilder = new StringBuilder(2 * b.length);
        byte[] bytes = b;
        int length = b.length;
        for (int i = 0; i < length; ++i) {
            byte aByte = bytes[i];
            // Masking to 0–255 and zero-padding gives two hex digits per byte: byte 0x0A gives
            // "0a", and byte -1 gives "ff".
            int digit = aByte & 255;
            if (digit < 16) {
                stringBuilder.append("0");
            }
            stringBuilder.append(Integer.toHexString(digit));
        }
        return stringBuilder.toString();
    }

    public static Resources getResources(Context context) {
        return context.getResources();
    }

    public static Drawable getDrawable2(Context context, int resId) {
        return getResources(context).getDrawable(resId);
    }

    public static void dialPhone(String phoneNumber) {
        if (TextUtils.isEmpty(phoneNumber)) {
            return;
        }
        // ACTION_DIAL only opens the dialer with the number filled in. Starting it from the
        // application instance needs FLAG_ACTIVITY_NEW_TASK because that is not an Activity.
        Intent intent = new Intent(Intent.ACTION_DIAL,
                Uri.parse("tel:" + phoneNumber));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Tuishuibao.getInstance().startActivity(intent);
    }

    /*
        高德地图
        使用高德地图进行导航
    */
    public static void navigateAmap(Context context, Location me) {
        // Only the destination is used; the Amap app routes from the current position.
        if (me == null) {
            return;
        }

        if (me.getAddress() == null || "".equals(me.getAddress())) {
            me.setAddress("目的地");
        }

        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("androidamap://navi?sourceApplication="
                    + "演示应用"
                    + "&poiname=" + "演示公司"
                    + "&lat=" + me.getLatitude()
                    + "&lon=" + me.getLongitude()
                    + "&dev=" + 0
                    + "&style=" + 2
                    ));
            // Pinning the package makes a missing Amap app fail with an exception, which the catch
            // turns into a toast.
            intent.setPackage("com.autonavi.minimap");
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showToast(context, "地址解析错误");
        }
    }

    public static String getString2(Context context, int resId) {
        return getResources(context).getString(resId);
    }

    public static AppInfo getInstalledPackage(Context context, String pkgName) {
        PackageManager pm = context.getPackageManager();
        // Linear scan over every installed package; returns null when none matches, and a null
        // pkgName throws.
        List<PackageInfo> pkgs = pm.getInstalledPackages(0);
        for (PackageInfo pkg : pkgs) {
            if (pkgName.equals(pkg.packageName)) {
                AppInfo appInfo = new AppInfo();
                appInfo.setAppName(pkg.applicationInfo.loadLabel(pm).toString());
                appInfo.setPackageName(pkg.packageName);
                appInfo.setVersionName(pkg.versionName);
                appInfo.setVersionCode(pkg.versionCode);
                appInfo.setIcon(pkg.applicationInfo.loadIcon(pm));
                return appInfo;
            }
        }
        return null;
    }

    public static List<AppInfo> getInstalledMapApps(Context context) {
        // Results follow mapPackages order; the list is empty when neither app is installed.
        List<AppInfo> installedMaps = new LinkedList<>();
        for (String mapPackage : mapPackages) {
            AppInfo appInfo = getInstalledPackage(context, mapPackage);
            if(appInfo != null) {
                installedMaps.add(appInfo);
            }
        }
        return installedMaps;
    }

    public static void setupRecyclerView(RecyclerView recyclerView, RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    public static int getColor2(Context context, int resId) {
        return getResources(context).getColor(resId);
    }

    public static String formatDate(String pattern, long time) {
        // A new formatter per call avoids sharing SimpleDateFormat, which is not thread-safe; it
        // uses the default locale.
        return (new SimpleDateFormat(pattern)).format(time);
    }

    public static int dpToPx(Context context, float dp) {
        // Adding 0.5 before truncating rounds to nearest: 10 dp at density 2.75 gives 27.5 + 0.5 =
        // 28.
        return (int)(dp * getResources(context).getDisplayMetrics().density + 0.5F);
    }

    public static String getCurrencySymbol(String currency_code) {
        // 现在我们直接写死对应货币
        String symbol = "€";
        if  (StringUtils.isEmpty(currency_code)) {
            return symbol;
        }
        symbol = currencySymbols.get(currency_code);
        if (StringUtils.isEmpty(symbol)) {
            symbol = "€";
        }
        return symbol;
    }
}
