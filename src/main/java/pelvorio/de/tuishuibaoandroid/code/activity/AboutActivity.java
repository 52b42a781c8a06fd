/*
 * Shows the about screen. It fills a version label from a format string and handles three taps:
 * back closes the screen, and the privacy policy and usage guide links each open WebViewActivity
 * with an address and a title.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.base.BaseCompatActivity;
import pelvorio.de.tuishuibaoandroid.code.common.Constants;

public class AboutActivity extends BaseCompatActivity {

    @BindView(R.id.v_version_name) public TextView versionView;

    @Override public int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override public void initContentView(Bundle savedInstanceState) {
        // The label resource is a format string, and its placeholder receives the fixed version
        // text given here.
        versionView.setText(
            String.format(getResources().getString(R.string.label_about_version), "2.4.0"));
    }

    @OnClick({ R.id.btn_back, R.id.tv_use_protocol,R.id.tv_privacy_policy }) public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.tv_privacy_policy:
                // Both links put their extras under the same Constants.WebView keys; only the
                // address and the title string differ.
                Intent intent = new Intent(this,WebViewActivity.class);
                intent.putExtra(Constants.WebView.URL,"https://www.vendor-app.example/application/privacypolicy");
                intent.putExtra(Constants.WebView.TITLE,getString(R.string.label_setting_privacy_policy));
                startActivity(intent);
                break;
            case R.id.tv_use_protocol:
                Intent intent2 = new Intent(this,WebViewActivity.class);
                intent2.putExtra(Constants.WebView.URL,"https://www.guide-site.example/guideAV.html");
                intent2.putExtra(Constants.WebView.TITLE,getString(R.string.prepare_buy_How_to_get));
                startActivity(intent2);
                break;

        }
    }

}
