/*
 * Forwards a debounced click on a StoreDetailActivity view to the activity's onClick, keeping the
 * binding and activity from its constructor.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import pelvorio.de.tuishuibaoandroid.code.activity.StoreDetailActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.StoreDetailActivity_ViewBinding;

/**
 * Debounced click; passes the view to activity.onClick.
 */
public class ChooseNameClickListener extends DebouncingOnClickListener {
    public final StoreDetailActivity_ViewBinding binding;
    public final StoreDetailActivity activity;

    public ChooseNameClickListener(StoreDetailActivity_ViewBinding binding, StoreDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The base listener calls this only when its static enabled flag is set, so a second click
        // on any debounced view before the re-enable task runs is lost.
        activity.onClick(view);
    }
}
