/*
 * Sends a debounced click from a view on the print tax form screen to
 * PrintTaxFormActivity.onClick. This is one of four listeners in this package that forward to that
 * handler.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import pelvorio.de.tuishuibaoandroid.code.activity.PrintTaxFormActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.PrintTaxFormActivity_ViewBinding;

/**
 * Debounced click; passes the view to activity.onClick.
 */
public class PrintTaxCloseClickListener extends DebouncingOnClickListener {
    public final PrintTaxFormActivity_ViewBinding binding;
    public final PrintTaxFormActivity activity;

    /**
     * The binding and the activity are stored as given, and doClick relies on the activity being
     * non-null.
     */
    public PrintTaxCloseClickListener(PrintTaxFormActivity_ViewBinding binding, PrintTaxFormActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The view is passed through unchanged, so the activity's shared onClick can tell this
        // control from the other three.
        activity.onClick(view);
    }
}
