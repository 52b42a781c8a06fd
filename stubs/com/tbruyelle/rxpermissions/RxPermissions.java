// Stand-in for RxPermissions, RxJava 1 flavour (com.tbruyelle.rxpermissions): request(...) answers
// true at once when every permission is already granted; otherwise it asks through the platform's
// runtime permission request (from a headless fragment that receives the answer) and answers true
// only if every permission was granted.
package com.tbruyelle.rxpermissions;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import rx.Observable;
import rx.functions.Func0;
import rx.subjects.AsyncSubject;

public class RxPermissions {
    private static final String TAG = "RxPermissionsStandIn";
    private static final int REQUEST_CODE = 42;

    private final Activity mActivity;

    public RxPermissions(Activity activity) {
        mActivity = activity;
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(mActivity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Emits true if all the permissions are granted, else false; then completes. */
    public Observable<Boolean> request(final String... permissions) {
        return Observable.defer(new Func0<Observable<Boolean>>() {
            @Override
            public Observable<Boolean> call() {
                boolean all = true;
                for (String permission : permissions) {
                    all &= isGranted(permission);
                }
                if (all) {
                    return Observable.just(true);
                }
                if (!(mActivity instanceof FragmentActivity)) {
                    return Observable.just(false);
                }
                FragmentManager fm = ((FragmentActivity) mActivity).getSupportFragmentManager();
                RequestFragment fragment = (RequestFragment) fm.findFragmentByTag(TAG);
                if (fragment == null) {
                    fragment = new RequestFragment();
                    fm.beginTransaction().add(fragment, TAG).commitNow();
                }
                AsyncSubject<Boolean> answer = AsyncSubject.create();
                fragment.pending = answer;
                fragment.requestPermissions(permissions, REQUEST_CODE);
                return answer;
            }
        });
    }

    /** Headless fragment that receives the permission answer. */
    public static class RequestFragment extends Fragment {
        AsyncSubject<Boolean> pending;

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            if (requestCode != REQUEST_CODE || pending == null) {
                return;
            }
            boolean all = grantResults.length > 0;
            for (int result : grantResults) {
                all &= result == PackageManager.PERMISSION_GRANTED;
            }
            AsyncSubject<Boolean> answer = pending;
            pending = null;
            answer.onNext(all);
            answer.onCompleted();
        }
    }
}
