/*
 * Forwards a debounced click to SearchTouristModelActivity.onClick. The DebouncingOnClickListener
 * base filters repeated clicks, and the clicked view is passed on unchanged.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import pelvorio.de.tuishuibaoandroid.code.activity.SearchTouristModelActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.SearchTouristModelActivity_ViewBinding;

public class SearchTouristModelBackClickListener extends DebouncingOnClickListener {
    public final SearchTouristModelActivity_ViewBinding binding;
    public final SearchTouristModelActivity activity;

    public SearchTouristModelBackClickListener(SearchTouristModelActivity_ViewBinding binding, SearchTouristModelActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The activity's onClick decides what the clicked view does.
        activity.onClick(view);
    }
}
