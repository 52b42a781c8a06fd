package unnamed;

import pelvorio.de.tuishuibaoandroid.code.activity.SelectCityV2Activity;

/**
 * Scrolls SelectCityV2Activity's list to the section of the letter touched on the side bar; an
 * unknown letter does nothing.
 */
public class SideBarV2TouchListener implements IndexBarListener {
    public final SelectCityV2Activity activity;

    public SideBarV2TouchListener(SelectCityV2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onStateChanged(boolean touching) {
    }

    @Override
    public void onScrolled(String letter, int position, float y) {
        Integer index = SelectCityV2Activity.getLetterIndexMap(activity).get(letter);
        if (index != null) {
            SelectCityV2Activity.getLayoutManager(activity).scrollToPositionWithOffset(index, 0);
        }
    }
}
