// Stand-in for the BGA adapter library's row long-click listener (cn.bingoogolapple.androidcommon.adapter).
package cn.bingoogolapple.androidcommon.adapter;

import android.view.View;
import android.view.ViewGroup;

public interface BGAOnRVItemLongClickListener {
    boolean onRVItemLongClick(ViewGroup parent, View itemView, int position);
}
