/*
 * Builds a popup that fills the screen around one content view. The builder collects the view, the
 * focus flag and a listener. The constructor passes them to PopupWindow and lets the listener wire
 * the content, and show centers the popup over the activity's decor view.
 */
package pelvorio.de.tuishuibaoandroid.code.common.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * A full-size popup over the activity around a content view; the custom listener wires the
 * content's views once, when the popup is built.
 */
public class CustomPopupWindow extends PopupWindow {

    public interface CustomPopupWindowListener {
        void initPopupView(View contentView);
    }

    private final View contentView;

    private CustomPopupWindow(Builder builder) {
        // Focusable by default, so the popup takes key input such as the back key.
        super(builder.contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, builder.isFocus);
        this.contentView = builder.contentView;
        // A transparent background, so only the content view's own drawing shows over the
        // activity.
        setBackgroundDrawable(new ColorDrawable(0));
        if (builder.listener != null) {
            // Called once, before the popup is shown, so views wired here stay wired for the whole
            // life of the popup.
            builder.listener.initPopupView(contentView);
        }
    }

    public static Builder builder() {
        return new Builder();
    }

    public static View inflateView(Context context, int layoutId) {
        // With no parent, the root's layout_ parameters from the XML are not applied.
        return LayoutInflater.from(context).inflate(layoutId, null);
    }

    public void show() {
        // The cast requires the content view to have been inflated with an activity as its
        // context.
        View parent = ((Activity) contentView.getContext()).getWindow().getDecorView();
        showAtLocation(parent, Gravity.CENTER, 0, 0);
    }

    public static class Builder {
        private boolean isFocus = true;
        private View contentView;
        private CustomPopupWindowListener listener;

        public Builder isFocus(boolean isFocus) {
            this.isFocus = isFocus;
            return this;
        }

        public Builder contentView(View contentView) {
            this.contentView = contentView;
            return this;
        }

        public Builder customListener(CustomPopupWindowListener listener) {
            this.listener = listener;
            return this;
        }

        public CustomPopupWindow build() {
            return new CustomPopupWindow(this);
        }
    }
}
