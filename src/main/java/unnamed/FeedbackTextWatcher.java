/*
 * TextWatcher that rewrites a counter label on FeedbackActivity after every edit, as the current
 * text length, a slash and the activity's maxInputLength.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import pelvorio.de.tuishuibaoandroid.code.activity.FeedbackActivity;

/**
 * Keeps the feedback screen's counter ("n/200") in step with the text typed.
 */
public class FeedbackTextWatcher implements TextWatcher {
    public final FeedbackActivity activity;

    public FeedbackTextWatcher(FeedbackActivity activity) {
        this.activity = activity;
    }

    /**
     * Only the finished text matters, so the two earlier callbacks are left empty.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The length is of the whole Editable, not of the change, and counts UTF-16 chars. With a
        // limit of 150, typing 12 chars shows 12/150, and clearing the field shows 0/150.
        activity.inputLimitTextView.setText(s.length() + "/" + activity.maxInputLength);
    }
}
