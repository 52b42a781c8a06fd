/*
 * Forwards a debounced click to SearchShopActivity.onClick. The DebouncingOnClickListener base
 * filters repeated clicks, and the view is passed on unchanged.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import pelvorio.de.tuishuibaoandroid.code.activity.SearchShopActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.SearchShopActivity_ViewBinding;

public class SearchShopBackClickListener extends DebouncingOnClickListener {
    public final SearchShopActivity_ViewBinding binding;
    public final SearchShopActivity activity;

    public SearchShopBackClickListener(SearchShopActivity_ViewBinding binding, SearchShopActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The activity's onClick decides what the clicked view does.
        activity.onClick(view);
    }
}
