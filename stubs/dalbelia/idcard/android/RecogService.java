// Stand-in for the passport-OCR SDK's recognition service, which no registry serves (its engine is
// native). As the SDK does, it asks the app's licence service (AuthService) first: it binds it when
// created and passes the licence answer on as ResultMessage.ReturnAuthority. There is no recognition
// engine here, so a granted licence would still end at the engine stage (ReturnInitIDCard -1); the
// licence stand-in always refuses, so the app's refusal path is what the user sees.
package dalbelia.idcard.android;

import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Binder;
import android.os.IBinder;

import unnamed.AuthInfo;

public class RecogService extends Service {
    public static boolean useSdFilesOnly;

    public AuthService.AuthBinder authBinder;

    public final ServiceConnection authConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            authBinder = (AuthService.AuthBinder) service;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            authBinder = null;
        }
    };

    public class a extends Binder {
        public ResultMessage i(RecogParams params) {
            ResultMessage message = new ResultMessage();
            if (authBinder != null) {
                AuthInfo info = new AuthInfo();
                info.strJosn = params.activationCode;
                info.packageNames = getPackageName();
                message.ReturnAuthority = authBinder.authorize(info);
            }
            return message;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        bindService(new Intent(this, AuthService.class), authConnection, Context.BIND_AUTO_CREATE);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new a();
    }

    @Override
    public void onDestroy() {
        unbindService(authConnection);
        super.onDestroy();
    }
}
