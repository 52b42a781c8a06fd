package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import pelvorio.de.tuishuibaoandroid.code.activity.LoginActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.LoginActivity_ViewBinding;

/**
 * Repeat clicks are filtered by the debouncing base class. Accepted clicks are handed to the
 * screen's onClick.
 */
public class SubmitClickListener2 extends DebouncingOnClickListener {

    public final LoginActivity_ViewBinding binding;
    public final LoginActivity target;

    public SubmitClickListener2(LoginActivity_ViewBinding binding, LoginActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override public void doClick(View view) {
        target.onClick(view);
    }
}
