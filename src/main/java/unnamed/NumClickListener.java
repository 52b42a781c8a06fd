/*
 * Butter Knife click listener for ExShopStepActivity. DebouncingOnClickListener ignores clicks
 * that repeat within a short window, and doClick hands the clicked view to the activity.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import pelvorio.de.tuishuibaoandroid.code.activity.ExShopStepActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.ExShopStepActivity_ViewBinding;

/**
 * Routes debounced clicks to ExShopStepActivity.onClick.
 */
public class NumClickListener extends DebouncingOnClickListener {
    public final ExShopStepActivity_ViewBinding binding;
    public final ExShopStepActivity activity;

    public NumClickListener(ExShopStepActivity_ViewBinding binding, ExShopStepActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The view is passed on unchanged, so onClick receives the control that fired.
        activity.onClick(view);
    }
}
