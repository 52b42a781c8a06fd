/*
 * A themed dialog whose nested Builder collects a title, a message, up to three buttons with
 * listeners, an optional extra content view and a text-styling hook. The setters only record
 * values, and create() is where R.layout.dialog_custom is inflated and filled in. create() also
 * keeps the new dialog in the builder, so isDialogShowing and cancelDialog act on the most
 * recently created one. Each button listener receives that dialog and a button constant.
 */
package pelvorio.de.tuishuibaoandroid.code.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.SpannableStringBuilder;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import pelvorio.de.tuishuibaoandroid.R;

public class CustomDialog extends Dialog {
	/**
	 * create() hands the message, positive and negative TextViews to this hook. For the positive
	 * button and the message it runs before the builder sets the text, so the builder's text
	 * replaces any text set here. For the negative button it runs after setText, so it can change
	 * the label.
	 */
	public interface TextListener{
		void setMessageText(TextView messageTextView);
		void setPositiveText(TextView positiveTextView);
		void setNegativeText(TextView negativeTextView);
	}

	public CustomDialog(Context context) {
		super(context, R.style.dialog);
	}
	public static class Builder {
		public Context context;
		public String title;
		public String message;
		public String positiveButtonText;
		public String negativeButtonText;
		public View contentView;
		public CustomDialog dialog;
		public DialogInterface.OnClickListener
		positiveButtonClickListener, negativeButtonClickListener;
		public String thirdButtonText;
		public SpannableStringBuilder builder;
		public TextListener textListener;
		public DialogInterface.OnClickListener thirdButtonClickListener;
		/**
		 * The message size in sp, applied to the message view in create().
		 */
		public int messageTextSize = 16;

		public Builder(Context context) {
			this.context = context;
		}

		public Builder setTextListener(TextListener textListener) {
			this.textListener = textListener;
			return this;
		}

		public Builder setMessage(String message) {
			this.message = message;
			return this;
		}

        /**
         * 设置dialog上的message的字体大小
         * @param fontSize
         * @return
         */
        public Builder setMessageTextSize(int fontSize) {
            this.messageTextSize = fontSize;
            return this;
        }

		/**
		 * This is kept apart from the String message. When both are set, create() applies this one
		 * second, so it is the text that shows.
		 */
		public Builder setMessage(SpannableStringBuilder message) {
			this.builder = message;
			return this;
		}

		/**
		 * getText returns a CharSequence, so the cast to String fails if the resource holds styled
		 * text. The same holds for the other int overloads.
		 */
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
		 * Set the negative button resource and it's listener
		 * @param negativeButtonText
		 * @return
		 */
		public Builder setNegativeButton(int negativeButtonText, DialogInterface.OnClickListener onClickListener) {
			this.negativeButtonText = (String) context.getText(negativeButtonText);
			this.negativeButtonClickListener = onClickListener;
			return this;
		}
		public Builder setNegativeButton(String negativeButtonText, DialogInterface.OnClickListener onClickListener) {
			this.negativeButtonText = negativeButtonText;
			this.negativeButtonClickListener = onClickListener;
			return this;
		}

		/**
		 * Inside Dialog the name OnClickListener resolves to DialogInterface.OnClickListener,
		 * which matches the type of the field.
		 */
		public Builder setThirdButton(int thirdButtonText, OnClickListener listener) {
			this.thirdButtonText = (String) context.getText(thirdButtonText);
			this.thirdButtonClickListener = listener;
			return this;
		}

		public Builder setThirdButton(String thirdButtonText, OnClickListener listener) {
			this.thirdButtonText = thirdButtonText;
			this.thirdButtonClickListener = listener;
			return this;
		}

		/**
		 * create() must have run first, because dialog is only assigned there.
		 */
		public boolean isDialogShowing(){

			return dialog.isShowing();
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
		public CustomDialog create() {
			LayoutInflater inflater = (LayoutInflater) context
			.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// instantiate the dialog with the custom Theme
			dialog = new CustomDialog(context);
			// Taps outside the dialog never close it. Back-key cancelling keeps the Dialog
			// default.
			dialog.setCanceledOnTouchOutside(false);
			View layout = inflater.inflate(R.layout.dialog_custom, null);
			TextView titleTextView = ((TextView) layout.findViewById(R.id.title));
			// With no title set, the title view keeps the visibility it has in the layout.
			if (title != null) {
				titleTextView.setText(title);
				titleTextView.setVisibility(View.VISIBLE);
			}
			// set the confirm button
			if (positiveButtonText != null) {
				TextView positiveButtton = (TextView) layout.findViewById(R.id.positiveButton);
				if(this.textListener != null)
				{
					textListener.setPositiveText(positiveButtton);
				}
				positiveButtton.setText(positiveButtonText);
				positiveButtton.setVisibility(View.VISIBLE);
				// A tap does not dismiss the dialog by itself, so the listener must call dismiss
				// on the dialog it receives. With no listener, the button is shown but has no
				// click handler.
				if (positiveButtonClickListener != null) {
					positiveButtton.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							positiveButtonClickListener.onClick(dialog,
							DialogInterface.BUTTON_POSITIVE);
						}
					});
				}
			} else {
				// if no confirm button just set the visibility to GONE
				layout.findViewById(R.id.positiveButton).setVisibility(
				View.GONE);
			}
			// set the cancel button
			if (negativeButtonText != null) {
				// The negative button's visibility is never changed here, so it keeps the
				// visibility it has in the layout.
				TextView negativeButton = (TextView) layout.findViewById(R.id.negativeButton);
				negativeButton.setText(negativeButtonText);
				if(this.textListener != null)
				{
					textListener.setNegativeText(negativeButton);
				}
				if (negativeButtonClickListener != null) {
					negativeButton.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							negativeButtonClickListener.onClick(dialog,
							DialogInterface.BUTTON_NEGATIVE);
						}
					});
				}
			} else {
				// if no cancel button just set the visibility to GONE
				layout.findViewById(R.id.negativeButton).setVisibility(
				View.GONE);
			}

			// The third button and the view R.id.line_third_button are made visible only when a listener is
			// also set. With text but no listener they keep their layout visibility.
			if (thirdButtonText != null) {
				((TextView) layout.findViewById(R.id.thirdButton)).setText(thirdButtonText);
				if (thirdButtonClickListener != null) {
					(layout.findViewById(R.id.thirdButton)).setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							// The third button also reports BUTTON_POSITIVE, so a listener shared
							// with the positive button cannot tell the two apart by the which
							// argument.
							thirdButtonClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
						}
					});
					layout.findViewById(R.id.line_third_button).setVisibility(View.VISIBLE);
					layout.findViewById(R.id.thirdButton).setVisibility(View.VISIBLE);
				}
			} else {
				layout.findViewById(R.id.thirdButton).setVisibility(View.GONE);
				layout.findViewById(R.id.line_third_button).setVisibility(View.GONE);
			}


			// set the content message
			TextView messageTextView = ((TextView) layout.findViewById(R.id.message));
			if(this.textListener != null){
				textListener.setMessageText(messageTextView);
			}
            // modify message textsize
            messageTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, messageTextSize);

			// If both setMessage(String) and setMessage(SpannableStringBuilder) were called, the
			// text is set twice and the spannable one is what shows.
			if (message != null) {
				((TextView) layout.findViewById(R.id.message)).setText(message);
			}
			if (builder != null) {
				((TextView) layout.findViewById(R.id.message)).setText(builder);
			}
			// a custom content view stands below the message
			if (contentView != null) {
				// The extra view goes right after the message in the message's parent. For
				// example, a message at index 1 puts the content view at index 2, and any later
				// siblings move down one place.
				ViewGroup content = (ViewGroup) messageTextView.getParent();
				content.addView(contentView, content.indexOfChild(messageTextView) + 1);
			}
			dialog.setContentView(layout);
			return dialog;
		}
	}

}
