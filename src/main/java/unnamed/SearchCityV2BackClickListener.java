/*
 * Forwards a debounced click to SearchCityV2Activity.onClick. The DebouncingOnClickListener base
 * decides whether a click gets through, and the clicked view is passed on unchanged.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import pelvorio.de.tuishuibaoandroid.code.activity.SearchCityV2Activity;
import pelvorio.de.tuishuibaoandroid.code.activity.SearchCityV2Activity_ViewBinding;

/**
 * Debounced click; passes the view to activity.onClick.
 */
public class SearchCityV2BackClickListener extends DebouncingOnClickListener {
    public final SearchCityV2Activity_ViewBinding binding;
    public final SearchCityV2Activity activity;

    public SearchCityV2BackClickListener(SearchCityV2Activity_ViewBinding binding, SearchCityV2Activity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // What the click does is decided by the activity's onClick, not by this listener.
        activity.onClick(view);
    }
}
