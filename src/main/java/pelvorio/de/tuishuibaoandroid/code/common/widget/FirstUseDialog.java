/*
 * Builds the first-start dialog from a layout with two text buttons. The builder collects each
 * button's string resource and listener. create inflates the layout, sets the texts and routes
 * each tap to its listener along with the dialog and the platform button constant.
 */
package pelvorio.de.tuishuibaoandroid.code.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import pelvorio.de.tuishuibaoandroid.R;

/**
 * The dialog shown on the first start: a welcome message with a negative and a positive button.
 */
public class FirstUseDialog extends Dialog {

    public FirstUseDialog(Context context) {
        super(context, R.style.dialog);
    }

    public static class Builder {
        private final Context context;
        private int negativeText;
        private int positiveText;
        private DialogInterface.OnClickListener negativeListener;
        private DialogInterface.OnClickListener positiveListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setNegativeButton(int text, DialogInterface.OnClickListener listener) {
            this.negativeText = text;
            this.negativeListener = listener;
            return this;
        }

        public Builder setPositiveButton(int text, DialogInterface.OnClickListener listener) {
            this.positiveText = text;
            this.positiveListener = listener;
            return this;
        }

        /**
         * Both buttons must be set before create, since it sets both texts and calls both
         * listeners without checks.
         */
        public FirstUseDialog create() {
            final FirstUseDialog dialog = new FirstUseDialog(context);
            // Taps outside the dialog are ignored.
            dialog.setCanceledOnTouchOutside(false);
            View layout = LayoutInflater.from(context).inflate(R.layout.first_use_dialog, null);
            TextView negative = layout.findViewById(R.id.first_use_negative);
            TextView positive = layout.findViewById(R.id.first_use_positive);
            negative.setText(negativeText);
            positive.setText(positiveText);
            // The listener gets BUTTON_NEGATIVE, so one listener can serve both buttons. The tap
            // itself does not dismiss the dialog, so the listener has to.
            negative.setOnClickListener(v -> negativeListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE));
            positive.setOnClickListener(v -> positiveListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE));
            dialog.setContentView(layout);
            return dialog;
        }
    }
}
