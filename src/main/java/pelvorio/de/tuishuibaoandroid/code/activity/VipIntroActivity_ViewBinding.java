/*
 * Connects the back view of a VipIntroActivity layout to the activity's onClick through a
 * debouncing listener, and removes that link in unbind. The constructor needs an inflated layout
 * that contains R.id.back, and unbind may run only once.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pelvorio.de.tuishuibaoandroid.R;

public class VipIntroActivity_ViewBinding implements Unbinder {
    public VipIntroActivity target;

    public View backView;

    public VipIntroActivity_ViewBinding(VipIntroActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if R.id.back is missing, using the quoted description in the
        // message.
        view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // target is cleared on the first call, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
