package pelvorio.de.tuishuibaoandroid.code.common.widget;

import android.view.LayoutInflater;
import android.view.View;

/**
 * A row of the city list (TwoTextArrayAdapter): a letter header or a city.
 */
public interface Item {
    int getViewType();

    View getView(LayoutInflater inflater, View convertView);
}
