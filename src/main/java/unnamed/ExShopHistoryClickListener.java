/*
 * Click listener that opens ExShopHistoryActivity from ExShopActivity, using that activity's
 * startActivity overload that takes a Class.
 */
package unnamed;

import android.view.View;

import pelvorio.de.tuishuibaoandroid.code.activity.ExShopActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.ExShopHistoryActivity;

public class ExShopHistoryClickListener implements View.OnClickListener {
    public final ExShopActivity activity;

    public ExShopHistoryClickListener(ExShopActivity exShopActivity) {
        this.activity = exShopActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // The clicked view is ignored, so every click opens the history screen.
        this.activity.startActivity(ExShopHistoryActivity.class);
    }
}
