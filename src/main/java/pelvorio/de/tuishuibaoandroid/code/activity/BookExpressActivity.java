/*
 * Screen with a back button and a call button that places a phone call to a fixed number. The call
 * button first requests CALL_PHONE permission through RxPermissions. If permission is granted it
 * dials; if refused it shows a no-permission toast.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.tbruyelle.rxpermissions.RxPermissions;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.base.BaseCompatActivity;

import unnamed.PermissionCompat;

public class BookExpressActivity extends BaseCompatActivity {
    @Override
    public int getLayoutId()
    {
        return R.layout.activity_book_express;
    }

    @Override
    public void initContentView(Bundle savedInstanceState)
    {

    }

    @OnClick({
            R.id.btn_toolbar_back,
            R.id.btn_express_call
    })
    public void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.btn_toolbar_back:
                finish();
                break;
            case R.id.btn_express_call:
                requestCallPermission();
                break;
        }
    }

    public final void dialHotline()
    {
        Intent intent = new Intent(Intent.ACTION_CALL);
        // The number is a literal in the tel: URI. ACTION_CALL starts the call directly instead of
        // opening the dialer.
        Uri data = Uri.parse("tel:" + 95338);
        intent.setData(data);
        // Checks the permission again just before calling. Without it the method returns without
        // doing anything.
        if (PermissionCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) !=
                PackageManager.PERMISSION_GRANTED)
            return;
        startActivity(intent);
    }

    public final void requestCallPermission()
    {
        // The grant result is delivered to the lambda, which either dials or shows the toast.
        new RxPermissions(this)
                .request(Manifest.permission.CALL_PHONE)
                .subscribe(granted ->
                {
                    if (granted)
                        dialHotline();
                    else
                        showToast(R.string.no_permission);
                });
    }
}
