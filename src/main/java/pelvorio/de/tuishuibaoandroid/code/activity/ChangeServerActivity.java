/*
 * Lets the user point the app at a different REST server, either one of two preset hosts or an
 * address typed into the field, and then starts over from login. Each choice goes through
 * switchServer, which sets the new base URL on the shared ApiClient, clears the stored preferences
 * and the user store, and opens the login screen.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.base.BaseCompatActivity;

import unnamed.ApiClient;
import unnamed.PrefsHelper;
import unnamed.UserDataManager;

public class ChangeServerActivity extends BaseCompatActivity {
    @BindView(R.id.cus)
    EditText cus;

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_server;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {

    }

    @OnClick({R.id.close, R.id.qa, R.id.dev, R.id.other, R.id.confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dev:
                switchServer("https://devapi.backend.example/rest/");
                break;
            case R.id.qa:
                switchServer("https://qaapi.backend.example/rest/");
                break;
            case R.id.confirm:

                // The field's text is trimmed and passed on as typed, with no format check here.
                switchServer(cus.getText().toString().trim());
                break;
            case R.id.close:
                finish();
                break;

            default:
                break;
        }
    }

    private void switchServer(String url)
    {
        // The base URL is changed and the cached data cleared before login starts, so the new
        // login runs against the new server with empty state.
        ApiClient.getInstance().setRestBaseUrl(url);
        PrefsHelper.clear(ChangeServerActivity.this, "myPref");
        UserDataManager.getInstance(ChangeServerActivity.this).getStore().clear();
        UserDataManager.getInstance(ChangeServerActivity.this).getStore().reset();
        startActivity(NewLoginActivity.class);
    }
}
