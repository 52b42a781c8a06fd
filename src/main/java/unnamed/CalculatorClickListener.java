/*
 * Listener on the calculator screen: it stores the view binding and the screen, and each click the
 * DebouncingOnClickListener base lets through reaches doClick, which calls the screen's onClick
 * with the view that was tapped.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import pelvorio.de.tuishuibaoandroid.code.activity.NewCalculatorActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.NewCalculatorActivity_ViewBinding;

/**
 * Routes debounced clicks to NewCalculatorActivity.onClick.
 */
public class CalculatorClickListener extends DebouncingOnClickListener {
    public final NewCalculatorActivity_ViewBinding binding;
    public final NewCalculatorActivity activity;

    public CalculatorClickListener(NewCalculatorActivity_ViewBinding binding, NewCalculatorActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
