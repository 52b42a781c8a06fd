/*
 * Forwards each click that ButterKnife's DebouncingOnClickListener lets through to
 * StoreDetailV2Activity.onClick, passing the clicked view so one handler on the activity can serve
 * several bound views.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import pelvorio.de.tuishuibaoandroid.code.activity.StoreDetailV2Activity;
import pelvorio.de.tuishuibaoandroid.code.activity.StoreDetailV2Activity_ViewBinding;

public class StoreDetailV2ClickListener3 extends DebouncingOnClickListener {
    public final StoreDetailV2Activity_ViewBinding binding;
    public final StoreDetailV2Activity activity;

    public StoreDetailV2ClickListener3(StoreDetailV2Activity_ViewBinding binding, StoreDetailV2Activity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The view is passed on unchanged; a listener built with a null activity throws
        // NullPointerException here.
        activity.onClick(view);
    }
}
