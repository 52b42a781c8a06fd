/*
 * Keeps the right-hand compound drawable from the layout as the clear icon. It hides the icon
 * while the text is empty and shows it once text appears, and a tap on the icon empties the field.
 * The view is its own text watcher.
 */
package pelvorio.de.tuishuibaoandroid.code.common.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * An EditText that shows its end drawable (the clear icon) while it holds text; a tap on the icon
 * empties it.
 */
public class ClearableEditText extends AppCompatEditText implements TextWatcher {
    private Drawable clearIcon;

    public ClearableEditText(Context context) {
        super(context);
        init();
    }

    public ClearableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // Index 2 is the right drawable. It is read before updateClearIcon can remove it, so the
        // reference survives while the icon is hidden.
        clearIcon = getCompoundDrawables()[2];
        addTextChangedListener(this);
        updateClearIcon();
    }

    private void updateClearIcon() {
        Drawable[] d = getCompoundDrawables();
        setCompoundDrawables(d[0], d[1], length() > 0 ? clearIcon : null, d[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
                && event.getX() >= getWidth() - getPaddingRight() - getCompoundDrawables()[2].getBounds().width()) {
            // Emptying the text fires afterTextChanged, which hides the icon. Returning true
            // consumes the tap.
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Without an icon in the layout, the drawables are left as they are.
        if (clearIcon != null) {
            updateClearIcon();
        }
    }
}
