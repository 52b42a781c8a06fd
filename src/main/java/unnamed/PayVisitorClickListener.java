/*
 * Sends debounced clicks from the bound payment views to the activity's onClick. It keeps the
 * binding and the activity it was built with.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import pelvorio.de.tuishuibaoandroid.code.activity.PayVisitorActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.PayVisitorActivity_ViewBinding;

public class PayVisitorClickListener extends DebouncingOnClickListener {
        public final PayVisitorActivity_ViewBinding binding;

        public final PayVisitorActivity activity;

        public PayVisitorClickListener(PayVisitorActivity_ViewBinding binding, PayVisitorActivity activity) {
            this.binding = binding;

            this.activity = activity;
        }

        @Override
        public void doClick(View view) {
            // The clicked view is passed on so one onClick can serve several controls.
            activity.onClick(view);
        }
    }
