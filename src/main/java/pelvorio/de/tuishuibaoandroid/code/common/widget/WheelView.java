/*
 * Builds a centred picker from a ScrollView holding a vertical column of equal-height rows.
 * setItems and setOffset rebuild the rows; selectedIndex decides which row is painted black. The
 * view is sized to exactly 2 × offset + 1 rows, and scrollY = index × itemHeight places item index
 * in the middle row. When a touch ends, settle runs 300 ms later: it rounds the scroll position to
 * the nearest item, snaps to it and reports the change through the listener.
 */
package pelvorio.de.tuishuibaoandroid.code.common.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical picker: the items in a scrolling column with `offset` empty rows above and below, so
 * the selected item sits in the middle row. The row nearest the middle when a scroll ends becomes
 * the selection.
 */
public class WheelView extends ScrollView {

    /**
     * Called by settle only when the index has changed, with that index and the item text.
     */
    public interface OnWheelViewListener {
        void onSelected(int selectedIndex, String item);
    }

    /**
     * The single child of the ScrollView. It holds the padding rows and the item rows in display
     * order.
     */
    private final LinearLayout views;
    private final List<String> items = new ArrayList<>();
    /**
     * Number of empty rows above and below the items. The default of 1 gives a three-row window.
     */
    private int offset = 1;
    /**
     * Index into items, not into the rows. The row that shows it is child selectedIndex + offset.
     */
    private int selectedIndex = 0;
    /**
     * 40 dp converted to pixels, shared by the row height, the measured height and the snap maths.
     */
    private int itemHeight;
    private OnWheelViewListener onWheelViewListener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVerticalScrollBarEnabled(false);
        // The int cast truncates. For example, density 2.625 gives 105 px.
        itemHeight = (int) (40 * getResources().getDisplayMetrics().density);
        views = new LinearLayout(context);
        views.setOrientation(LinearLayout.VERTICAL);
        addView(views);
    }

    public void setOffset(int offset) {
        this.offset = offset;
        // Rebuilds the rows at once so the padding and measured height match the new offset.
        // selectedIndex is kept as it was.
        refreshViews();
    }

    public void setItems(List<String> list) {
        items.clear();
        // A null list just leaves the picker empty, with only padding rows.
        if (list != null) {
            items.addAll(list);
        }
        refreshViews();
    }

    /**
     * No bounds check is made. An index past the items leaves no row black, although
     * getSeletedItem still clamps.
     */
    public void setSeletion(int position) {
        selectedIndex = position;
        // Posted because a scroll made before layout would be lost. The colour update below it
        // runs immediately.
        post(() -> scrollTo(0, selectedIndex * itemHeight));
        updateColors();
    }

    public String getSeletedItem() {
        if (items.isEmpty()) {
            return "";
        }
        // The index is clamped into range, so a stale index after shrinking the items returns the
        // last item instead of throwing.
        return items.get(Math.max(0, Math.min(selectedIndex, items.size() - 1)));
    }

    public int getSeletedIndex() {
        return selectedIndex;
    }

    public void setOnWheelViewListener(OnWheelViewListener listener) {
        this.onWheelViewListener = listener;
    }

    /**
     * Removes every row and adds offset blank rows, one row per item, then offset blank rows.
     * Padding at both ends lets the first and last items reach the middle row.
     */
    private void refreshViews() {
        views.removeAllViews();
        for (int i = 0; i < offset; i++) {
            views.addView(createRow(""));
        }
        for (String item : items) {
            views.addView(createRow(item));
        }
        for (int i = 0; i < offset; i++) {
            views.addView(createRow(""));
        }
        // For example, offset 1 and 105 px rows give a minimum of 315 px.
        setMinimumHeight(itemHeight * (offset * 2 + 1));
        updateColors();
    }

    private TextView createRow(String text) {
        TextView tv = new TextView(getContext());
        tv.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, itemHeight));
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(18);
        tv.setText(text);
        return tv;
    }

    /**
     * Relies on every child of views being a TextView, which createRow guarantees.
     */
    private void updateColors() {
        for (int i = 0; i < views.getChildCount(); i++) {
            ((TextView) views.getChildAt(i)).setTextColor(i == selectedIndex + offset ? Color.BLACK : Color.GRAY);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Forces the height to exactly the visible window, whatever the parent allows, so the
        // middle row lines up with the scroll maths.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(itemHeight * (offset * 2 + 1), MeasureSpec.EXACTLY));
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean handled = super.onTouchEvent(ev);
        // A cancelled touch also settles, so an interrupted drag still snaps.
        if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
            // The 300 ms delay lets a fling slow down before the position is read. Each touch
            // release queues another settle.
            postDelayed(this::settle, 300);
        }
        return handled;
    }

    private void settle() {
        if (items.isEmpty()) {
            return;
        }
        // Rounds the scroll position to the nearest item and clamps it. For example, scrollY 170
        // with 105 px rows gives round(1.62) = 2.
        int index = Math.max(0, Math.min(items.size() - 1, Math.round((float) getScrollY() / itemHeight)));
        // Snaps even when the index is unchanged, so a half-scrolled row is always aligned.
        smoothScrollTo(0, index * itemHeight);
        // The listener fires only on an actual change, so a scroll that lands back on the same
        // item reports nothing.
        if (index != selectedIndex) {
            selectedIndex = index;
            updateColors();
            if (onWheelViewListener != null) {
                onWheelViewListener.onSelected(selectedIndex, items.get(selectedIndex));
            }
        }
    }
}
