/*
 * Binds AddRollActivity's layout. The constructor finds each required view by id, assigns six
 * typed fields on the activity and attaches a listener built from this binding and the activity to
 * each of six clickable views; unbind reverses all of this. The two date labels serve as both a
 * field and a click target, so each is looked up once, cast for the field and kept for its
 * listener.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.common.widget.TitleBar;

import unnamed.AddRollAddByWriteClickListener;
import unnamed.AddRollBackClickListener;
import unnamed.AddRollClickListener;
import unnamed.AddRollFromClickListener;
import unnamed.AddRollSubmitClickListener;
import unnamed.AddRollToClickListener;

public class AddRollActivity_ViewBinding implements Unbinder {
    public AddRollActivity target;
    /**
     * Clickable views are kept here, apart from the activity's fields, so unbind can clear their
     * listeners after the activity's references are nulled.
     */
    public View fromView;
    public View toView;
    public View backView;
    public View submitView;
    public View addByWriteView;
    public View scanView;

    public AddRollActivity_ViewBinding(AddRollActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent, and castView throws when the view is not
        // a TextView, so a layout mismatch fails at binding time rather than on first use.
        view = Utils.findRequiredView(source, R.id.v_from, "field 'fromView' and method 'onViewClicked'");
        target.fromView = Utils.castView(view, R.id.v_from, "field 'fromView'", TextView.class);
        fromView = view;
        view.setOnClickListener(new AddRollFromClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.v_to, "field 'toView' and method 'onViewClicked'");
        target.toView = Utils.castView(view, R.id.v_to, "field 'toView'", TextView.class);
        toView = view;
        view.setOnClickListener(new AddRollToClickListener(this,target));
        // Views with no click handler are found and cast in one step.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.total = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'total'", TextView.class);
        target.totalLayout = Utils.findRequiredViewAsType(source, R.id.layout_total, "field 'totalLayout'", RelativeLayout.class);
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new AddRollBackClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
        submitView = view;
        view.setOnClickListener(new AddRollSubmitClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.tv_add_by_write, "method 'onViewClicked'");
        addByWriteView = view;
        view.setOnClickListener(new AddRollAddByWriteClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.tv_make_roll_by_scan, "method 'onViewClicked'");
        scanView = view;
        view.setOnClickListener(new AddRollClickListener(this,target));
    }

    @Override
    public void unbind() {
        AddRollActivity target = this.target;
        // Calling unbind twice throws, because the first call clears target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;


        // Activity fields are nulled first and listeners detached afterwards, so neither the
        // activity nor the views keep references through this binding.
        target.fromView = null;
        target.toView = null;
        target.recyclerView = null;
        target.total = null;
        target.totalLayout = null;
        target.titleBar = null;


        // Removing each listener drops the listener object that was built holding the activity.
        fromView.setOnClickListener(null);
        fromView = null;

        toView.setOnClickListener(null);
        toView = null;

        backView.setOnClickListener(null);
        backView = null;

        submitView.setOnClickListener(null);
        submitView = null;

        addByWriteView.setOnClickListener(null);
        addByWriteView = null;

        scanView.setOnClickListener(null);
        scanView = null;

    }
}
