/*
 * Builds and holds a payment-choice dialog with four tappable rows, each showing a title line over
 * a red-tinted description line. Callers set any of the four DialogInterface listeners on the
 * Builder, then call create. create inflates dialog_paychoose, fills the rows, wires only the
 * non-null listeners and keeps the new dialog in the Builder's dialog field, where cancelDialog
 * and isDialogShowing find it. A listener set after create has no effect on that dialog. Nothing
 * here dismisses the dialog when a row is tapped, so a listener or cancelDialog has to do it.
 */
package pelvorio.de.tuishuibaoandroid.code.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;

import pelvorio.de.tuishuibaoandroid.R;

public class TxDialog extends Dialog {

    public TxDialog(Context context) {
        // Every instance uses the R.style.dialog theme, so a caller cannot pick another one
        // through this constructor.
        super(context, R.style.dialog);
    }

    public static class Builder {

        public Context context;
        public DialogInterface.OnClickListener ylClickListener;
        public DialogInterface.OnClickListener wxClickListener;
        public DialogInterface.OnClickListener unionPayRealTimeListener;
        public DialogInterface.OnClickListener sepaPayListener;
        /**
         * Null until create runs, and replaced on each create call, so cancelDialog and
         * isDialogShowing only ever act on the most recently built dialog.
         */
        public TxDialog dialog;

        public Builder(Context context) {
            this.context = context;
        }


        /**
         * Joins title and content with a newline and colours everything from the end of title to
         * the end of the text in color_red. The newline and content turn red while the title keeps
         * its default colour. For title "AB" and content "xyz" the text "AB\nxyz" is 6 characters
         * and the span covers 2 to 6. A null title throws, because its length is read.
         */
        private SpannableString initSp(String title, String content) {
            StringBuilder sb = new StringBuilder();
            sb.append(title).append("\n").append(content);
            SpannableString spannableString = new SpannableString(sb.toString());
            spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_red)), title.length(), sb.toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            return spannableString;
        }

        public void cancelDialog() {
            if (dialog != null) {
                dialog.dismiss();
            }
        }

        public TxDialog create(String fenText, String yikuaiText) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            dialog = new TxDialog(context);
            dialog.setCanceledOnTouchOutside(true);
            View layout = inflater.inflate(R.layout.dialog_paychoose, null);
            SetttingItem itemYl = layout.findViewById(R.id.defrontsendmsg);
            SetttingItem itemWx = layout.findViewById(R.id.defrontautosugg);
            SetttingItem itemUnionRealTimePay = layout.findViewById(R.id.deunionrealtime);
            SetttingItem itemSepaPay = layout.findViewById(R.id.desepapay);
            // TextUtils.isEmpty treats null and "" alike, so either one falls back to the
            // platf_discription1_0 string instead of formatting platf_discription1 with the value.
            String partWX = "";
            if (!TextUtils.isEmpty(fenText)) {
                partWX = String.format(context.getResources().getString(R.string.platf_discription1), fenText);
            } else {
                partWX = context.getResources().getString(R.string.platf_discription1_0);
            }
            String yikuaiPart = "";
            if (!TextUtils.isEmpty(yikuaiText)) {
                yikuaiPart = String.format(context.getResources().getString(R.string.platf_discription1), yikuaiText);
            } else {
                yikuaiPart = context.getResources().getString(R.string.platf_discription1_0);
            }

            // The yikuai text feeds both this row and the real-time row, while the SEPA row reuses
            // the pingtai1 title with its own fixed sepa_pay_description text.
            itemYl.setSubText(initSp(context.getResources().getString(R.string.pingtai1), yikuaiPart), 12);
            itemWx.setSubText(initSp(context.getResources().getString(R.string.pingtai2), partWX), 12);
            itemSepaPay.setSubText(initSp(context.getResources().getString(R.string.pingtai1), context.getResources().getString(R.string.sepa_pay_description)), 12);
            itemUnionRealTimePay.setSubText(initSp(context.getResources().getString(R.string.pingtai_unionpay), yikuaiPart), 12);

            // Each onClick reads the dialog field at tap time, so it passes whichever dialog this
            // Builder built last. The first row reports BUTTON_POSITIVE and the other three report
            // BUTTON_NEGATIVE, so a listener shared by those three rows cannot tell them apart by
            // that argument.
            if (ylClickListener != null) {
                itemYl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ylClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                    }
                });
            }

            if (wxClickListener != null) {
                itemWx.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        wxClickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                    }
                });
            }

            if (unionPayRealTimeListener != null) {
                itemUnionRealTimePay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        unionPayRealTimeListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                    }
                });
            }

            if (sepaPayListener != null) {
                itemSepaPay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        sepaPayListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                    }
                });
            }

            dialog.setContentView(layout);
            return dialog;
        }

        /**
         * Throws NullPointerException if create has not run yet, since dialog is still null.
         */
        public boolean isDialogShowing() {
            return dialog.isShowing();
        }

        public Builder setYLButton(DialogInterface.OnClickListener onClickListener) {
            this.ylClickListener = onClickListener;
            return this;
        }

        public Builder setWXButton(DialogInterface.OnClickListener onClickListener) {
            this.wxClickListener = onClickListener;
            return this;
        }

        public Builder setUnionPayRealTimeButton(DialogInterface.OnClickListener onClickListener) {
            this.unionPayRealTimeListener = onClickListener;
            return this;
        }

        public Builder setSepaPayButton(DialogInterface.OnClickListener onClickListener) {
            this.sepaPayListener = onClickListener;
            return this;
        }
    }
}
