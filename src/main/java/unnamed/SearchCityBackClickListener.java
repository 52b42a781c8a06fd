/*
 * Passes each click on SearchCityActivity's back control that the debouncing base accepts to the
 * activity's shared onClick, with the clicked view.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import pelvorio.de.tuishuibaoandroid.code.activity.SearchCityActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.SearchCityActivity_ViewBinding;

/**
 * Debounced click; passes the view to activity.onClick.
 */
public class SearchCityBackClickListener extends DebouncingOnClickListener {
    public final SearchCityActivity_ViewBinding binding;
    public final SearchCityActivity activity;

    public SearchCityBackClickListener(SearchCityActivity_ViewBinding binding, SearchCityActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The view is forwarded unchanged; the activity branches on it to choose the action.
        activity.onClick(view);
    }
}
