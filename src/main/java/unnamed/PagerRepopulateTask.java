/*
 * Runnable that puts the given ViewPager back into scroll state 0 (SCROLL_STATE_IDLE) and then
 * makes it populate its pages.
 */
package unnamed;

import androidx.viewpager.widget.ViewPager;

public class PagerRepopulateTask implements Runnable {

    public final ViewPager viewPager;

    public PagerRepopulateTask(ViewPager viewPager) {
        this.viewPager = viewPager;
    }

    @Override
    public void run() {
        viewPager.setScrollState(0);
        viewPager.populate();
    }
}
