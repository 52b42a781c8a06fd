/*
 * Edit field that regroups its text into blocks of four characters separated by spaces as the user
 * types, and returns the text without spaces through getTextWithoutSpace. The regrouping runs in
 * one TextWatcher that the constructors attach; it detaches itself while rewriting the text and
 * does nothing when isNeed is false.
 */
package pelvorio.de.tuishuibaoandroid.code.common.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

public class CardInputEditText extends EditText {


  public CardInputEditText(Context context) {
    // Delegates to the two-argument constructor, so this form also attaches the watcher.
    this(context, null);
  }

  /**
   * 默认true
   */
  public boolean isNeed = true;

  public String getTextWithoutSpace() {
    return super.getText().toString().replace(" ", "");
  }

  public boolean isNeed() {
    return isNeed;
  }

  public void setNeed(boolean need) {
    isNeed = need;
  }

  public TextWatcher watcher = new TextWatcher() {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
      if (s == null) {
        return;
      }
      // isChanged is true when the edit is not at the end of the text. At the end, text is
      // reformatted when its length is a multiple of 5 or several characters were added at once.
      // Example: typing a fifth digit after "1234" gives "12345", which becomes "1234 5".
      boolean isChanged = start + count < s.length();
      // 当输入第5、10、15个...字符的时候，会有空格的处理
      boolean isNeedAddSpace =
          !isChanged && s.length() > 0 && (s.length() % 5 == 0 || count > 1);

      if (!isChanged && !isNeedAddSpace) {
        return;
      }
      // 不需要空格格式化就直接返回
      if (!isNeed) {
        return;
      }
      // Strips the spaces and rebuilds the text in groups of four; for example, "123456789"
      // becomes "1234 5678 9".
      String str = s.toString().replace(" ", "");
      StringBuilder stringBuilder = new StringBuilder();
      for (int i = 0; i < str.length(); i += 4) {
        if (i > 0) {
          stringBuilder.append(" ");
        }
        if (i + 4 <= str.length()) {
          stringBuilder.append(str.substring(i, i + 4));
        } else {
          stringBuilder.append(str.substring(i, str.length()));
        }
      }
      // The watcher is detached around setText so the rewrite does not call this method again, and
      // it is reattached at the end.
      removeTextChangedListener(watcher);
      setText(stringBuilder);
      // Typing at the end, or pasting several characters, puts the cursor after the last
      // character.
      if (!isChanged || count > 1) {
        setSelection(stringBuilder.length());
      } else {
        // 当新添加的字符 小于等于1的情况作以下光标处理：
        if (isChanged) {
          // For a deletion in the middle, start - before is the base: if one past it is a multiple
          // of 5, the cursor stays at the base (not below 0); otherwise it goes one past it,
          // capped at the new length.
          if (count == 0) {
            if ((start - before + 1) % 5 == 0) {
              setSelection((start - before) <= 0 ? 0 : (start - before));
            } else {
              setSelection(
                  (start - before + 1) > stringBuilder.length() ? stringBuilder.length()
                      : (start - before + 1));
            }
          } else {
            // For one character inserted in the middle, the cursor goes to start - before + count,
            // or one further if that lands on a space slot. Example: inserting "9" at 2 in "1234
            // 5678" gives "1293 4567 8" with the cursor at 3, just after the "9".
            if ((start - before + count) % 5 == 0) {
              setSelection((start - before + count + 1) >= stringBuilder.length()
                  ? stringBuilder.length()
                  : (start - before + count + 1));
            } else {
              setSelection(start - before + count);
            }
          }
        }
      }
      addTextChangedListener(watcher);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
  };

  public CardInputEditText(Context context, AttributeSet attrs) {
    super(context, attrs);
    // The watcher field is already set here, because field initialisers run right after super()
    // returns.
    addTextChangedListener(watcher);
  }

  public CardInputEditText(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    addTextChangedListener(watcher);
  }

}
