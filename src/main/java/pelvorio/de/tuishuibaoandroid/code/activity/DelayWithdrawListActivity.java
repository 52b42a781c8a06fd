/*
 * Shows a paged list of delay-withdraw records with pull-to-refresh and load-more, and opens a
 * record's details when it is tapped. A refresh sets pageIndex to 0 and a load-more increments it,
 * and both ask the presenter for that page. Results come back through onDataLoaded under
 * requestTag: page 0 replaces the list and later pages append to it. hideLoading stops both
 * refresh indicators. A DelayWithdrawEventListener is subscribed on the RxBus in initContentView
 * and released in onDestroy.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import java.util.ArrayList;
import java.util.List;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpActivity;
import pelvorio.de.tuishuibaoandroid.code.common.adapter.DelayWithdrawAdapter;
import pelvorio.de.tuishuibaoandroid.code.common.widget.TitleBar;
import pelvorio.de.tuishuibaoandroid.code.data.model.BalanceTotalBean;
import pelvorio.de.tuishuibaoandroid.code.data.model.DelayWithdrawBean;

import rx.Subscription;

import unnamed.ActivityComponentImpl;
import unnamed.CalculatorModule;
import unnamed.DelayWithdrawEventListener;
import unnamed.MapUtil;
import unnamed.PayVisitorBusEvent;
import unnamed.PayVisitorPresenter;
import unnamed.PayVisitorView;
import unnamed.PrefsHelper;
import unnamed.RepositoryModule;
import unnamed.RxBus;

public class DelayWithdrawListActivity extends BaseMvpActivity<PayVisitorPresenter>
    implements PayVisitorView, BGARefreshLayout.BGARefreshLayoutDelegate {
  /**
   * The action matched in onDataLoaded. A final String set from a literal is a compile-time
   * constant, which is what allows it as a switch case label.
   */
  public final String requestTag = "balance_delay_withdraw_list";
  @BindView(R.id.title_bar) public TitleBar titleBar;
  @BindView(R.id.tv_delay_withdraw) public TextView tvDelayWithdraw;
  @BindView(R.id.ll_not_data) public LinearLayout llNotData;
  @BindView(R.id.recyclerView) public RecyclerView recyclerView;
  @BindView(R.id.refresh) public BGARefreshLayout refresh;
  /**
   * The backing list shared with the adapter. It is changed in place and the adapter is then
   * notified, so it must not be replaced with a new list.
   */
  public List<DelayWithdrawBean> delayWithdrawList;
  public DelayWithdrawAdapter adapter;
  /**
   * Zero-based page of the latest request.
   */
  public int pageIndex;
  /**
   * Kept so onDestroy can unsubscribe; it stays null until initContentView reaches the subscribe
   * call.
   */
  public Subscription subscription;

  @Override public int getLayoutId() {
    return R.layout.activity_delay_withdraw_list;
  }

  @Override public void initContentView(Bundle savedInstanceState) {
    refresh.setDelegate(this);
    BGANormalRefreshViewHolder refreshViewHolder =
        new BGANormalRefreshViewHolder(this, false);
    refresh.setRefreshViewHolder(refreshViewHolder);
    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
    MapUtil.setupRecyclerView(recyclerView, layoutManager);
    delayWithdrawList = new ArrayList<>();
    adapter = new DelayWithdrawAdapter(delayWithdrawList);
    recyclerView.setAdapter(adapter);
    // position indexes delayWithdrawList directly, which is correct only because the adapter was
    // built on this same list.
    adapter.setOnItemClickListener((parent, itemView, viewType, position) -> {
      Intent intent = new Intent(DelayWithdrawListActivity.this,
          DelayWithdrawDetailsActivity.class);
      intent.putExtra("uuid", delayWithdrawList.get(position).getUuid());
      startActivity(intent);
    });
    // Starting a refresh calls onBGARefreshLayoutBeginRefreshing through the delegate set above,
    // which loads page 0.
    refresh.beginRefreshing();
    RxBus instance = RxBus.getInstance();
    instance.register(PayVisitorBusEvent.class);
    subscription = instance.subscribe(new DelayWithdrawEventListener(this));
  }

  @Override public void onDestroy() {
    // The null check covers a destroy that happens before initContentView subscribed.
    if (subscription != null) subscription.unsubscribe();
    super.onDestroy();
  }

  @Override public void injectComponent() {
    ActivityComponentImpl.Builder builder = ActivityComponentImpl.builder();
    builder.appDependenciesOf(getApplicationComponent());
    builder.networkModule(new CalculatorModule());
    builder.appModule(new RepositoryModule());
    builder.build().inject(this);
    // setView runs after inject, which supplies mPresenter.
    mPresenter.setView(this);
  }

  @Override public void onBalanceLoaded(BalanceTotalBean balanceTotal) {
  }

  @Override public void onDataLoaded(String action, Object data) {
    switch (action) {
      case requestTag:
        // Null means the requested page is empty. On page 0 the list is cleared and the empty view
        // shown; on a later page only a last-page toast appears and the loaded rows stay.
        if (data == null) {//没有数据
          if (pageIndex == 0) {
            delayWithdrawList.clear();
            adapter.notifyDataSetChanged();
            llNotData.setVisibility(View.VISIBLE);
          } else {
            String text = MapUtil.getString2(this, R.string.text_last_page);
            MapUtil.showToast(this, text);
          }
        } else {
          // Unchecked cast, so the presenter must deliver a List of DelayWithdrawBean for this
          // action.
          List<DelayWithdrawBean> list = (List<DelayWithdrawBean>) data;
          llNotData.setVisibility(View.GONE);
          // Example: a refresh (page 0) returning 5 rows leaves 5 in the list; a load-more (page
          // 1) returning 5 more leaves 10.
          if (pageIndex == 0) {
            delayWithdrawList.clear();
          }
          delayWithdrawList.addAll(list);
          adapter.notifyDataSetChanged();
          // A non-null but empty result on page 0 still ends with the empty view shown, even
          // though it was hidden above.
          if (delayWithdrawList.size() == 0) {
            llNotData.setVisibility(View.VISIBLE);
          }
        }
        break;
    }
  }

  @Override public void hideLoading() {
    super.hideLoading();
    // refresh is a bound view and is null before binding and after unbind, hence the guard.
    if (refresh != null) {
      refresh.endLoadingMore();
      refresh.endRefreshing();
    }
  }

  @OnClick({ R.id.back, R.id.tv_delay_withdraw })
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.back:
        finish();
        break;
      case R.id.tv_delay_withdraw:
        // The balance is stored as a string with a default of "0"; Double.valueOf throws
        // NumberFormatException if the stored text is not a number.
        String balance = PrefsHelper.get(this, "myPref", "balance", "0");
        Intent intent1 = new Intent(this, DelayWithdrawActivity.class);
        intent1.putExtra("balance", Double.valueOf(balance));
        startActivity(intent1);
        // Finishing here means the new screen replaces the list rather than stacking on top of it.
        finish();
        break;
    }
  }

  @Override public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
    pageIndex = 0;
    mPresenter.loadDelayWithdrawList(pageIndex, this);
  }

  @Override public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
    // pageIndex advances before the request is made, so pages go 0, 1, 2 and only a refresh resets
    // it to 0.
    pageIndex++;
    mPresenter.loadDelayWithdrawList(pageIndex, this);
    return false;
  }
}
