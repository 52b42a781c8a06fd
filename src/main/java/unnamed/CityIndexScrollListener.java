/*
 * Scrolls SelectCityActivity's city list when the index bar reports a letter, using the letter's
 * position from the activity's letter map. State changes are ignored.
 */
package unnamed;

import android.util.Log;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.activity.SelectCityActivity;

public class CityIndexScrollListener implements IndexBarListener {
    public final SelectCityActivity activity;

    public CityIndexScrollListener(SelectCityActivity selectCityActivity) {
        this.activity = selectCityActivity;
    }

    @Override // unnamed.IndexBarListener
    public void onStateChanged(boolean z) {
    }

    @Override // unnamed.IndexBarListener
    public void onScrolled(String str, int i, float f) {
        Log.i("zj", str + i);
        // The loop stops at the first key equal to the letter, and an unknown letter leaves the
        // list where it is.
        for (String str2 : SelectCityActivity.getLetterIndexMap(this.activity).keySet()) {
            if (str2.equals(str)) {
                int intValue = SelectCityActivity.getLetterIndexMap(this.activity).get(str2);
                // Position 0 goes to the top with an offset of minus one dimensions_54 height.
                // Position 1 goes straight to itself. A later position such as 10 scrolls to 8
                // with an offset of minus twice that height.
                if (intValue == 0) {
                    this.activity.layoutManager.scrollToPositionWithOffset(0, -this.activity.getResources().getDimensionPixelOffset(R.dimen.dimensions_54));
                    return;
                } else if (intValue < 2) {
                    this.activity.layoutManager.scrollToPositionWithOffset(intValue, 0);
                    return;
                } else {
                    this.activity.layoutManager.scrollToPositionWithOffset(intValue - 2, (-this.activity.getResources().getDimensionPixelOffset(R.dimen.dimensions_54)) * 2);
                    return;
                }
            }
        }
    }
}
