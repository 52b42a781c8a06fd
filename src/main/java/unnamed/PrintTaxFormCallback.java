/*
 * Receives text emissions as an RxJava Action1 callback. It converts each one to a String and
 * hands it, together with the activity, to the activity's static onEveryNumChanged.
 */
package unnamed;

import rx.functions.Action1;

import pelvorio.de.tuishuibaoandroid.code.activity.PrintTaxFormActivity;

public class PrintTaxFormCallback implements Action1<CharSequence> {
    public final PrintTaxFormActivity activity;

    public PrintTaxFormCallback(PrintTaxFormActivity printTaxFormActivity) {
        this.activity = printTaxFormActivity;
    }

    @Override
    public void call(CharSequence charSequence) {
        String s = charSequence.toString();
        PrintTaxFormActivity.onEveryNumChanged(this.activity, s);
    }
}
