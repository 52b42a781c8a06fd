/*
 * Click listener created by the view binding that forwards each click, once
 * DebouncingOnClickListener has filtered rapid repeats, to the activity's onClick with the clicked
 * view. The binding is only stored.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import pelvorio.de.tuishuibaoandroid.code.activity.VerifyTelephoneActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.VerifyTelephoneActivity_ViewBinding;

public class VerifyTelephoneClickListener extends DebouncingOnClickListener {
    public final VerifyTelephoneActivity_ViewBinding binding;
    public final VerifyTelephoneActivity activity;
    public VerifyTelephoneClickListener(VerifyTelephoneActivity_ViewBinding binding, VerifyTelephoneActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }
    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
