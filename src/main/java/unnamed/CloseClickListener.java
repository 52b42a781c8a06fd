/*
 * Forwards a debounced click on a WebViewActivity view to the activity's onClick.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import pelvorio.de.tuishuibaoandroid.code.activity.WebViewActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.WebViewActivity_ViewBinding;

public class CloseClickListener extends DebouncingOnClickListener {
    public final WebViewActivity_ViewBinding binding;
    public final WebViewActivity activity;

    public CloseClickListener(WebViewActivity_ViewBinding binding, WebViewActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Runs only while the base listener's static enabled flag is set, so near-simultaneous
        // clicks on other debounced views are also dropped.
        activity.onClick(view);
    }
}
