/*
 * Passport scan screen. Tapping scan binds RecogService through a ScanServiceConnection built with
 * this activity. The static helpers take the activity as a parameter and expose its scan settings
 * and the recognised text to code outside the class.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import java.io.File;

import dalbelia.idcard.android.RecogService;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.base.BaseCompatActivity;

import unnamed.ScanServiceConnection;

/**
 * The passport scan: the recognition service reads the passport page, after its licence check,
 * and the result goes on to CertificationActivity; ScanServiceConnection does the reading.
 */
public class PassportScanActivity extends BaseCompatActivity {
    public ImageView mScanView;

    public RecogService.a recogBinder;

    /**
     * Created once per activity, so each bind uses the same connection object.
     */
    public ScanServiceConnection recogConnection = new ScanServiceConnection(this);

    public String recogText = "";

    public static String getActivationCode(PassportScanActivity activity) {
        return "";
    }

    /**
     * The name is fixed, so every call returns the same file in the cache directory.
     */
    public static String getFullPagePath(PassportScanActivity activity) {
        return new File(activity.getCacheDir(), "passport.jpg").getPath();
    }

    public static int getCardMainId(PassportScanActivity activity) {
        return 2;
    }

    public static String getRecogText(PassportScanActivity activity) {
        return activity.recogText;
    }

    /**
     * Stores the text on the activity and returns it, so the caller can use the value in the same
     * expression.
     */
    public static String setRecogText(PassportScanActivity activity, String text) {
        activity.recogText = text;
        return text;
    }

    public static boolean isFromRegist(PassportScanActivity activity) {
        return activity.getIntent().getBooleanExtra("\u00efs_from_regist", false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_passport_scan;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_scan:
            case R.id.button_scan:
                // BIND_AUTO_CREATE starts the service if it is not running. Each tap binds again
                // with the same connection.
                bindService(new Intent(this, RecogService.class), recogConnection, Context.BIND_AUTO_CREATE);
                break;
            case R.id.ib_close:
                finish();
                break;
        }
    }
}
