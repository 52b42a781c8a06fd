// Stand-in for the QuickSideBar library's touch listener (com.bigkoo.quicksidebar): told which letter
// is under the finger and whether the bar is being touched. Method names are the ones the app's
// listeners implement.
package com.bigkoo.quicksidebar.listener;

public interface OnQuickSideBarTouchListener {
    /** letter: the touched letter; position: its index in the letters; y: the letter's centre. */
    void onScrolled(String letter, int position, float y);

    void onStateChanged(boolean touching);
}
