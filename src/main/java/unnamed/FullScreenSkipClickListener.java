package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import pelvorio.de.tuishuibaoandroid.code.activity.FullScreenActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.FullScreenActivity_ViewBinding;

/**
 * Repeat clicks are filtered by the debouncing base class. Accepted clicks are handed to the
 * screen's onClick.
 */
public class FullScreenSkipClickListener extends DebouncingOnClickListener {

    public final FullScreenActivity_ViewBinding binding;
    public final FullScreenActivity target;

    public FullScreenSkipClickListener(FullScreenActivity_ViewBinding binding, FullScreenActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override public void doClick(View view) {
        target.onClick();
    }
}
