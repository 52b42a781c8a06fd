/*
 * Binds ChooseNameListActivity's views in Butter Knife style. The constructor fills the recycler
 * view, refresh layout and empty view fields from the root view. It attaches a listener, built
 * from this binding and the activity, to each of the close, submit and next buttons. unbind
 * reverses that once, clearing the activity's fields and detaching each listener; a second call
 * throws.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import pelvorio.de.tuishuibaoandroid.R;

import unnamed.ChooseNameListClickListener;
import unnamed.ChooseNameListSubmitClickListener;
import unnamed.ChooseNameListNextClickListener;

public class ChooseNameListActivity_ViewBinding implements Unbinder {
    private ChooseNameListActivity target;

    /**
     * The three clickable views are held only so unbind can detach their listeners.
     */
    private View viewClose;
    private View viewSubmit;
    private View viewNext;

    public ChooseNameListActivity_ViewBinding(ChooseNameListActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if its id is missing from the layout or the view has the
        // wrong type, so the layout must contain all three views.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.close, "method 'onClick'");
        viewClose = view;
        view.setOnClickListener(new ChooseNameListClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.submit, "method 'onClick'");
        viewSubmit = view;
        view.setOnClickListener(new ChooseNameListSubmitClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.next, "method 'onClick'");
        viewNext = view;
        view.setOnClickListener(new ChooseNameListNextClickListener(this, target));
    }

    @Override
    public void unbind() {
        ChooseNameListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is cleared before the views, so the null check above stops any
        // repeat call.
        this.target = null;

        target.recyclerView = null;
        target.refreshLayout = null;
        target.emptyView = null;

        viewClose.setOnClickListener(null);
        viewClose = null;
        viewSubmit.setOnClickListener(null);
        viewSubmit = null;
        viewNext.setOnClickListener(null);
        viewNext = null;
    }
}
