/*
 * Of the three TextWatcher callbacks, only afterTextChanged acts. It receives the whole Editable
 * once a change has been applied. The login screen therefore works from the final text rather than
 * the start, count and length figures that the other two callbacks get.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import pelvorio.de.tuishuibaoandroid.code.activity.LoginActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.LoginActivity_ViewBinding;

/**
 * Hands each finished edit to LoginActivity.afterTextChanged.
 */
public class EmailTextWatcher implements TextWatcher {
    public final LoginActivity_ViewBinding binding;
    public final LoginActivity activity;

    public EmailTextWatcher(LoginActivity_ViewBinding binding, LoginActivity activity) {
        this.binding = binding;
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
        this.activity.afterTextChanged(s);
    }
}
