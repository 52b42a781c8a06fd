/*
 * Relays debounced clicks on WebViewActivity's bound views to its onClick handler. ButterKnife's
 * debouncing parent ignores taps that come too quickly, and the view binding is held alongside the
 * activity reference.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import pelvorio.de.tuishuibaoandroid.code.activity.WebViewActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.WebViewActivity_ViewBinding;

public class WebViewClickListener extends DebouncingOnClickListener {
    public final WebViewActivity_ViewBinding binding;
    public final WebViewActivity activity;

    public WebViewClickListener(final WebViewActivity_ViewBinding binding, final WebViewActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(final View view) {
        activity.onClick(view);
    }
}
