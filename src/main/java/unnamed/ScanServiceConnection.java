/*
 * When the recognition service binds, builds a RecogParams from preferences and
 * PassportScanActivity helpers and runs one recognition through the binder. On success it opens
 * CertificationActivity with the results; otherwise it toasts the failing stage and its code. The
 * binder is stored on the activity so onServiceDisconnected can clear it. The activity's
 * recogConnection is unbound after the attempt whenever that binder is non-null, so each bind
 * yields one recognition.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.widget.Toast;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.activity.CertificationActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.PassportScanActivity;

import dalbelia.idcard.android.RecogParams;
import dalbelia.idcard.android.RecogService;
import dalbelia.idcard.android.ResultMessage;

public class ScanServiceConnection implements ServiceConnection {
    public final PassportScanActivity activity;

    public ScanServiceConnection(PassportScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onServiceConnected(ComponentName paramComponentName,
                                   IBinder paramIBinder) {
        // This cast sits outside the try, so a binder of another type throws ClassCastException
        // here uncaught.
        activity.recogBinder = (RecogService.a) paramIBinder;
        //在连接成功时初始化
        RecogParams pm_Parameter = new RecogParams();
        pm_Parameter.imageMode = 0;
        // The preference "nMainId" defaults to 2 when unset, and it is read again below to pick
        // the mode.
        pm_Parameter.mainId = PreferenceReader.getInt(activity.getApplicationContext(), "nMainId", 2);
        pm_Parameter.subIds = null;
        pm_Parameter.cropEnabled = true;
        pm_Parameter.rotateEnabled = true;
        pm_Parameter.userData = "";
        pm_Parameter.extraData = "";
        pm_Parameter.serialNumber = "";
        pm_Parameter.licenseFile = "";
        pm_Parameter.splitEnabled = true;
        pm_Parameter.triggerType = 0;
        pm_Parameter.activationCode = PassportScanActivity.getActivationCode(activity);
        pm_Parameter.outputFormat = 7;
        pm_Parameter.resultCount = 1;
        pm_Parameter.imagePath = PassportScanActivity.getFullPagePath(activity);
        pm_Parameter.classifyOnly = false;
        // A value of 2 turns on passportMode and multiLineEnabled, and mainId stays 2. A value of
        // 3000 replaces mainId with getCardMainId. Any other value is used as mainId unchanged.
        if (PreferenceReader.getInt(activity.getApplicationContext(), "nMainId", 2) == 2) {
            pm_Parameter.passportMode = true;
            pm_Parameter.multiLineEnabled = true;
        }else if(PreferenceReader.getInt(activity.getApplicationContext(), "nMainId", 2) == 3000){
            pm_Parameter.mainId = PassportScanActivity.getCardMainId(activity);
        }
        try {
            ResultMessage resultMessage = activity.recogBinder.i(pm_Parameter);
            // Success needs zero from the authority, init and image-load stages and a positive
            // recognition code: 0,0,0,1 succeeds, while 0,0,0,0 goes to the error branch.
            if (resultMessage.ReturnAuthority == 0
                    && resultMessage.ReturnInitIDCard == 0
                    && resultMessage.ReturnLoadImageToMemory == 0
                    && resultMessage.ReturnRecogIDCard > 0) {
                String[] paramName = resultMessage.GetFieldName;
                String[] result = resultMessage.GetRecogResult;
                // Starting at 1 skips field 0. Each non-null value adds "name:value," to
                // recogText, so names Name and No with values A and 1 give "Name:A,No:1,". A
                // result shorter than paramName throws inside the try and ends in the generic
                // failure toast.
                for (int i = 1; result != null && i < paramName.length; i++) {
                    if (result[i] != null) {
                        if(!PassportScanActivity.getRecogText(activity).equals(""))
                            PassportScanActivity.setRecogText(activity, PassportScanActivity.getRecogText(activity) + paramName[i] + ":" + result[i] + ",");
                        else
                            PassportScanActivity.setRecogText(activity, paramName[i] + ":" + result[i] + ",");
                    }
                }

                // A null or empty result counts as failure even when every return code reported
                // success.
                if (result == null || result != null && result.length == 0) {
                    //如果扫描失败，则回调回来时
                    activity.showToast(R.string.toast_shibiebukecheng);
                } else {
                    Intent intent = new Intent(activity, CertificationActivity.class);
                    //传入扫描后的数据
                    intent.putExtra("ïs_from_regist", PassportScanActivity.isFromRegist(activity));
                    intent.putExtra("recogResult", result);
                    //源文件路径
                    intent.putExtra("fullPagePath", PassportScanActivity.getFullPagePath(activity));
                    // The scan activity finishes before the certification screen starts, so back
                    // navigation doesn't return to it.
                    activity.finish();
                    activity.startActivity(intent);
                }
            } else {
                // The stages are tested in the same order as the success check, and only the first
                // one that failed is reported. Authority code -100000 gets its own message.
                String msg = "";
                if (resultMessage.ReturnAuthority == -100000) {
                    msg = activity.getString(R.string.toast_shebeiweifanhuixinxi) + resultMessage.ReturnAuthority;
                } else if (resultMessage.ReturnAuthority != 0) {
                    msg = activity.getString(R.string.toast_shebeibukeyong) + resultMessage.ReturnAuthority;
                } else if (resultMessage.ReturnInitIDCard != 0) {
                    msg = activity.getString(R.string.toast_csbfwwtysb) + resultMessage.ReturnInitIDCard;
                } else if (resultMessage.ReturnLoadImageToMemory != 0) {
                    // Load codes 3 and 1 have specific messages, and any other nonzero code uses
                    // the generic one, each with the code appended.
                    if (resultMessage.ReturnLoadImageToMemory == 3) {
                        msg = activity.getString(R.string.toast_cssj1) + resultMessage.ReturnLoadImageToMemory;
                    } else if (resultMessage.ReturnLoadImageToMemory == 1) {
                        msg = activity.getString(R.string.toast_decodeerr) + resultMessage.ReturnLoadImageToMemory;
                    } else {
                        msg = activity.getString(R.string.toast_other_error) + resultMessage.ReturnLoadImageToMemory;
                    }
                } else if (resultMessage.ReturnRecogIDCard <= 0) {
                    // Code -6 is shown without the number, while other non-positive codes append
                    // it.
                    if (resultMessage.ReturnRecogIDCard == -6) {
                        msg = activity.getString(R.string.toast_autoclassykb);
                    } else {
                        msg = activity.getString(R.string.toast_ssyc) + resultMessage.ReturnRecogIDCard;
                    }
                }
                activity.showToast("exception:" + msg);
            }

        } catch (Exception e) {
            e.printStackTrace();
            // Any exception from recognition or result handling ends here, shown through the
            // application context.
            Toast.makeText(activity.getApplicationContext(), activity.getString(R.string.scan_recognition_failed), Toast.LENGTH_SHORT).show();

        } finally {
            if (activity.recogBinder != null) {
                // Because this unbind sits in finally, it runs after success, a reported failure
                // or an exception alike, and a later scan must bind again.
                activity.unbindService(activity.recogConnection);
            }
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName paramComponentName) {
        // Android calls this when the service connection is lost, and clearing the field drops the
        // stale binder.
        activity.recogBinder = null;
    }
}
