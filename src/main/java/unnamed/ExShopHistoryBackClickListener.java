/*
 * Passes each debounced tap, with the tapped view, to ExShopHistoryActivity.onClick.
 * DebouncingOnClickListener drops repeats that come too quickly, so a fast double tap on a back
 * control acts once.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import pelvorio.de.tuishuibaoandroid.code.activity.ExShopHistoryActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.ExShopHistoryActivity_ViewBinding;

/**
 * Routes debounced clicks to ExShopHistoryActivity.onClick.
 */
public class ExShopHistoryBackClickListener extends DebouncingOnClickListener {
    public final ExShopHistoryActivity_ViewBinding binding;
    public final ExShopHistoryActivity activity;

    public ExShopHistoryBackClickListener(ExShopHistoryActivity_ViewBinding binding, ExShopHistoryActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
