/*
 * Limits a text field on the pay detail screen to two digits after the decimal point by trimming
 * the text after each edit.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import pelvorio.de.tuishuibaoandroid.code.activity.PayDetailActivity;

public class DecimalInputWatcher implements TextWatcher {
  public final PayDetailActivity activity;

  public DecimalInputWatcher(PayDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {

  }

  @Override
  public void onTextChanged(CharSequence sequence, int start, int before, int count) {

  }

  @Override
  public void afterTextChanged(Editable editable) {
    String s = editable.toString();
    int first = s.indexOf(".");
    // If there is no point, or the point is the first character, the text is left as it is.
    if (first <= 0) {
      return;
    }

    // Keep at most two digits after the decimal point
    if (s.length() - first - 1 > 2) {
      // Only the third digit after the point is removed. For example, "12.345" has first = 2 and
      // three digits after the point, so index 5 is deleted, giving "12.34". Changing the Editable
      // inside afterTextChanged calls the watcher again, so any further extra digits are trimmed
      // on the next pass.
      editable.delete(first + 3, first + 4);
    }
  }
}
