/*
 * Forwards debounced clicks on PhotoRollActivity views to the activity's onClick. Clicks that come
 * before the debouncer re-enables itself on the main thread do not reach doClick.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import pelvorio.de.tuishuibaoandroid.code.activity.PhotoRollActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.PhotoRollActivity_ViewBinding;

/**
 * Debounced click; passes the view to activity.onClick.
 */
public class PhotoRollFromClickListener extends DebouncingOnClickListener {
    public final PhotoRollActivity_ViewBinding binding;
    public final PhotoRollActivity activity;

    public PhotoRollFromClickListener(PhotoRollActivity_ViewBinding binding, PhotoRollActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Passing the view lets the shared onClick tell this button apart.
        activity.onClick(view);
    }
}
