/*
 * Calls the email verification activity's onClick for each click that passes the base class's
 * debounce, which lets one click through and blocks the rest until a runnable posted to the view
 * re-enables clicks.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import pelvorio.de.tuishuibaoandroid.code.activity.VerifiyEmailActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.VerifiyEmailActivity_ViewBinding;

public class VerifyEmailClickListener extends DebouncingOnClickListener {
    public final VerifiyEmailActivity_ViewBinding binding;
    public final VerifiyEmailActivity activity;

    public VerifyEmailClickListener(VerifiyEmailActivity_ViewBinding binding, VerifiyEmailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
