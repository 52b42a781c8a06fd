/*
 * Forwards each click that DebouncingOnClickListener lets through to
 * StoreCollectV2Activity.onClikc, along with the clicked view. Rapid repeat taps are dropped by
 * the base class before doClick runs.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import pelvorio.de.tuishuibaoandroid.code.activity.StoreCollectV2Activity;
import pelvorio.de.tuishuibaoandroid.code.activity.StoreCollectV2Activity_ViewBinding;

public class DeleteClickListener extends DebouncingOnClickListener {
    public final StoreCollectV2Activity_ViewBinding binding;
    public final StoreCollectV2Activity activity;

    public DeleteClickListener(StoreCollectV2Activity_ViewBinding binding, StoreCollectV2Activity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClikc(view);
    }
}
