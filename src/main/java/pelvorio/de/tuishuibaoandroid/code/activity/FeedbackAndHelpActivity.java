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

/**
 * Help menu. Each entry opens another screen, a web page or the chat.
 */
public class FeedbackAndHelpActivity extends BaseCompatActivity {

    public String helpUrl = "http://help.example/index.html";

    @Override
    public int getLayoutId() {
        return 2131492922;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {

    }

    /**
     * The URL and title reach WebViewActivity under the Constants.WebView keys.
     */
    public final void openWebPage(String title, String url) {

        Intent intent = new Intent(FeedbackAndHelpActivity.this,WebViewActivity.class);
        intent.putExtra(Constants.WebView.URL,url);
        intent.putExtra(Constants.WebView.TITLE,title);
        startActivity(intent);
    }

    @OnClick({2131296704, 2131296453, 2131296631, 2131296863, 2131296866, 2131297444, 2131296533, 2131296262})
    public void onClick(View view) {
        switch (view.getId()) {
            case 2131296704:
                finish();
                break;
            case 2131296262://about us
                startActivity(AboutActivity.class);
                break;
            case 2131296533://建议反馈
                 startActivity(FeedbackActivity.class);
                break;
            case 2131296866:
                // The URL comes from the express_url_by_country preference, with the help page as
                // the default when it is unset.
                openWebPage("邮寄说明", PrefsHelper.get(getApplicationContext(), "myPref",
                        "express_url_by_country", "http://help.example/index.html"));
                break;
            case 2131297444://官方微信
                startActivity(FollowWechatActivity.class);
                break;
            case 2131296863://退税流程
                openWebPage("德国退税政策", "http://policy.example/index.html");
                break;
            // This id comes from the R class, unlike the literal ids used above.
            case R.id.info:
                startActivity(TaxNoticeActivity.class);
                break;
            case 2131296453:
                UdeskHelper.getInstance().startChat(this);
                break;
        }
    }
}
