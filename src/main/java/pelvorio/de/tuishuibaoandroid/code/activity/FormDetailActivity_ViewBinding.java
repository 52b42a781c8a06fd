/*
 * Binds the form-detail screen's amount, number, step image, step label and receipt views into
 * FormDetailActivity and attaches the back button's click listener. unbind nulls all of them and
 * throws if called a second time.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pelvorio.de.tuishuibaoandroid.R;

import unnamed.FormDetailBackClickListener;

public class FormDetailActivity_ViewBinding implements Unbinder {
  public FormDetailActivity target;

  public View view;

  public FormDetailActivity_ViewBinding(final FormDetailActivity target, View source) {
    this.target = target;

    // Butterknife's findRequiredViewAsType throws when the id is missing or the view has the wrong
    // type. Each description string only names the field in that message.
    target.formAmount = Utils.findRequiredViewAsType(source, R.id.form_amount, "field 'formAmount'",
        TextView.class);
    target.formNumber = Utils.findRequiredViewAsType(source, R.id.form_number, "field 'formNumber'",
        TextView.class);
    target.returnAmount = Utils.findRequiredViewAsType(source, R.id.return_amount, "field 'returnAmount'",
        TextView.class);
    target.stepOneImageView = Utils.findRequiredViewAsType(source, R.id.step_one_image_view,
        "field 'stepOneImageView'", ImageView.class);
    target.stepTwoImageView = Utils.findRequiredViewAsType(source, R.id.step_two_image_view,
        "field 'stepTwoImageView'", ImageView.class);
    target.stepThreeImageView = Utils.findRequiredViewAsType(source, R.id.step_three_image_view,
        "field 'stepThreeImageView'", ImageView.class);
    target.stepFourImageView = Utils.findRequiredViewAsType(source, R.id.step_four_image_view,
        "field 'stepFourImageView'", ImageView.class);
    target.firstStepLabel = Utils.findRequiredViewAsType(source, R.id.first_step_label,
        "field 'firstStepLabel'", TextView.class);
    target.secondStepLabel = Utils.findRequiredViewAsType(source, R.id.second_step_label,
        "field 'secondStepLabel'", TextView.class);
    target.thirdStepLabel = Utils.findRequiredViewAsType(source, R.id.third_step_label,
        "field 'thirdStepLabel'", TextView.class);
    target.fourthStepLabel = Utils.findRequiredViewAsType(source, R.id.fourth_step_label,
        "field 'fourthStepLabel'", TextView.class);
    // receiptPanel and btnReceipt are typed as plain View, so findRequiredView needs no type check
    // for them.
    target.receiptPanel = Utils.findRequiredView(source, R.id.receiptPanel, "field 'receiptPanel'");
    target.ivReceipt = Utils.findRequiredViewAsType(source, R.id.ivReceipt, "field 'ivReceipt'",
        ImageView.class);
    target.tvReceiptStatus = Utils.findRequiredViewAsType(source, R.id.tvReceiptStatus, "field 'tvReceiptStatus'",
        TextView.class);
    // Only the back button gets a listener here. btnReceipt's listener is set later by the
    // activity's own callbacks.
    target.btnReceipt = Utils.findRequiredView(source, R.id.btnReceipt, "field 'btnReceipt'");
    // The local view hides the field of the same name, so the field is written through this.view.
    View view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    this.view = view;
    view.setOnClickListener(new FormDetailBackClickListener(this, target));
  }

  @Override
  public void unbind() {
    // The local copy lets the fields be nulled after this.target has been cleared.
    FormDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each bound field stops the activity from using views that are no longer bound.
    target.formAmount = null;
    target.formNumber = null;
    target.returnAmount = null;
    target.stepOneImageView = null;
    target.stepTwoImageView = null;
    target.stepThreeImageView = null;
    target.stepFourImageView = null;
    target.firstStepLabel = null;
    target.secondStepLabel = null;
    target.thirdStepLabel = null;
    target.fourthStepLabel = null;
    target.receiptPanel = null;
    target.ivReceipt = null;
    target.tvReceiptStatus = null;
    target.btnReceipt = null;

    // Only the back button's listener is removed here, because it is the only one this binding
    // set.
    view.setOnClickListener(null);
    view = null;
  }
}
