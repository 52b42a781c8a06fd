/*
 * Builds a full-screen verification dialog with a verify text and a close image, each forwarding
 * taps to a DialogInterface listener stored on the Builder. Set the listeners, call create to
 * inflate dialog_verify and wire them, then call the Builder's show, which displays the stored
 * dialog and stretches its window over the screen. Touches outside the content do not cancel it,
 * so the close listener or cancelDialog is the way to dismiss it.
 */
package pelvorio.de.tuishuibaoandroid.code.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import pelvorio.de.tuishuibaoandroid.R;

public class VerifyDialog extends Dialog {

	public VerifyDialog(Context context) {
        super(context, R.style.dialog);
	}

	public static class Builder {

		public Context context;
		public DialogInterface.OnClickListener closeClickListener;
		public DialogInterface.OnClickListener verifyClickListener;
		public VerifyDialog dialog;

		public Builder(Context context) {
			this.context = context;
		}

		public void cancelDialog() {
			if (dialog != null) {
				dialog.dismiss();
			}
		}

		public VerifyDialog create() {
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			dialog = new VerifyDialog(context);
            // Outside touches are ignored here, unlike the payment dialog, so closing depends on
            // the close listener or cancelDialog.
            dialog.setCanceledOnTouchOutside(false);

			View layout = inflater.inflate(R.layout.dialog_verify, null);
			ImageView close = layout.findViewById(R.id.close);
			TextView verify = layout.findViewById(R.id.verify);

			// Only non-null listeners are wired, so they must be set before create. Verify reports
			// BUTTON_POSITIVE and close reports BUTTON_NEGATIVE, each passing whichever dialog the
			// field holds at tap time.
			if (verifyClickListener != null) {
				verify.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						verifyClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
					}
				});
			}

            if (closeClickListener != null) {
                close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        closeClickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                    }
                });
            }

            dialog.setContentView(layout);
			return dialog;
		}

        public boolean isDialogShowing() {
            return dialog.isShowing();
        }

        public Builder setCloseButton(DialogInterface.OnClickListener onClickListener) {
            this.closeClickListener = onClickListener;
            return this;
        }

        public Builder setVerifyButton(DialogInterface.OnClickListener onClickListener) {
            this.verifyClickListener = onClickListener;
            return this;
        }

        /**
         * Needs create first, because it dereferences the dialog field. Width and height both
         * become MATCH_PARENT on the shown window.
         */
        public void show(){
		    dialog.show();
            Window window = dialog.getWindow(); // 获取对话框窗口
            WindowManager.LayoutParams params = window.getAttributes();  // 获取对话框当前的参数值
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
            window.getDecorView().setPadding(0, 0, 0, 0); // 四边顶死
        }
	}
}
