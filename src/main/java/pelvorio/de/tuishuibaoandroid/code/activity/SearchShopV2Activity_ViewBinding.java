/*
 * Connects a SearchShopV2Activity to the views inside a root view. The constructor looks up six
 * required views by id, including the no-data text, and stores them in the activity's fields, then
 * attaches click listeners to the back and clear views. unbind nulls those six fields, removes
 * both listeners and clears its own references. Calling unbind a second time throws, because the
 * activity reference is already null. After unbind, the activity's hideLoading skips its work
 * because refreshLayout is null.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.zhy.view.flowlayout.TagFlowLayout;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.common.widget.ClearableEditText;

import unnamed.SearchShopV2BackClickListener;
import unnamed.SearchShopV2ClickListener;

public class SearchShopV2Activity_ViewBinding implements Unbinder {
  /**
   * A null value marks a binding that has already been cleared.
   */
  public SearchShopV2Activity target;

  /**
   * Kept so that unbind can take its listener off again.
   */
  public View backView;

  public View clearView;

  public SearchShopV2Activity_ViewBinding(final SearchShopV2Activity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type, and the quoted
    // text names the field in the error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_search_result, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.search_shop_refresh, "field 'refreshLayout'", BGARefreshLayout.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.search_shop_tv_search, "field 'editText'", ClearableEditText.class);
    target.mTagFlowLayout = Utils.findRequiredViewAsType(source, R.id.search_shop_tags_layout, "field 'mTagFlowLayout'", TagFlowLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.sv_container, "field 'scrollView'", ScrollView.class);
    target.tvNotData = Utils.findRequiredViewAsType(source, R.id.tv_not_data, "field 'tvNotData'", TextView.class);
    backView = Utils.findRequiredView(source, R.id.ivBack, "method 'onClick'");
    // The listener gets both this binding and the activity.
    backView.setOnClickListener(new SearchShopV2BackClickListener(this, target));
    clearView = Utils.findRequiredView(source, R.id.iv_clear, "method 'onClick'");
    clearView.setOnClickListener(new SearchShopV2ClickListener(this, target));
  }

  @Override
  public void unbind() {
    SearchShopV2Activity target = this.target;
    // Refuses a second unbind rather than touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.editText = null;
    target.mTagFlowLayout = null;
    target.scrollView = null;
    target.tvNotData = null;

    backView.setOnClickListener(null);
    backView = null;
    clearView.setOnClickListener(null);
    clearView = null;
  }
}
