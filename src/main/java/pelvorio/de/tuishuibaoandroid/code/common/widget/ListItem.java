/*
 * One city row of the city list. It reports the list-row view type and writes its two strings into
 * a row layout, the first into book_id and the second into date. It reuses a recycled row when one
 * is given.
 */
package pelvorio.de.tuishuibaoandroid.code.common.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.common.adapter.TwoTextArrayAdapter;

/**
 * A city row of the city list: its "lat,lon" (hidden, book_id) and its name (date).
 */
public class ListItem implements Item {
    private final String str1;
    private final String str2;

    public ListItem(String text1, String text2) {
        this.str1 = text1;
        this.str2 = text2;
    }

    @Override
    public int getViewType() {
        return TwoTextArrayAdapter.RowType.LIST_ITEM.ordinal();
    }

    @Override
    public View getView(LayoutInflater inflater, View convertView) {
        // Without a parent, the root's layout_ parameters in the XML are not applied. A recycled
        // row only has its two texts replaced.
        View view = convertView != null ? convertView : inflater.inflate(R.layout.city_list_city_item, null);
        ((TextView) view.findViewById(R.id.book_id)).setText(str1);
        ((TextView) view.findViewById(R.id.date)).setText(str2);
        return view;
    }
}
