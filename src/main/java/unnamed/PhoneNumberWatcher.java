/*
 * Keeps spaces out of the phone-number field on the update-telephone screen. After each edit it
 * strips them, rewrites the field, moves the cursor to the end, and shows a toast.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.activity.UpdateTelephoneActivity;

public class PhoneNumberWatcher implements TextWatcher {

    public final UpdateTelephoneActivity activity;

    public PhoneNumberWatcher(UpdateTelephoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String str = s.toString().replaceAll(" ", "");
        // setText fires this watcher again; the second pass finds no spaces and stops, so there is
        // no loop.
        if (!s.toString().equals(str)) {
            this.activity.etUpdatePhone.setText(str);
            // Puts the cursor at the end of the cleaned text, for example after "1234" when "12
            // 34" was typed.
            this.activity.etUpdatePhone.setSelection(str.length());
            this.activity.showToast(R.string.phone_cannot_contain_whitespaces);
        }
    }
}
