/*
 * Relays debounced clicks on the certification screen to the activity. DebouncingOnClickListener
 * filters quick repeat taps before doClick runs, and doClick passes the tapped view to
 * CertificationActivity.onClick.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import pelvorio.de.tuishuibaoandroid.code.activity.CertificationActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.CertificationActivity_ViewBinding;

public class CertificationClickListener3 extends DebouncingOnClickListener {
  public final CertificationActivity_ViewBinding binding;
  public final CertificationActivity activity;

  public CertificationClickListener3(CertificationActivity_ViewBinding binding, CertificationActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Because the view itself is passed, the activity's onClick decides what each bound view does.
    activity.onClick(view);
  }
}
