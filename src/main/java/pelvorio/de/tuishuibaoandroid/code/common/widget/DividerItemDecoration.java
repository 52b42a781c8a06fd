package pelvorio.de.tuishuibaoandroid.code.common.widget;

import android.content.Context;

/**
 * The platform list divider (android:listDivider) between rows; orientation 1 = vertical list.
 */
public class DividerItemDecoration extends androidx.recyclerview.widget.DividerItemDecoration {

    public DividerItemDecoration(Context context, int orientation) {
        super(context, orientation);
    }
}
