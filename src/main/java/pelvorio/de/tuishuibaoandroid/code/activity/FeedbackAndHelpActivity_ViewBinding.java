/*
 * Wires the eight tappable rows of the feedback-and-help screen to click listeners, and later
 * detaches them. The constructor finds each view by id in the source view. It keeps the view in
 * one of view1 to view8 and gives it a listener built from this binding and the target activity.
 * unbind drops the target, then removes each listener and view reference. The target field serves
 * as the bound flag, so unbind can run only once per binding.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pelvorio.de.tuishuibaoandroid.R;

import unnamed.FeedbackClickListener;
import unnamed.FeedbackSecondClickListener;
import unnamed.FeedbackInfoClickListener;
import unnamed.FeedbackThirdClickListener;
import unnamed.FeedbackFourthClickListener;
import unnamed.FeedbackFifthClickListener;
import unnamed.FeedbackSixthClickListener;
import unnamed.FeedbackSeventhClickListener;

public class FeedbackAndHelpActivity_ViewBinding implements Unbinder {
    public FeedbackAndHelpActivity target;
    public View view1, view2, view3, view4, view5, view6, view7, view8;

    public FeedbackAndHelpActivity_ViewBinding(FeedbackAndHelpActivity target, View source) {
        this.target = target;
        // Butterknife's findRequiredView throws when the id is absent from the source view. The
        // description string only names the binding in that error message. The same local variable
        // is reused for all eight lookups, so each view must be stored in its field before the
        // next lookup overwrites the local.
        View view = Utils.findRequiredView(source, R.id.close_view, "method 'onClick'");
        view1 = view;
        view.setOnClickListener(new FeedbackClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.online_service, "method 'onClick'");
        view2 = view;
        view.setOnClickListener(new FeedbackSecondClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.info, "method 'onClick'");
        view3 = view;
        view.setOnClickListener(new FeedbackInfoClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.refund_process, "method 'onClick'");
        view4 = view;
        view.setOnClickListener(new FeedbackThirdClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.mailing_notes, "method 'onClick'");
        view5 = view;
        view.setOnClickListener(new FeedbackFourthClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.official_wechat, "method 'onClick'");
        view6 = view;
        view.setOnClickListener(new FeedbackFifthClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.feedback_entry, "method 'onClick'");
        view7 = view;
        view.setOnClickListener(new FeedbackSixthClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.about_us, "method 'onClick'");
        view8 = view;
        view.setOnClickListener(new FeedbackSeventhClickListener(this, target));
    }

    @Override
    public void unbind() {
        // A second unbind finds target already null and throws instead of touching the views,
        // which are also null by then.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;
        // Each listener holds the activity, so clearing it stops later clicks from reaching a
        // screen that has been unbound.
        view1.setOnClickListener(null);
        view1 = null;
        view2.setOnClickListener(null);
        view2 = null;
        view3.setOnClickListener(null);
        view3 = null;
        view4.setOnClickListener(null);
        view4 = null;
        view5.setOnClickListener(null);
        view5 = null;
        view6.setOnClickListener(null);
        view6 = null;
        view7.setOnClickListener(null);
        view7 = null;
        view8.setOnClickListener(null);
        view8 = null;
    }
}
