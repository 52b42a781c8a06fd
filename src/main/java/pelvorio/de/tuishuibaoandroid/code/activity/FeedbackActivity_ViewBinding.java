/*
 * Connects FeedbackActivity's fields to views in its layout, and wires clicks on the preview
 * image, the add-image button, the submit title and the close view. Each clickable view is looked
 * up once, cast into its field when it has one, and kept so unbind can detach its listener. unbind
 * clears the six activity fields and the four listeners, and throws if called a second time.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.common.widget.ClearableEditText;

import unnamed.AddImageClickListener;
import unnamed.FeedbackBackClickListener;
import unnamed.FeedbackImageClickListener;
import unnamed.FeedbackSubmitClickListener;

public class FeedbackActivity_ViewBinding implements Unbinder {
  public FeedbackActivity target;

  public View imageView;

  public View addImageView;

  public View submitView;

  public View backView;

  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    View view;
    target.feedbackEditText = Utils.findRequiredViewAsType(source, R.id.et_feedback, "field 'feedbackEditText'", EditText.class);
    // The preview image and the add-image button get separate listener classes, though the
    // activity's onClick handles both ids the same way.
    view = Utils.findRequiredView(source, R.id.iv_feedback_img, "field 'feedbackImageView' and method 'onClick'");
    target.feedbackImageView = Utils.castView(view, R.id.iv_feedback_img, "field 'feedbackImageView'", ImageView.class);
    imageView = view;
    view.setOnClickListener(new FeedbackImageClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.btn_add_feedback_img, "field 'addFeedbackImgButton' and method 'onClick'");
    target.addFeedbackImgButton = Utils.castView(view, R.id.btn_add_feedback_img, "field 'addFeedbackImgButton'", TextView.class);
    addImageView = view;
    view.setOnClickListener(new AddImageClickListener(this,target));
    target.inputLimitTextView = Utils.findRequiredViewAsType(source, R.id.tv_input_limit, "field 'inputLimitTextView'", TextView.class);
    target.userEmailEditText = Utils.findRequiredViewAsType(source, R.id.et_user_email, "field 'userEmailEditText'", ClearableEditText.class);
    view = Utils.findRequiredView(source, R.id.right_sub_title, "field 'submitButton' and method 'onClick'");
    target.submitButton = Utils.castView(view, R.id.right_sub_title, "field 'submitButton'", TextView.class);
    submitView = view;
    view.setOnClickListener(new FeedbackSubmitClickListener(this,target));
    // The close view only gets a listener; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.close_view, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new FeedbackBackClickListener(this,target));
  }

  @Override
  public void unbind() {
    FeedbackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared first, then each listener is removed before its view reference is
    // dropped.
    target.feedbackEditText = null;
    target.feedbackImageView = null;
    target.addFeedbackImgButton = null;
    target.inputLimitTextView = null;
    target.userEmailEditText = null;
    target.submitButton = null;

    imageView.setOnClickListener(null);
    imageView = null;
    addImageView.setOnClickListener(null);
    addImageView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
