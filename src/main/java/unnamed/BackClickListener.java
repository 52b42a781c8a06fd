package unnamed;

import android.app.Activity;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * A screen's back button (bound for its "onClick"): the screen is closed.
 */
public class BackClickListener extends DebouncingOnClickListener {
    public final Object binding;
    public final Activity activity;

    public BackClickListener(Object binding, Activity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.finish();
    }
}
