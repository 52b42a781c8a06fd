/*
 * Applies AppCompat button drawables and tint to one CompoundButton. loadFromAttributes reads the
 * drawable and tint attributes from XML once. The setSupport setters record a tint list or mode
 * with a flag and reapply the tint at once. applyButtonTint wraps the current button drawable and
 * sets it back on the view, and onSetButtonDrawable controls that reapplication through
 * skipUpdate.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.CompoundButton;

import androidx.appcompat.R;

public class CompoundButtonHelper {
    public final CompoundButton view;

    /**
     * The has flags tell "never set" apart from an explicit null, so a tint set to null is still
     * applied.
     */
    public ColorStateList buttonTintList = null;
    public PorterDuff.Mode buttonTintMode = null;
    public boolean hasButtonTintList = false;
    public boolean hasButtonTintMode = false;

    /**
     * Toggles on each onSetButtonDrawable call, so only every other call reapplies the tint.
     */
    public boolean skipUpdate;

    public CompoundButtonHelper(CompoundButton view) {
        this.view = view;
    }

    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        // Resolved with defStyleAttr and no default style resource; finally recycles the
        // TypedArray even if loading a drawable throws.
        TypedArray a = this.view.getContext().obtainStyledAttributes(attrs, R.styleable.CompoundButton, defStyleAttr, 0);

        try {
            boolean buttonDrawableLoaded = false;
            int resourceId;

            // buttonCompat takes precedence when it resolves; android:button is read only if no
            // drawable was loaded from buttonCompat.
            if (a.hasValue(R.styleable.CompoundButton_buttonCompat)) {
                resourceId = a.getResourceId(R.styleable.CompoundButton_buttonCompat, 0);
                if (resourceId != 0) {
                    try {
                        this.view.setButtonDrawable(AppCompatResources.getDrawable(this.view.getContext(), resourceId));
                        buttonDrawableLoaded = true;
                    } catch (Resources.NotFoundException nfe) {
                        // A missing resource falls back to android:button below
                        buttonDrawableLoaded = false;
                    }
                }
            }

            // Unlike the buttonCompat path, a missing resource here is not caught, so it
            // propagates after the TypedArray is recycled.
            if (!buttonDrawableLoaded && a.hasValue(R.styleable.CompoundButton_android_button)) {
                resourceId = a.getResourceId(R.styleable.CompoundButton_android_button, 0);
                if (resourceId != 0) {
                    this.view.setButtonDrawable(AppCompatResources.getDrawable(this.view.getContext(), resourceId));
                }
            }

            if (a.hasValue(R.styleable.CompoundButton_buttonTint)) {
                CompoundButtonCompat.setButtonTintList(this.view, a.getColorStateList(R.styleable.CompoundButton_buttonTint));
            }

            if (a.hasValue(R.styleable.CompoundButton_buttonTintMode)) {
                // The mode is read with -1 as its default and parsed with null as the fallback
                // mode.
                CompoundButtonCompat.setButtonTintMode(this.view, DrawableUtils.parseTintMode(a.getInt(R.styleable.CompoundButton_buttonTintMode, -1), null));
            }
        } finally {
            a.recycle();
        }
    }

    public void setSupportButtonTintList(ColorStateList tint) {
        this.buttonTintList = tint;
        this.hasButtonTintList = true;

        this.applyButtonTint();
    }

    public ColorStateList getSupportButtonTintList() {
        return this.buttonTintList;
    }

    public void setSupportButtonTintMode(PorterDuff.Mode tintMode) {
        this.buttonTintMode = tintMode;
        this.hasButtonTintMode = true;

        this.applyButtonTint();
    }

    public PorterDuff.Mode getSupportButtonTintMode() {
        return this.buttonTintMode;
    }

    /**
     * Example: the first call sets skipUpdate and applies tint, which calls setButtonDrawable; if
     * that call reports back here, the second call only clears the flag, so tinting does not
     * repeat in a loop.
     */
    public void onSetButtonDrawable() {
        // Update the button drawable with the tint
        if (this.skipUpdate) {
            this.skipUpdate = false;
        } else {
            this.skipUpdate = true;
            applyButtonTint();
        }
    }

    public void applyButtonTint() {
        Drawable buttonDrawable = CompoundButtonCompat.getButtonDrawable(this.view);
        if (buttonDrawable != null) {
            if (this.hasButtonTintList || this.hasButtonTintMode) {
                // Wrapping and mutating give a drawable whose tint does not change other users of
                // the same drawable resource.
                buttonDrawable = DrawableCompat.wrap(buttonDrawable).mutate();

                if (this.hasButtonTintList) {
                    DrawableCompat.setTintList(buttonDrawable, this.buttonTintList);
                }

                if (this.hasButtonTintMode) {
                    DrawableCompat.setTintMode(buttonDrawable, this.buttonTintMode);
                }

                // Copies the view's current drawable state so the tinted drawable shows the right
                // pressed or checked color at once.
                if (buttonDrawable.isStateful()) {
                    buttonDrawable.setState(this.view.getDrawableState());
                }

                this.view.setButtonDrawable(buttonDrawable);
            }
        }
    }

    public int addDrawableWidth(int width) {
        // Below API 17 the button drawable's width is added: a width of 100 with a 32-pixel
        // drawable gives 132. From API 17 on, the width is returned unchanged.
        if (Build.VERSION.SDK_INT < 17) {
            Drawable buttonDrawable = CompoundButtonCompat.getButtonDrawable(this.view);
            if (buttonDrawable != null) {
                return width + buttonDrawable.getIntrinsicWidth();
            }
        }
        return width;
    }
}
