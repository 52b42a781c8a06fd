/*
 * Converts the server's JSON update response into the UpdateAppBean used by the update library.
 * Gson reads the response into ApplicationInfoModel, and the Android update note is formatted into
 * the localized update_note string. Current and latest version codes are compared through
 * MainPresenter to decide whether an update is offered. The APK URL comes from the constructor
 * rather than from the response.
 */
package unnamed;

import android.app.Activity;

import com.google.gson.Gson;
import com.vector.update_app.UpdateAppBean;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.data.model.ApplicationInfoModel;

/**
 * Parses the update info returned by the server.
 */
public class UpdateInfoParser extends UpdateCallbackBase {
    public final MainPresenter factory;
    public final Activity activity;
    public final String apkUrl;

    public UpdateInfoParser(MainPresenter factory, Activity activity, String apkUrl) {
        this.factory = factory;
        this.activity = activity;
        this.apkUrl = apkUrl;
    }

    @Override
    public UpdateAppBean parseUpdateInfo(String response) {
        UpdateAppBean updateAppBean = new UpdateAppBean();
        Gson gson = new Gson();
        ApplicationInfoModel appInfo = gson.fromJson(response, ApplicationInfoModel.class);
        // insert the update note into the localized message
        String androidNote = String.format(this.activity.getResources().getString(R.string.update_note), appInfo.getAndroidUpdateNote());
        // an update is offered when the latest version is newer than the current one
        int cur_version = MainPresenter.parseVersionCode(this.factory, MainPresenter.getCurrentVersion(factory));
        int latest_version = MainPresenter.parseVersionCode(this.factory, appInfo.getLatestAndroidVersion());
        // The update flag is the string "Yes" or "No". For example, a current code of 120 and a
        // latest code of 121 gives "Yes", while equal codes give "No". Constraint carries the
        // server's mandatory-update flag.
        return updateAppBean
                .setUpdate(cur_version < latest_version ? "Yes" : "No")
                .setNewVersion(appInfo.getLatestAndroidVersion())
                .setUpdateLog(androidNote)
                .setApkFileUrl(this.apkUrl)
                .setConstraint(appInfo.isAndroidUpdateMandatory());
    }
}
