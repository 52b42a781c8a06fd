/*
 * A ScrollView that passes each change of its scroll position to at most one listener, along with
 * itself and the new and old horizontal and vertical offsets. The listener is set through the
 * setter or the public field. With none set, the view scrolls as the base class does.
 */
package pelvorio.de.tuishuibaoandroid.code.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class ChangeListenerScrollView extends ScrollView {

    public ScrollViewChangeListener myScrollViewChangeListener;

    public ChangeListenerScrollView(Context context) {
        super(context);
    }

    public ChangeListenerScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChangeListenerScrollView(Context context,
                                    AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setScrollViewChangeListener(ScrollViewChangeListener listener) {
        this.myScrollViewChangeListener = listener;
    }

    public interface ScrollViewChangeListener {
        void onScrollViewChanged(ChangeListenerScrollView scrollView, int l, int t, int oldl, int oldt);
    }

    /**
     * The base handling runs before the listener is told. The null check lets the view work with
     * no listener attached.
     */
    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (myScrollViewChangeListener != null) {
            myScrollViewChangeListener.onScrollViewChanged(this, l, t, oldl, oldt);
        }
    }
}
