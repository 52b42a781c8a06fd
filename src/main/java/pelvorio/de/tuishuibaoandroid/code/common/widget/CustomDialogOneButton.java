/*
 * A single-button dialog whose nested Builder collects a title, a message, button text with a
 * listener, an optional extra content view and cancel flags. Nothing is built until create(),
 * which inflates R.layout.dialog_one_button and keeps the new dialog for isDialogShowing and
 * cancelDialog. The cancel flags and all other settings must be set before create(), because they
 * are only read there.
 */
package pelvorio.de.tuishuibaoandroid.code.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import pelvorio.de.tuishuibaoandroid.R;

public class CustomDialogOneButton extends Dialog {
	public CustomDialogOneButton(Context context) {
		super(context, R.style.dialog);
	}
	public static class Builder {
		public Context context;
		public String title;
		public String message;
		public boolean isCancelable = true;
		public boolean isCanceledOnTouchOutside = false;
		public String positiveButtonText;
		public View contentView;
		public CustomDialogOneButton dialog;
		public DialogInterface.OnClickListener positiveButtonClickListener;
	

		public Builder(Context context) {
			this.context = context;
		}

		public Builder setMessage(String message) {
			this.message = message;
			return this;
		}

		public Builder setMessage(int message) {
			this.message = (String) context.getText(message);
			return this;
		}

		public Builder setTitle(int title) {
			this.title = (String) context.getText(title);
			return this;
		}

		public Builder setTitle(String title) {
			this.title = title;
			return this;
		}

		public Builder setContentView(View contentView) {
			this.contentView = contentView;
			return this;
		}


		/**
		 * Set the positive button resource and it's listener
		 * @param positiveButtonText
		 * @return
		 */
		public Builder setPositiveButton(int positiveButtonText, DialogInterface.OnClickListener listener) {
			this.positiveButtonText = (String) context.getText(positiveButtonText);
			this.positiveButtonClickListener = listener;
			return this;
		}
		public Builder setPositiveButton(String positiveButtonText, DialogInterface.OnClickListener listener) {
			this.positiveButtonText = positiveButtonText;
			this.positiveButtonClickListener = listener;
			return this;
		}


		/**
		 * create() must have run first, because dialog is only assigned there.
		 */
		public boolean isDialogShowing(){

			return dialog.isShowing();
		}

		/**
		 * Only records the flag, which takes effect at the next create().
		 */
		public void setMyCancelable(boolean flag){

			isCancelable = flag;

		}

		public void setMyCanceledOnTouchOutside(boolean flag){
			isCanceledOnTouchOutside = flag;

		}

		/**
		 * This dismisses only the dialog from the most recent create(), and does nothing before
		 * the first one.
		 */
		public void cancelDialog(){
			if(dialog != null){
				dialog.dismiss();
			}
		}

		/**
		 * Create the custom dialog
		 */
		public CustomDialogOneButton create() {
			LayoutInflater inflater = (LayoutInflater) context
			.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// instantiate the dialog with the custom Theme
			dialog = new CustomDialogOneButton(context);
			// When the dialog is not cancelable, only setCancelable(false) is called, and that
			// also blocks closing on an outside tap. Otherwise the outside-tap flag is applied.
			// With the defaults (true, false), the back key cancels the dialog but an outside tap
			// does not.
			if(!isCancelable){
				dialog.setCancelable(isCancelable);	
			} else {
				dialog.setCanceledOnTouchOutside(isCanceledOnTouchOutside);
			}
			
			View layout = inflater.inflate(R.layout.dialog_one_button, null);
			TextView title_textview = ((TextView) layout.findViewById(R.id.title));
			// A null or empty title hides the title view.
			if (!TextUtils.isEmpty(title)) {
				title_textview.setVisibility(View.VISIBLE);
				title_textview.setText(title);
			} else {
				title_textview.setVisibility(View.GONE);
			}
			// set the confirm button
			TextView positiveButton = (TextView)layout.findViewById(R.id.i_know); 
			// When positiveButtonText is null, the button keeps its layout text and gets no
			// handler. A tap never dismisses the dialog by itself, so the listener must call
			// dismiss.
			if (positiveButtonText != null) {
				positiveButton.setText(positiveButtonText);
				if (positiveButtonClickListener != null) {
					positiveButton.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							positiveButtonClickListener.onClick(dialog,
							DialogInterface.BUTTON_POSITIVE);
						}
					});
				}
			} 
			// set the content message	
			if (message != null) {
				((TextView) layout.findViewById(R.id.message)).setText(message);
			}
			// a custom content view stands below the message
			if (contentView != null) {
				// The extra view goes right after the message in the message's parent, so any
				// later siblings move down one place.
				View messageView = layout.findViewById(R.id.message);
				ViewGroup content = (ViewGroup) messageView.getParent();
				content.addView(contentView, content.indexOfChild(messageView) + 1);
			}
			dialog.setContentView(layout);
			return dialog;
		}
	}

}
