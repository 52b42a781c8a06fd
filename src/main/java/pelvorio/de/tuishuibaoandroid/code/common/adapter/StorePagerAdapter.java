/*
 * Pages through a supplied list of fragments and gives the tabs their titles from a fixed table of
 * three string resources. Titles are chosen by position, both for getPageTitle and for the custom
 * tab views built by getTabView.
 */
package pelvorio.de.tuishuibaoandroid.code.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import pelvorio.de.tuishuibaoandroid.R;

import java.util.List;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentManager;

public class StorePagerAdapter extends FragmentPagerAdapter {
    /**
     * Indexed directly by position, so there can be no more than three pages or a title lookup
     * throws.
     */
    public static final int[] TITLES = new int[]{R.string.store_tab_all, R.string.store_tab_points_income, R.string.store_tab_points};

    public Context mContext;

    public List<Fragment> mFragmentList = null;

    public LayoutInflater mInflater;

    public StorePagerAdapter(FragmentManager fm, List<Fragment> mFragmentList, Context context) {
        super(fm);

        this.mFragmentList = mFragmentList;

        mContext = context;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }

    @Override
    public Fragment getItem(int position) {
        // A position past the list's end falls back to the first fragment; an empty list still
        // throws.
        return position < mFragmentList.size() ? mFragmentList.get(position) : mFragmentList.get(0);
    }


    @Override
    public CharSequence getPageTitle(int position) {
        return mContext.getResources().getString(TITLES[position]);
    }


    public View getTabView(int position) {
        // Inflates a new, unattached tab view on each call, for the caller to place in a tab.
        View view = mInflater.inflate(R.layout.tab_store_item, null);
        TextView title = view.findViewById(R.id.title);
        title.setText(mContext.getString(TITLES[position]));

        return view;
    }
}
