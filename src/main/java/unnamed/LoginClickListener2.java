/*
 * Passes debounced clicks from the login screen's bound views to LoginActivity.onClick.
 * ButterKnife's debouncing base filters repeated taps before doClick is reached, and the binding
 * object is stored with the activity.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import pelvorio.de.tuishuibaoandroid.code.activity.LoginActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.LoginActivity_ViewBinding;

public class LoginClickListener2 extends DebouncingOnClickListener {
    public final LoginActivity_ViewBinding binding;
    public final LoginActivity activity;

    public LoginClickListener2(final LoginActivity_ViewBinding binding, final LoginActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(final View view) {
        activity.onClick(view);
    }
}
