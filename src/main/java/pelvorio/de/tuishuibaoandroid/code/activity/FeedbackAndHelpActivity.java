/*
 * Menu screen for help and feedback: each entry opens another activity, shows a web page inside
 * WebViewActivity, or starts an online chat through UdeskHelper. Web pages are passed to
 * WebViewActivity as a URL and a title in the intent.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import pelvorio.de.tuishuibaoandroid.R;

import pelvorio.de.tuishuibaoandroid.code.base.BaseCompatActivity;
import pelvorio.de.tuishuibaoandroid.code.common.Constants;

import unnamed.PrefsHelper;
import unnamed.UdeskHelper;

public class FeedbackAndHelpActivity extends BaseCompatActivity {

    public String helpUrl = "http://help.example/index.html";

    @Override
    public int getLayoutId() {
        return R.layout.activity_feedback_and_help;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {

    }

    public final void openWebPage(String title, String url) {

        // The URL and title travel under the keys Constants.WebView.URL and
        // Constants.WebView.TITLE.
        Intent intent = new Intent(FeedbackAndHelpActivity.this,WebViewActivity.class);
        intent.putExtra(Constants.WebView.URL,url);
        intent.putExtra(Constants.WebView.TITLE,title);
        startActivity(intent);
    }

    @OnClick({R.id.close_view, R.id.online_service, R.id.help_center, R.id.refund_process, R.id.mailing_notes, R.id.official_wechat, R.id.feedback_entry, R.id.about_us})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.close_view:
                finish();
                break;
            case R.id.about_us://about us
                startActivity(AboutActivity.class);
                break;
            case R.id.feedback_entry://建议反馈
                 startActivity(FeedbackActivity.class);
                break;
            case R.id.mailing_notes:
                // The mailing-notes address is read from preferences under express_url_by_country,
                // and falls back to a fixed help page when unset.
                openWebPage("邮寄说明", PrefsHelper.get(getApplicationContext(), "myPref",
                        "express_url_by_country", "http://help.example/index.html"));
                break;
            case R.id.official_wechat://官方微信
                startActivity(FollowWechatActivity.class);
                break;
            case R.id.refund_process://退税流程
                // The refund-process page uses a fixed address rather than a preference.
                openWebPage("德国退税政策", "http://policy.example/index.html");
                break;
            // This id comes from the R class, unlike the literal ids used above.
            case R.id.info:
                startActivity(TaxNoticeActivity.class);
                break;
            case R.id.online_service:
                UdeskHelper.getInstance().startChat(this);
                break;
        }
    }
}
