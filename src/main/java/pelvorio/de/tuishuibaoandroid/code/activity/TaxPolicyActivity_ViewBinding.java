/*
 * Hooks the close, right subtitle and agree views of a TaxPolicyActivity to click listeners built
 * from this binding and the activity. Each view is kept in a field so unbind can detach it. The
 * right subtitle view is held as noticeView, matching the activity's use of that id to open
 * TaxNoticeActivity. unbind clears all three and then the target, so it can run only once.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import unnamed.TaxPolicyBackClickListener;
import unnamed.TaxPolicyClickListener;
import unnamed.TaxPolicyAgreeClickListener;

import pelvorio.de.tuishuibaoandroid.R;

public class TaxPolicyActivity_ViewBinding implements Unbinder {
  public TaxPolicyActivity target;

  public View backView;

  public View noticeView;

  public View agreeView;

  public TaxPolicyActivity_ViewBinding(final TaxPolicyActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.close_view, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new TaxPolicyBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.right_sub_title, "method 'onClick'");
    noticeView = view;
    view.setOnClickListener(new TaxPolicyClickListener(this, target));
    // R.id.tv_policy_agree is the id the activity routes to the chat session.
    view = Utils.findRequiredView(source, R.id.tv_policy_agree, "method 'onClick'");
    agreeView = view;
    view.setOnClickListener(new TaxPolicyAgreeClickListener(this, target));
  }

  @Override
  public void unbind() {
    TaxPolicyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Listeners are removed first so the views stop referring to the binding before the fields are
    // nulled.
    backView.setOnClickListener(null);
    backView = null;
    noticeView.setOnClickListener(null);
    noticeView = null;
    agreeView.setOnClickListener(null);
    agreeView = null;

    this.target = null;
  }
}
