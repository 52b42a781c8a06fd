/*
 * Butter Knife listener that sends each debounced click, with the clicked view, to
 * StoreDetailV2Activity.onClick. The activity does the handling.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import pelvorio.de.tuishuibaoandroid.code.activity.StoreDetailV2Activity;
import pelvorio.de.tuishuibaoandroid.code.activity.StoreDetailV2Activity_ViewBinding;

public class StoreDetailV2ClickListener extends DebouncingOnClickListener {
    public final StoreDetailV2Activity activity;
    public final StoreDetailV2Activity_ViewBinding binding;

    public StoreDetailV2ClickListener(StoreDetailV2Activity_ViewBinding storeDetailV2Activity_ViewBinding, StoreDetailV2Activity storeDetailV2Activity) {
        this.binding = storeDetailV2Activity_ViewBinding;
        this.activity = storeDetailV2Activity;
    }

    /**
     * DebouncingOnClickListener filters out repeats arriving before it re-enables clicks, so only
     * accepted clicks reach the activity.
     */
    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
