/*
 * Only afterTextChanged does anything: it gets the full Editable after each change is applied. The
 * registration screen reacts to the resulting text and never to the start, count or length figures
 * passed to the two empty callbacks.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import pelvorio.de.tuishuibaoandroid.code.activity.RegistActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.RegistActivity_ViewBinding;

/**
 * Hands each finished edit to RegistActivity.afterTextChanged.
 */
public class EmailTextWatcher2 implements TextWatcher {
    public final RegistActivity_ViewBinding binding;
    public final RegistActivity activity;

    public EmailTextWatcher2(RegistActivity_ViewBinding binding, RegistActivity activity) {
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
