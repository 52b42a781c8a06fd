/*
 * Shows a pull-to-refresh list of previously sent name lists and opens a detail screen for the
 * tapped entry. injectComponent builds the component, injects the activity and hands it to the
 * presenter as its view. initContentView then prepares the list and the refresh layout and starts
 * the presenter's load. Results return through showHistory or showError, and both end the refresh
 * animation. Tapping a row passes the NameListModel held in the row's tag to
 * SendHistoryDetailActivity.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.androidcommon.adapter.BGAOnRVItemClickListener;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.List;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpActivity;
import pelvorio.de.tuishuibaoandroid.code.common.adapter.SendHistoryAdapter;
import pelvorio.de.tuishuibaoandroid.code.common.widget.RecyclerViewItemDecoration;
import pelvorio.de.tuishuibaoandroid.code.common.widget.RefreshView;
import pelvorio.de.tuishuibaoandroid.code.data.model.NameListModel;

import unnamed.AppModule;
import unnamed.AppComponent;
import unnamed.ListUtils;
import unnamed.RequestPresenter;
import unnamed.SendHistoryRefreshListener;
import unnamed.SendHistoryView;

public class SendHistoryActivity extends BaseMvpActivity<RequestPresenter> implements SendHistoryView,
        BGAOnRVItemClickListener {
  @BindView(R.id.recyclerView)
  public RecyclerView recyclerView;

  @BindView(R.id.refreshLayout)
  public TwinklingRefreshLayout refreshLayout;

  @BindView(R.id.emptyView)
  public TextView emptyView;

  public SendHistoryAdapter adapter;

  @Override
  public void injectComponent() {
    AppComponent.AppComponentBuilder builder = AppComponent.builder();
    builder.applicationComponent(getApplicationComponent());
    builder.appModule(new AppModule());
    builder.build().inject(this);
    // Registers this activity with the presenter so the load started in initContentView can report
    // back through showHistory and showError.
    mPresenter.setView(this);
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_send_history;
  }

  @Override
  public void initContentView(Bundle savedInstanceState) {
    setupRecyclerView();
    setupRefreshLayout();
    // The list and refresh layout are set up before the load, because its result is written into
    // adapter and refreshLayout.
    mPresenter.loadData(this);
  }

  @Override
  public void showHistory(List<NameListModel> list) {
    // The refresh indicator is stopped first, whether or not the result has rows.
    refreshLayout.finishRefreshing();
    // An empty result hides the whole refresh layout and shows emptyView in its place; the adapter
    // is left untouched.
    if (ListUtils.isEmpty(list)) {
      refreshLayout.setVisibility(View.GONE);
      emptyView.setVisibility(View.VISIBLE);
    } else {
      // A non-empty result replaces the adapter's rows.
      adapter.setData(list);
    }
  }

  @Override
  public void showError(Throwable e) {
    // On failure only the spinner stops; rows already shown stay as they were.
    refreshLayout.finishRefreshing();
  }

  public final void setupRecyclerView() {
    adapter = new SendHistoryAdapter(recyclerView);
    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    recyclerView.setAdapter(adapter);
    // Adds a divider between rows, with its colour and thickness taken from the divider colour and
    // line dimension resources.
    recyclerView.addItemDecoration(new RecyclerViewItemDecoration(0,
            getResources().getColor(R.color.divider), getResources().getDimensionPixelOffset(R.dimen.line),
            0, 0, 0));
    adapter.setOnRVItemClickListener(this);
  }

  public final void setupRefreshLayout() {
    RefreshView headerView = new RefreshView(this);
    refreshLayout.setHeaderView(headerView);
    refreshLayout.setOnRefreshListener(new SendHistoryRefreshListener(this));
  }

  @OnClick({R.id.backView})
  public void onClick(View view) {
    if (view.getId() == R.id.backView)
      finish();
  }

  @Override
  public void onRVItemClick(ViewGroup viewGroup, View view, int position) {
    // The cast relies on the adapter having stored the row's NameListModel as the view tag; any
    // other tag fails with ClassCastException.
    NameListModel model = (NameListModel) view.getTag();
    Intent intent = new Intent(this, SendHistoryDetailActivity.class);
    // The key must match the one SendHistoryDetailActivity reads with getParcelableExtra, or the
    // detail screen receives null.
    intent.putExtra("namelist_item", model);
    startActivity(intent);
  }
}
