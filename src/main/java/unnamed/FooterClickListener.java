package unnamed;

import android.view.View;

import pelvorio.de.tuishuibaoandroid.code.activity.ExShopActivity;

/**
 * The shop footer's own area: it takes the tap, so only its order entry leads anywhere.
 */
public class FooterClickListener implements View.OnClickListener {
    public final ExShopActivity activity;

    public FooterClickListener(ExShopActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
    }
}
