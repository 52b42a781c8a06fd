/*
 * Forwards a debounced click to SearchShopV2Activity.onClick. The DebouncingOnClickListener base
 * filters repeated clicks, and the clicked view is handed over as it is.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import pelvorio.de.tuishuibaoandroid.code.activity.SearchShopV2Activity;
import pelvorio.de.tuishuibaoandroid.code.activity.SearchShopV2Activity_ViewBinding;

public class SearchShopV2BackClickListener extends DebouncingOnClickListener {
    public final SearchShopV2Activity_ViewBinding binding;
    public final SearchShopV2Activity activity;

    public SearchShopV2BackClickListener(SearchShopV2Activity_ViewBinding binding, SearchShopV2Activity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The activity's onClick decides what the click does.
        activity.onClick(view);
    }
}
