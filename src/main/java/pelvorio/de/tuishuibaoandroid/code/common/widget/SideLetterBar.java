/*
 * Draws a vertical column of strings supplied through setSideBarAZ and reports which one the
 * finger is over. onDraw and dispatchTouchEvent share one layout rule, a start offset picked from
 * the entry count plus 50px per entry, so a touch height maps back to the entry drawn there. Each
 * change of entry during a press or drag calls the listener, redraws and fills the optional
 * overlay TextView; lifting or cancelling the touch clears the choice and hides the overlay.
 */
package pelvorio.de.tuishuibaoandroid.code.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import pelvorio.de.tuishuibaoandroid.R;

public class SideLetterBar extends View {
    // 触摸事件
    public OnLetterChangedListener onLetterChangedListener;
    public String[] sideBarAZ;
    /**
     * Index of the entry under the finger, or -1 when none.
     */
    public int choose = -1;
    public Paint paint = new Paint();

    public TextView overlay;
    public boolean showBg = false;

    public SideLetterBar(Context context) {
        super(context);
    }

    public SideLetterBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SideLetterBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (sideBarAZ==null){
            return;
        }
        if (showBg) {
            canvas.drawColor(Color.TRANSPARENT);
        }
        int height = getHeight();// 获取对应高度
        int width = getWidth(); // 获取对应宽度
        int singleHeight;// 纵向偏移量，按字母数量取高度的一部分

        // Offset example: with 5 entries and a 600px tall view, singleHeight is 300, so baselines
        // fall at 350, 400 … 550; 10 to 19 entries use a third of the height and 20 or more a
        // tenth.
        if(sideBarAZ.length< 10){
            singleHeight = height / 2;
        }
        else if(sideBarAZ.length >= 10 && sideBarAZ.length <20){
            singleHeight = height / 3;
        }
        else{
            singleHeight = height / 10;
        }
        for (int i = 0; i < sideBarAZ.length; i++) {
            // Size, color and anti-aliasing are set inside the loop because paint.reset() at the
            // end of each pass clears them.
            paint.setTextSize(36);
            paint.setColor(getResources().getColor(R.color.side_letter_text)); // 设置字母颜色
            paint.setAntiAlias(true);
            if (i == choose) {
                // 选中字母的颜色
                paint.setColor(getResources().getColor(R.color.side_letter_text));
            }

            // x坐标等于中间-字符串宽度的一半.
            float xPos = width / 2 - paint.measureText(sideBarAZ[i]) / 2;
            // y坐标
            float yPos =  (50 * i + 50) +singleHeight;
            // Baselines step 50px from singleHeight, with entry 0 at singleHeight + 50;
            // dispatchTouchEvent relies on this same spacing.
            canvas.drawText(sideBarAZ[i], xPos, yPos, paint);
            paint.reset();// 重置画笔
        }
    }

    /**
     * dispatchTouchEvent is overridden without calling super, so the framework does not reach this
     * method during normal dispatch; it only delegates.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (sideBarAZ == null) {
            return true;
        }
        final int action = event.getAction();
        final float y = event.getY();
        final int oldChoose = choose;
        final OnLetterChangedListener listener = onLetterChangedListener;
        // The touch height is mapped to the entry drawn there, using the same offset and 50px steps
        // as onDraw. Any index outside 0 to length - 1 is ignored below.
        final int height = getHeight();
        final int offset = sideBarAZ.length < 10 ? height / 2 : (sideBarAZ.length < 20 ? height / 3 : height / 10);
        // Example: 5 entries, 600px height, offset 300; a touch at y = 375 gives floor(75 / 50) =
        // 1, the second entry, whose band 350 to 400 ends at its baseline; a touch above 300 gives
        // a negative index, which is ignored.
        final int c = (int) Math.floor((y - offset) / 50f);
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                showBg = true;
                // Without a listener nothing here takes effect: choose stays put and the overlay
                // is not shown. The listener is called before choose is updated and the view
                // redrawn.
                if (oldChoose != c && listener != null) {
                    if (c >= 0 && c < sideBarAZ.length) {
                        listener.onLetterChanged(sideBarAZ[c]);
                        this.choose = c;
                        invalidate();
                        if (overlay != null) {
                            overlay.setVisibility(View.VISIBLE);
                            overlay.setText(sideBarAZ[c]);
                        }
                    }
                }

                break;

            case MotionEvent.ACTION_MOVE:
                if (oldChoose != c && listener != null) {
                    if (c >= 0 && c < sideBarAZ.length) {
                        listener.onLetterChanged(sideBarAZ[c]);
                        choose = c;
                        invalidate();
                        if (overlay != null) {
                            overlay.setVisibility(View.VISIBLE);
                            overlay.setText(sideBarAZ[c]);
                        }
                    }
                }

                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                showBg = false;
                // Resetting to -1 lets the next press on the same entry notify again.
                choose = -1;
                invalidate();
                if (overlay != null) {
                    overlay.setVisibility(View.GONE);
                }
                break;
            default:
                break;
        }
        // Returning true keeps this view as the target for the whole gesture, even while sideBarAZ
        // is null.
        return true;
    }

    public void setOnLetterChangedListener(
            OnLetterChangedListener onLetterChangedListener) {
        this.onLetterChangedListener = onLetterChangedListener;
    }

    public void setOverlay(TextView overlay) {
        this.overlay = overlay;
    }

    public interface OnLetterChangedListener {
        void onLetterChanged(String str);
    }

    public void setSideBarAZ(String[] sideBarAZ) {
        this.sideBarAZ = sideBarAZ;
        invalidate();
    }
}
