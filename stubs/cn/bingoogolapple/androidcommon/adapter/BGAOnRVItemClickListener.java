// Stand-in for the BGA adapter library's row click listener (cn.bingoogolapple.androidcommon.adapter).
package cn.bingoogolapple.androidcommon.adapter;

import android.view.View;
import android.view.ViewGroup;

public interface BGAOnRVItemClickListener {
    void onRVItemClick(ViewGroup parent, View itemView, int position);
}
