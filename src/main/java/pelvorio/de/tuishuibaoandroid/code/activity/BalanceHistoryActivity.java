/*
 * Shows a pull-to-refresh list of settled commission history records and opens a detail screen for
 * a tapped record. On content setup it builds the list and the refresh header, then asks the
 * injected presenter to load history. The presenter answers through onHistoryLoaded or
 * onLoadError, and both stop the refresh animation. An empty result hides the refresh layout and
 * shows the empty-text view. A tapped record reaches the detail screen through the CacheUtil
 * singleton, not the Intent. initContentView uses mPresenter, so it relies on injectComponent
 * having filled it first.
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
import pelvorio.de.tuishuibaoandroid.code.base.BasePresenter;
import pelvorio.de.tuishuibaoandroid.code.common.CacheUtil;
import pelvorio.de.tuishuibaoandroid.code.common.adapter.BalanceHistoryAdapter;
import pelvorio.de.tuishuibaoandroid.code.common.widget.RecyclerViewItemDecoration;
import pelvorio.de.tuishuibaoandroid.code.common.widget.RefreshView;
import pelvorio.de.tuishuibaoandroid.code.data.model.CommissionHistoryMessageModel;

import unnamed.ActivityModule;
import unnamed.AppComponent;
import unnamed.BalanceHistoryPresenter;
import unnamed.BalanceHistoryRefreshListener;
import unnamed.BalanceHistoryView;
import unnamed.ListUtils;

/**
 * 已结算历史
 */
public class BalanceHistoryActivity extends BaseMvpActivity<BalanceHistoryPresenter>
        implements BalanceHistoryView, BGAOnRVItemClickListener
{
    /**
     * Set by the generated view binding class and set back to null by its unbind.
     */
    @BindView(R.id.rv_balance_cache)
    public RecyclerView recyclerView;

    @BindView(R.id.refreshLayout)
    public TwinklingRefreshLayout refreshLayout;

    @BindView(R.id.tvEmptyView)
    public TextView emptyView;


    /**
     * Created in initRecyclerView. onHistoryLoaded hands data to it, so initRecyclerView must run
     * before any result arrives.
     */
    public BalanceHistoryAdapter adapter;

    /**
     * Gives the refresh listener access to the presenter.
     */
    public static BasePresenter getPresenter(BalanceHistoryActivity activity)
    {
        return activity.mPresenter;
    }

    @Override
    public void onLoadError(Throwable throwable)
    {
        // Only stops the refresh header. The list keeps whatever it already showed.
        refreshLayout.finishRefreshing();
    }

    @Override
    public void onHistoryLoaded(List<CommissionHistoryMessageModel> caches)
    {
        refreshLayout.finishRefreshing();
        // Nothing in this class makes the refresh layout visible again after this branch has
        // hidden it.
        if (ListUtils.isEmpty(caches))
        {
            refreshLayout.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        }
        else {
            // Non-empty results go to the adapter.
            adapter.setData(caches);
        }
    }

    public final void initRecyclerView()
    {
        adapter = new BalanceHistoryAdapter(recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // Adds dividers built from the line_color colour and the line_width dimension. The other
        // arguments are 0.
        recyclerView.addItemDecoration(new RecyclerViewItemDecoration(0,
                getResources().getColor(R.color.line_color),
                getResources().getDimensionPixelOffset(R.dimen.line_width),
                0, 0, 0));
        // Routes row taps to onRVItemClick below.
        adapter.setOnRVItemClickListener(this);
    }

    public final void initRefreshLayout()
    {
        RefreshView headerView = new RefreshView(this);
        refreshLayout.setHeaderView(headerView);
        refreshLayout.setOnRefreshListener(new BalanceHistoryRefreshListener(this));
    }

    @Override
    public void initContentView(Bundle savedInstanceState)
    {
        initRecyclerView();
        initRefreshLayout();
        // This order makes the adapter and refresh listener exist before the presenter can deliver
        // a result.
        mPresenter.loadHistory(this);
    }

    @Override
    public void injectComponent()
    {
        AppComponent.AppComponentBuilder builder = AppComponent.builder();
        builder.appModule(getApplicationComponent());
        builder.activityModule(new ActivityModule());
        // Injection fills mPresenter. setView must come after it so the presenter can call back
        // into this activity.
        builder.build().inject(this);
        mPresenter.setView(this);
    }

    @Override
    public int getLayoutId()
    {
        return R.layout.activity_balance_history;
    }

    @OnClick({
            R.id.btn_toolbar_back
    })
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_toolbar_back:
                finish();
                break;
        }
    }

    @Override
    public void onRVItemClick(ViewGroup viewGroup, View view, int i)
    {
        // Each row view's tag is expected to hold its CommissionHistoryMessageModel. The position
        // argument is not used.
        CommissionHistoryMessageModel cache = (CommissionHistoryMessageModel) view.getTag();
        Intent intent = new Intent(this, BalanceHistoryDetailActivity.class);
        // The record is passed through CacheUtil, which BalanceHistoryDetailActivity reads in its
        // initContentView. The Intent carries no extras.
        CacheUtil.getInstance().setCommissionHistoryMessageModel(cache);
        startActivity(intent);
    }
}
