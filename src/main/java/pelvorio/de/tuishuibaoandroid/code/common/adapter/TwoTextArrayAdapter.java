/*
 * Feeds the city list's ListView with Item rows. The adapter only asks each item for its view type
 * and its view, so headers and city rows draw themselves.
 */
package pelvorio.de.tuishuibaoandroid.code.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import java.util.List;

import pelvorio.de.tuishuibaoandroid.code.common.widget.Item;

/**
 * The city list's adapter: two row types, city rows and section headers, each drawn by its item.
 */
public class TwoTextArrayAdapter extends ArrayAdapter<Item> {
    private final LayoutInflater mInflater;

    public enum RowType {
        LIST_ITEM, HEADER_ITEM
    }

    public TwoTextArrayAdapter(Context context, List<Item> items) {
        // Resource 0 is passed because getView is overridden and never uses ArrayAdapter's default
        // row layout.
        super(context, 0, items);
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getViewTypeCount() {
        // Two types, matching the ordinals 0 and 1 that items return, so a recycled view handed to
        // an item is of its own kind.
        return RowType.values().length;
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).getViewType();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getItem(position).getView(mInflater, convertView);
    }
}
