// Stand-in for the QuickSideBar library's index bar (com.bigkoo.quicksidebar): draws the letters in
// a column; touching picks the letter under the finger and tells the listener.
package com.bigkoo.quicksidebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.bigkoo.quicksidebar.listener.OnQuickSideBarTouchListener;

import java.util.ArrayList;
import java.util.List;

public class QuickSideBarView extends View {
    /**
     * The bar starts with no letters in this stub, so nothing is drawn or picked until setLetters;
     * the QuickSideBar library starts with A to Z and #.
     */
    private List<String> mLetters = new ArrayList<>();
    private OnQuickSideBarTouchListener mListener;
    private int mChoose = -1;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public QuickSideBarView(Context context) {
        this(context, null);
    }

    /**
     * The bar's own XML attributes are ignored in this stub: text is always gray 12sp, and the
     * chosen letter turns bold rather than taking a chosen colour.
     */
    public QuickSideBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.GRAY);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(12 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public void setLetters(List<String> letters) {
        mLetters = letters == null ? new ArrayList<String>() : letters;
        invalidate();
    }

    public List<String> getLetters() {
        return mLetters;
    }

    public void setOnQuickSideBarTouchListener(OnQuickSideBarTouchListener listener) {
        mListener = listener;
    }

    private float itemHeight() {
        return mLetters.isEmpty() ? 0 : (float) getHeight() / mLetters.size();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float h = itemHeight();
        for (int i = 0; i < mLetters.size(); i++) {
            mPaint.setFakeBoldText(i == mChoose);
            canvas.drawText(mLetters.get(i), getWidth() / 2f, h * i + h / 2 + mPaint.getTextSize() / 3, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mLetters.isEmpty() || getHeight() == 0) {
            return super.onTouchEvent(event);
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            mChoose = -1;
            invalidate();
            if (mListener != null) {
                mListener.onStateChanged(false);
            }
            return true;
        }
        int index = (int) (event.getY() / itemHeight());
        index = Math.max(0, Math.min(mLetters.size() - 1, index));
        if (action == MotionEvent.ACTION_DOWN && mListener != null) {
            mListener.onStateChanged(true);
        }
        if (index != mChoose) {
            mChoose = index;
            invalidate();
            if (mListener != null) {
                float h = itemHeight();
                mListener.onScrolled(mLetters.get(index), index, h * index + h / 2);
            }
        }
        return true;
    }
}
