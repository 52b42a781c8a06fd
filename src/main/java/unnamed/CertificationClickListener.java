/*
 * Forwards clicks to the certification activity's onClick. The debouncing base class calls doClick
 * only while its shared flag is set and re-enables it with a post to the view, so a quick double
 * tap reaches the activity once.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import pelvorio.de.tuishuibaoandroid.code.activity.CertificationActivity2;
import pelvorio.de.tuishuibaoandroid.code.activity.CertificationActivity2_ViewBinding;

public class CertificationClickListener extends DebouncingOnClickListener {
    public final CertificationActivity2_ViewBinding binding;
    public final CertificationActivity2 activity;

    public CertificationClickListener(CertificationActivity2_ViewBinding binding, CertificationActivity2 activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
