/*
 * Attaches click listeners, each built from this binding and the activity, to the close, right
 * subtitle and notice video views of a TaxNoticeActivity. It keeps the three views so unbind can
 * detach them. No activity fields are assigned, since the activity declares none for these views.
 * unbind clears listeners and references once; calling it again throws IllegalStateException.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import unnamed.TaxNoticeBackClickListener;
import unnamed.TaxNoticeActionClickListener;
import unnamed.TaxNoticeVideoClickListener;

import pelvorio.de.tuishuibaoandroid.R;

public class TaxNoticeActivity_ViewBinding implements Unbinder {
  public TaxNoticeActivity target;

  public View backView;

  public View actionView;

  public View videoView;

  public TaxNoticeActivity_ViewBinding(final TaxNoticeActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails if its id is absent from the view tree passed as source, so all three ids
    // must be present there.
    view = Utils.findRequiredView(source, R.id.close_view, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new TaxNoticeBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.right_sub_title, "method 'onClick'");
    actionView = view;
    view.setOnClickListener(new TaxNoticeActionClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.notice_video, "method 'onClick'");
    videoView = view;
    view.setOnClickListener(new TaxNoticeVideoClickListener(this, target));
  }

  @Override
  public void unbind() {
    TaxNoticeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    backView.setOnClickListener(null);
    backView = null;
    actionView.setOnClickListener(null);
    actionView = null;
    videoView.setOnClickListener(null);
    videoView = null;

    this.target = null;
  }
}
