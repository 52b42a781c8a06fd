/*
 * A RelativeLayout that pairs a check box with an agreement text and finds both children in its
 * inflated XML once inflation finishes. The two child fields stay null until onFinishInflate has
 * run, so the getter, the setters and isChecked need an inflated view. When a touch is released on
 * the text, the text's movement method gets the first chance to handle it as a link tap. If the
 * movement method does not handle it, the release clicks the check box instead.
 */
package pelvorio.de.tuishuibaoandroid.code.common.widget;

import android.content.Context;
import android.text.Layout;
import android.text.Spannable;
import android.text.Spanned;
import android.text.method.MovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import pelvorio.de.tuishuibaoandroid.R;

public class CheckBoxWithProtocolView extends RelativeLayout {
    public TextView tvAgreementContent;
    public CheckBox cbAgreement;

    public CheckBoxWithProtocolView(Context context) {
        super(context);
    }


    public CheckBoxWithProtocolView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    public CheckBoxWithProtocolView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    /**
     * The two children are found by id. Only ACTION_UP events that pass every check are consumed
     * here. All other events go to this layout's own onTouchEvent, not to the text view's.
     */
    private void initViews() {
        tvAgreementContent = ((TextView) findViewById(R.id.tv_agreement_sentence));
        cbAgreement = ((CheckBox) findViewById(R.id.cb_agreement));

        // a tap on the text that does not hit a link toggles the check box
        tvAgreementContent.setOnTouchListener((v, event) -> {
            Layout layout = tvAgreementContent.getLayout();
            CharSequence text = tvAgreementContent.getText();
            MovementMethod movementMethod = tvAgreementContent.getMovementMethod();
            boolean canBePressed = movementMethod != null || v.onCheckIsTextEditor();
            if (canBePressed && isEnabled() && text instanceof Spannable && layout != null && event.getAction() == MotionEvent.ACTION_UP) {
                // The movement method returns false when the release did not land on anything it
                // handles, and that case counts as a tap on the box.
                if (!movementMethod.onTouchEvent(tvAgreementContent, (Spannable) text, event)) {
                    cbAgreement.performClick();
                }

                boolean isSelectable = tvAgreementContent.isTextSelectable();
                // A second route runs only when links are clickable, an auto-link mask is set and
                // the text is selectable. In that case the first ClickableSpan inside the current
                // selection is clicked, with this layout passed as the view.
                if (tvAgreementContent.getLinksClickable() && tvAgreementContent.getAutoLinkMask() != 0 && isSelectable) {
                    ClickableSpan[] link = ((Spannable) text).getSpans(tvAgreementContent.getSelectionStart(), tvAgreementContent.getSelectionEnd(), ClickableSpan.class);
                    if (link.length > 0) {
                        link[0].onClick(CheckBoxWithProtocolView.this);
                    }

                }
                // Returning true consumes the release, so the text view's own touch handling does
                // not also run for it.
                return true;
            }
            return super.onTouchEvent(event);
        });
    }

    /**
     * The children exist only after inflation, so they are looked up here and not in the
     * constructors.
     */
    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        initViews();
    }

    public TextView getTvAgreementContent() {
        return tvAgreementContent;
    }

    public void setTvAgreementContent(Spanned charSequence) {
        tvAgreementContent.setText(charSequence);
    }


    public void setCheckBoxListener(CompoundButton.OnCheckedChangeListener listener) {
        cbAgreement.setOnCheckedChangeListener(listener);
    }

    public void setChecked() {
        cbAgreement.setChecked(true);
    }

    public boolean isChecked() {
        return cbAgreement.isChecked();
    }
}
