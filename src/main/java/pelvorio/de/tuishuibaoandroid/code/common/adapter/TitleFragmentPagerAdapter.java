/*
 * Supplies a fixed list of fragments to a tabbed pager and builds each tab's title string and
 * custom title-plus-icon view. The isGuide flag, set at construction, decides which pair of
 * parallel arrays is read: TITLES/ICONS or TITLES_GUIDE/ICONS_GUIDE. The two pairs differ only in
 * their first entry.
 */
package pelvorio.de.tuishuibaoandroid.code.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import pelvorio.de.tuishuibaoandroid.R;

import java.util.List;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class TitleFragmentPagerAdapter extends FragmentPagerAdapter {


    public List<Fragment> mFragmentList = null;
    public Context mContext;
    public LayoutInflater mInflater;

    /**
     * Each title array is indexed by the same tab position as its icon array, so each pair must
     * keep the same order and length. getPageTitle and getTabView have no range guard, so position
     * 3 or more throws.
     */
    public static final int[] ICONS = new int[] {
            R.drawable.tab_icon_forms,
            R.drawable.tab_icon_stores,
            R.drawable.tab_icon_me
    };
    public static final int[] TITLES = new int[] {
            R.string.main_tab_forms,
            R.string.main_tab_stores,
            R.string.main_tab_me
    };

    public static final int[] ICONS_GUIDE = new int[] {
            R.drawable.tab_icon_rolls,
            R.drawable.tab_icon_stores,
            R.drawable.tab_icon_me
    };
    public static final int[] TITLES_GUIDE = new int[] {
            R.string.main_tab_rolls,
            R.string.main_tab_stores,
            R.string.main_tab_me
    };

    public  boolean isGuide =false;
    public TitleFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragmentList, Context context, boolean isGuide) {
        super(fm);
        this.mFragmentList = fragmentList;
        this.mContext = context;
        this.mInflater = LayoutInflater.from(mContext);
        this.isGuide = isGuide;
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }

    @Override
    public Fragment getItem(int position) {
        // A position past the end of the list falls back to the first fragment instead of
        // throwing.
        return position < mFragmentList.size() ? mFragmentList.get(position) : mFragmentList.get(0);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // 生成ViewPagerTab
        if (isGuide) {
            return mContext.getResources().getString(TITLES_GUIDE[position]);
        }
        return mContext.getResources().getString(TITLES[position]);
    }

    public View getTabView(int position) {
        // Inflated with a null parent, so root layout parameters declared in the XML are not
        // applied to the returned view.
        View v = mInflater.inflate(R.layout.tab_title_item, null);

        TextView title = (TextView) v.findViewById(R.id.title);
        ImageView icon = (ImageView) v.findViewById(R.id.icon);

        if (isGuide) {
            title.setText(mContext.getString(TITLES_GUIDE[position]));
            icon.setImageResource(ICONS_GUIDE[position]);
        } else {
            title.setText(mContext.getString(TITLES[position]));
            icon.setImageResource(ICONS[position]);
        }
        return v;
    }
}
