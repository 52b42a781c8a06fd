/*
 * One section header row of the city list. It reports the header view type to TwoTextArrayAdapter
 * and draws its name into a header layout, reusing a recycled view when given one.
 */
package pelvorio.de.tuishuibaoandroid.code.common.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.common.adapter.TwoTextArrayAdapter;

/**
 * A section header of the city list: its name (a letter or a title).
 */
public class Header implements Item {
    private final String name;

    public Header(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public int getViewType() {
        return TwoTextArrayAdapter.RowType.HEADER_ITEM.ordinal();
    }

    @Override
    public View getView(LayoutInflater inflater, View convertView) {
        // A recycled view here is a header, since the adapter matches view types, so only its
        // separator text is replaced.
        View view = convertView != null ? convertView : inflater.inflate(R.layout.city_list_header_item, null);
        ((TextView) view.findViewById(R.id.separator)).setText(name);
        return view;
    }
}
