/*
 * Removes every ASCII space typed into the email field of an UpdateEmailActivity, rewriting the
 * field and showing a toast whenever a space was removed.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.activity.UpdateEmailActivity;

public class EmailSpaceTrimWatcher implements TextWatcher {
    public final UpdateEmailActivity activity;

    public EmailSpaceTrimWatcher(UpdateEmailActivity target) {
        activity = target;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        String s1 = s.toString().replaceAll(" ", "");
        // The rewrite runs only when the text changed, so if setText re-enters this watcher, the
        // second pass finds no spaces and stops.
        if (!s.toString().equals(s1)) {
            activity.emailEditText.setText(s1);
            // The cursor moves to the end of the trimmed text: "a b@c" becomes "ab@c" with the
            // selection at 4. Tabs and other whitespace are left in place, since only " " is
            // replaced.
            activity.emailEditText.setSelection(s1.length());
            activity.showToast(R.string.email_cannot_contain_whitespaces);
        }
    }
}
