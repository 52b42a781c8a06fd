// Stand-in for the BGA adapter library's item-child click listener (cn.bingoogolapple.androidcommon.adapter).
package cn.bingoogolapple.androidcommon.adapter;

import android.view.View;
import android.view.ViewGroup;

public interface BGAOnItemChildClickListener {
    void onItemChildClick(ViewGroup parent, View childView, int position);
}
