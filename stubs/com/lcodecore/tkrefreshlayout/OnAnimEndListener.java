// Stand-in for the tk refresh library's animation-end callback (com.lcodecore.tkrefreshlayout).
package com.lcodecore.tkrefreshlayout;

public interface OnAnimEndListener {
    void onAnimEnd();
}
