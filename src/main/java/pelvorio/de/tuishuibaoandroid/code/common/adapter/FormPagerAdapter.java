/*
 * Supplies a list of form fragments to a ViewPager and labels the tabs with the three string
 * resources in TITLES, both as page titles and as custom tab views inflated from tab_form_item.
 * The fragment list and context come in through the constructor. The inflater is built once from
 * that context and reused by every getTabView call.
 */
package pelvorio.de.tuishuibaoandroid.code.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import pelvorio.de.tuishuibaoandroid.R;

import java.util.List;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * 表单 分类view
 */

public class FormPagerAdapter extends FragmentPagerAdapter {

    //标题
    public static final int[] TITLES = new int[] {R.string.form_tab_not_finish, R.string.form_tab_handling, R.string.form_tab_finished};

    public Context mContext;

    public LayoutInflater mInflater;

    //条目view
    public List<Fragment> mFragmentList = null;

    public FormPagerAdapter(FragmentManager fm, List<Fragment> fragmentList, Context context) {
        super(fm);
        this.mFragmentList = fragmentList;
        this.mContext = context;

        mInflater = LayoutInflater.from(mContext);

    }


    @Override
    public int getCount() {
        return mFragmentList.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Positions past the end of the list fall back to the first fragment instead of throwing.
        return (position < mFragmentList.size()) ? mFragmentList.get(position) : mFragmentList.get(0);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // TITLES has three entries, so a fragment list longer than three makes this throw
        // ArrayIndexOutOfBoundsException for position 3 and up; getTabView has the same limit.
        return mContext.getResources().getString(TITLES[position]);
    }

    public View getTabView(int position) {
        View view = mInflater.inflate(R.layout.tab_form_item, null);
        TextView tv = (TextView) view.findViewById(R.id.title);
        tv.setText(mContext.getString(TITLES[position]));
        return view;
    }
}
