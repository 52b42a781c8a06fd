package unnamed;

import com.bigkoo.quicksidebar.listener.OnQuickSideBarTouchListener;

/**
 * The letter index bar's touch listener as the app names it.
 */
public interface IndexBarListener extends OnQuickSideBarTouchListener {
}
