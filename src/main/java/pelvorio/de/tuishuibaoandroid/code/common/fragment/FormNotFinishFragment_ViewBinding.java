/*
 * Looks up the fragment's four layout views by id and assigns them to its fields; a missing view
 * or one of the wrong type fails the lookup. unbind clears those fields and the target reference.
 */
package pelvorio.de.tuishuibaoandroid.code.common.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import pelvorio.de.tuishuibaoandroid.R;

public class FormNotFinishFragment_ViewBinding implements Unbinder {

    public FormNotFinishFragment target;

    /**
     * Every one of the four views is looked up as required, so a layout without one of these ids
     * cannot be bound.
     */
    public FormNotFinishFragment_ViewBinding(FormNotFinishFragment target, View source) {
        this.target = target;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
        target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", TextView.class);
        target.telView = Utils.findRequiredViewAsType(source, R.id.telView, "field 'telView'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        FormNotFinishFragment target = this.target;
        // A second unbind finds target already null and throws, so each binding can be released
        // once only.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.recyclerView = null;
        target.refreshLayout = null;
        target.empty = null;
        target.telView = null;
    }
}
