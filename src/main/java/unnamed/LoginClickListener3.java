/*
 * Built from NewLoginActivity's view binding and the activity. Its only behaviour is doClick,
 * which passes the clicked view through untouched, so the activity decides what each accepted
 * click does.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import pelvorio.de.tuishuibaoandroid.code.activity.NewLoginActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.NewLoginActivity_ViewBinding;

/**
 * Forwards an accepted click to NewLoginActivity.onClick; DebouncingOnClickListener drops rapid repeats.
 */
public class LoginClickListener3 extends DebouncingOnClickListener {
    public final NewLoginActivity_ViewBinding binding;
    public final NewLoginActivity activity;

    public LoginClickListener3(NewLoginActivity_ViewBinding binding, NewLoginActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The view is forwarded as is, and it is the only hint of which control fired.
        this.activity.onClick(view);
    }
}
