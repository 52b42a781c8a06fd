package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.location.Address;
import android.location.Geocoder;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import pelvorio.de.tuishuibaoandroid.data.Model.Location;

/**
 * The user's location as kept in prefs "myPref": "city", "lat", "lon" for where the user is, and
 * "citySelected", "latSelected", "lonSelected" for a city picked from the city list. Coordinates
 * are stored as strings, as the screens read them.
 */
public class AddressUtils {

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("myPref", 0);
    }

    public static void saveLocation(Context context, String city, double latitude, double longitude) {
        prefs(context).edit()
                .putString("city", city)
                .putString("lat", String.valueOf(latitude))
                .putString("lon", String.valueOf(longitude))
                .apply();
    }

    public static void saveCityLocation(Context context, String city, double latitude, double longitude) {
        prefs(context).edit()
                .putString("citySelected", city)
                .putString("latSelected", String.valueOf(latitude))
                .putString("lonSelected", String.valueOf(longitude))
                .apply();
    }

    /** The user's saved location, with the city name as its address; 0,0 when none is saved. */
    public static Location getCurrentLocation(Context context) {
        SharedPreferences prefs = prefs(context);
        Location location = new Location();
        location.setLatitude(Double.parseDouble(prefs.getString("lat", "0")));
        location.setLongitude(Double.parseDouble(prefs.getString("lon", "0")));
        location.setAddress(prefs.getString("city", ""));
        return location;
    }

    /** The same as getCurrentLocation: the start point the map-app dialog navigates from. */
    public static Location getMapApps(Context context) {
        return getCurrentLocation(context);
    }

    /** The same as getCurrentLocation. */
    public static Location getAddressList(Context context) {
        return getCurrentLocation(context);
    }

    /** The same as getCurrentLocation. */
    public static Location format(Activity activity) {
        return getCurrentLocation(activity);
    }

    /** Metres from the user's saved location to the given point. */
    public static int getDistance(Context context, double latitude, double longitude) {
        Location from = getCurrentLocation(context);
        float[] results = new float[1];
        android.location.Location.distanceBetween(from.getLatitude(), from.getLongitude(), latitude, longitude, results);
        return Math.round(results[0]);
    }

    /** The distance from the user's saved location to the given point, as text. */
    public static String getDistance(Activity activity, double latitude, double longitude) {
        return formatDistance(activity, getDistance((Context) activity, latitude, longitude));
    }

    /** Metres as text: "850m" below a kilometre, else kilometres with two decimals, "1.25km". */
    public static String formatDistance(Context context, double meters) {
        if (meters < 1000) {
            return StringUtils.formatDecimal(0, meters) + "m";
        }
        return StringUtils.formatDecimal(2, meters / 1000) + "km";
    }

    /** The first address line the platform geocoder finds for the point, or "" if none. */
    public static String getAddress(Context context, double latitude, double longitude) {
        try {
            List<Address> addresses = new Geocoder(context, Locale.getDefault()).getFromLocation(latitude, longitude, 1);
            if (addresses != null && !addresses.isEmpty() && addresses.get(0).getAddressLine(0) != null) {
                return addresses.get(0).getAddressLine(0);
            }
        } catch (IOException e) {
            // no geocoder service: no address
        }
        return "";
    }
}
