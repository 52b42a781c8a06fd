/*
 * Holds an injected CityApi and BaseService. Each network method checks the connection and runs
 * one CityApi call through service.execute, with a subscriber bound to this presenter and its
 * view. Static helpers give outside code the view, the app's version name and a number built from
 * a version string. setInChina stores a flag in preferences.
 */
package unnamed;

import android.content.Context;

import pelvorio.de.tuishuibaoandroid.code.base.BaseAbstractPresenter;
import pelvorio.de.tuishuibaoandroid.code.base.BaseActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseService;
import pelvorio.de.tuishuibaoandroid.code.base.BaseView;

/**
 * The main screen: the city of the current position and the upload of the position.
 */
public class MainPresenter extends BaseAbstractPresenter<CityView> {
    public CityApi cityApi;
    public BaseService service;

    public static BaseView viewForNext(MainPresenter presenter) {
        return presenter.mView;
    }

    public static BaseView viewForError(MainPresenter presenter) {
        return presenter.mView;
    }

    /**
     * Only the digits are kept and parsed. For example, "2.10.3" gives 2103, while null or a
     * string with no digits gives 0. A digit run beyond int range makes parseInt throw
     * NumberFormatException.
     */
    public static int parseVersionCode(MainPresenter presenter, String version) {
        String digits = version == null ? "" : version.replaceAll("[^0-9]", "");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }

    /**
     * Any failure of the package lookup yields an empty string, which parseVersionCode would turn
     * into 0.
     */
    public static String getCurrentVersion(MainPresenter presenter) {
        try {
            return presenter.mContext.getPackageManager().getPackageInfo(presenter.mContext.getPackageName(), 0).versionName;
        } catch (Exception e) {
            return "";
        }
    }

    public void getCityByLocation(double lat, double lng, BaseActivity activity) {
        if (!checkNetWork()) return;
        service.execute(new CitySubscriber(this, mView), cityApi.fetchCityByLatLng(lat, lng), activity);
    }

    public void uploadLocation(long userId, String device, String os, double lat, double lng, BaseActivity activity) {
        if (!checkNetWork()) return;
        // submitCollectedInfo takes longitude before latitude, the reverse of this method's
        // parameter order.
        service.execute(new RetrofitSubscriber(this, mView), cityApi.submitCollectedInfo(userId, device, os, lng, lat), activity);
    }

    public void setInChina(Context context, boolean inChina) {
        // Stored under key inChina in the preferences file named myPref, the same name LoginStore
        // uses.
        PreferenceStore.put(context, "myPref", "inChina", inChina);
    }
}
