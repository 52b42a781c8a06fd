/*
 * A Runnable that hides the owning WebViewActivity's progress bar when it runs.
 */
package unnamed;

import android.view.View;

import pelvorio.de.tuishuibaoandroid.code.activity.WebViewActivity;

public class HideViewRunnable implements Runnable {
    public final WebViewActivity owner;

    public HideViewRunnable(WebViewActivity owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // GONE also frees the bar's layout space, unlike INVISIBLE.
        owner.progressBar.setVisibility(View.GONE);
    }
}
