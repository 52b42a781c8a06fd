package unnamed;

import android.view.View;

import pelvorio.de.tuishuibaoandroid.code.activity.WebViewActivity$1;

public class HideViewRunnable implements Runnable {
    public final WebViewActivity$1 owner;

    public HideViewRunnable(WebViewActivity$1 owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.this$0.loadingView.setVisibility(View.GONE);
    }
}
