/*
 * Binds the search activity's four view fields to views found under the source view. It gives the
 * back and clear views click listeners built from this binding and the target. It keeps those two
 * views so unbind can detach the listeners. unbind works once: it drops the target, nulls every
 * bound field and releases the views, and a second call throws IllegalStateException.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.view.View;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zhy.view.flowlayout.TagFlowLayout;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.common.widget.ClearableEditText;

import unnamed.SearchCityBackClickListener;
import unnamed.SearchCityClearClickListener;

public class SearchCityActivity_ViewBinding implements Unbinder {
    private SearchCityActivity target;

    private View backView;
    private View clearView;

    public SearchCityActivity_ViewBinding(final SearchCityActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup fails with an exception if the id is missing or the view has another type;
        // the quoted text names the field for that message.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.editText = Utils.findRequiredViewAsType(source, R.id.edit_text, "field 'editText'", ClearableEditText.class);
        target.mTagFlowLayout = Utils.findRequiredViewAsType(source, R.id.tag_flow_layout, "field 'mTagFlowLayout'", TagFlowLayout.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
        view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
        backView = view;
        // The listener receives both the binding and the activity.
        view.setOnClickListener(new SearchCityBackClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.clear, "method 'onClick'");
        clearView = view;
        view.setOnClickListener(new SearchCityClearClickListener(this, target));
    }

    @Override
    public void unbind() {
        SearchCityActivity target = this.target;
        // Clearing the target first makes any later unbind call fail, instead of nulling fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.editText = null;
        target.mTagFlowLayout = null;
        target.scrollView = null;

        // The listeners are detached before the view references are dropped, so the views no
        // longer point back to the activity.
        backView.setOnClickListener(null);
        backView = null;
        clearView.setOnClickListener(null);
        clearView = null;
    }
}
