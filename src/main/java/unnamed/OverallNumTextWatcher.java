package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import pelvorio.de.tuishuibaoandroid.code.activity.CreateFromActivity;

/**
 * A typed count becomes the screen's count; a field that is empty or not a number counts as 0.
 */
public class OverallNumTextWatcher implements TextWatcher {
    public final CreateFromActivity activity;

    public OverallNumTextWatcher(CreateFromActivity activity) {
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
        int count;
        try {
            count = Integer.parseInt(s.toString().trim());
        } catch (NumberFormatException e) {
            count = 0;
        }
        CreateFromActivity.setCount(activity, count);
    }
}
