/*
 * Assigns AllTaxFreeActivity's list, refresh layout and empty view from the root view by id.
 * ButterKnife's Utils throws if any of them is missing or has the wrong type. unbind clears the
 * three fields and the stored target, and throws if it is called again after that.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import pelvorio.de.tuishuibaoandroid.R;

public class AllTaxFreeActivity_ViewBinding implements Unbinder {
    public AllTaxFreeActivity target;

    public AllTaxFreeActivity_ViewBinding(AllTaxFreeActivity target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
        target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", TextView.class);
    }

    @Override
    public void unbind() {
        AllTaxFreeActivity target = this.target;
        // This guard makes a repeated unbind fail loudly instead of clearing an already released
        // activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.refreshLayout = null;
        target.empty = null;
    }
}
