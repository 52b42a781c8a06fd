/*
 * Binds FormFinishFragment's list, pull-to-refresh layout and empty-state text to their views by
 * id, and clears those fields again on unbind.
 */
package pelvorio.de.tuishuibaoandroid.code.common.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import pelvorio.de.tuishuibaoandroid.R;

public class FormFinishFragment_ViewBinding implements Unbinder {

    public FormFinishFragment target;

    public FormFinishFragment_ViewBinding(FormFinishFragment target, View source) {
        this.target = target;
        // Each lookup throws if the id is missing from the fragment's layout or the view has
        // another type, so that layout must keep all three ids.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
        target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", TextView.class);
    }

    @Override
    public void unbind() {
        FormFinishFragment target = this.target;
        // A second unbind throws, since the first one drops the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.recyclerView = null;
        target.refreshLayout = null;
        target.empty = null;
    }
}
