/*
 * Connects StoreCollectV2Activity's fields to the views of its inflated layout and attaches click
 * listeners to four of them. The constructor looks each view up in source by id, casts it to the
 * field's type and writes it into the target. For each clickable view it also keeps the view in a
 * field of its own. unbind is a one-shot teardown: it clears the target's fields and then uses
 * those saved views to remove the listeners.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.common.widget.TitleBar;

import unnamed.AllSelectClickListener;
import unnamed.DeleteClickListener;
import unnamed.StoreCollectV2ClickListener;
import unnamed.StoreCollectClickListener;

public class StoreCollectV2Activity_ViewBinding implements Unbinder {
    /**
     * This is the bound activity. unbind sets it to null, and that is what makes a second unbind
     * call fail.
     */
    public StoreCollectV2Activity target;

    /**
     * These four view fields are kept only so unbind can remove the click listeners that the
     * constructor set.
     */
    public View ivAllSelectView;

    public View tvAllSelectView;

    public View tvDeleteView;

    public View rightSubtextView;

    public StoreCollectV2Activity_ViewBinding(StoreCollectV2Activity target, View source) {
        this.target = target;

        // The required lookups throw when an id is missing from source, and the description string
        // names the field and method in that error.
        View view;
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.reasonLayout = Utils.findRequiredViewAsType(source, R.id.reasonLayout, "field 'reasonLayout'", BGARefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.ivAllSelect, "field 'ivAllSelect' and method 'onClikc'");
        target.ivAllSelect = Utils.castView(view, R.id.ivAllSelect, "field 'ivAllSelect'", ImageView.class);
        ivAllSelectView = view;
        // Each clickable view gets its own listener object, built from this binding and the
        // target.
        view.setOnClickListener(new AllSelectClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tvAllSelect, "field 'tvAllSelect' and method 'onClikc'");
        target.tvAllSelect = Utils.castView(view, R.id.tvAllSelect, "field 'tvAllSelect'", TextView.class);
        tvAllSelectView = view;
        view.setOnClickListener(new StoreCollectV2ClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tvDelete, "field 'tvDelete' and method 'onClikc'");
        target.tvDelete = Utils.castView(view, R.id.tvDelete, "field 'tvDelete'", TextView.class);
        tvDeleteView = view;
        view.setOnClickListener(new DeleteClickListener(this, target));
        target.rlDelete = Utils.findRequiredViewAsType(source, R.id.rlDelete, "field 'rlDelete'", RelativeLayout.class);
        target.llEmptyCollect = Utils.findRequiredViewAsType(source, R.id.llEmptyCollect, "field 'llEmptyCollect'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.rightSubtext, "field 'rightSubtext' and method 'onClikc'");
        target.rightSubtext = Utils.castView(view, R.id.rightSubtext, "field 'rightSubtext'", TextView.class);
        rightSubtextView = view;
        view.setOnClickListener(new StoreCollectClickListener(this, target));
    }

    @Override
    public void unbind() {
        StoreCollectV2Activity target = this.target;
        // Clearing this.target first makes any repeated call stop here instead of touching fields
        // that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.recyclerView = null;
        target.reasonLayout = null;
        target.ivAllSelect = null;
        target.tvAllSelect = null;
        target.tvDelete = null;
        target.rlDelete = null;
        target.llEmptyCollect = null;
        target.rightSubtext = null;

        // Removes the four listeners set in the constructor, then drops the saved views.
        ivAllSelectView.setOnClickListener(null);
        ivAllSelectView = null;
        tvAllSelectView.setOnClickListener(null);
        tvAllSelectView = null;
        tvDeleteView.setOnClickListener(null);
        tvDeleteView = null;
        rightSubtextView.setOnClickListener(null);
        rightSubtextView = null;
    }
}
