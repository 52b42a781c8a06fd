package unnamed;

import pelvorio.de.tuishuibaoandroid.code.activity.NewCalculatorActivity;

import rx.functions.Action1;

/**
 * Each settled text of the calculator's amount field recomputes the refund.
 */
public class TextChangeSubscriber implements Action1<CharSequence> {
    public final NewCalculatorActivity activity;

    public TextChangeSubscriber(NewCalculatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(CharSequence charSequence) {
        activity.calculateTax();
    }
}
