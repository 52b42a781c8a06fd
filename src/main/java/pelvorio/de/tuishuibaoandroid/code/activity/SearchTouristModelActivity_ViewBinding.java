/*
 * Connects a SearchTouristModelActivity to the views inside a root view. The constructor finds
 * five required views by id and assigns them to the activity's fields, then attaches click
 * listeners to the back and clear views. unbind nulls those fields, removes both listeners and
 * drops its references. Because the activity reference is cleared first, a second unbind throws
 * instead of repeating the work.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.view.View;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.zhy.view.flowlayout.TagFlowLayout;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.common.widget.ClearableEditText;

import unnamed.SearchTouristModelBackClickListener;
import unnamed.SearchTouristModelClickListener;

public class SearchTouristModelActivity_ViewBinding implements Unbinder {
  /**
   * A null value marks a binding that has already been cleared.
   */
  public SearchTouristModelActivity target;

  /**
   * Kept so that unbind can remove the listener set on it.
   */
  public View backView;

  public View clearView;

  public SearchTouristModelActivity_ViewBinding(final SearchTouristModelActivity target,
      View source) {
    this.target = target;

    // A lookup throws if the id is missing or the view has a different type; the quoted text names
    // the field in the error.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_search_result, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.search_shop_refresh, "field 'mRefreshLayout'", BGARefreshLayout.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.search_shop_tv_search, "field 'editText'", ClearableEditText.class);
    target.mTagFlowLayout = Utils.findRequiredViewAsType(source, R.id.search_shop_tags_layout, "field 'mTagFlowLayout'", TagFlowLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.sv_container, "field 'scrollView'", ScrollView.class);
    backView = Utils.findRequiredView(source, R.id.ivBack, "method 'onClick'");
    // The listener gets both this binding and the activity.
    backView.setOnClickListener(new SearchTouristModelBackClickListener(this, target));
    clearView = Utils.findRequiredView(source, R.id.iv_clear, "method 'onClick'");
    clearView.setOnClickListener(new SearchTouristModelClickListener(this, target));
  }

  @Override
  public void unbind() {
    SearchTouristModelActivity target = this.target;
    // A repeated unbind stops here before any view is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.editText = null;
    target.mTagFlowLayout = null;
    target.scrollView = null;

    backView.setOnClickListener(null);
    backView = null;
    clearView.setOnClickListener(null);
    clearView = null;
  }
}
