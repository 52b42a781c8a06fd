/*
 * Shows a pull-to-refresh list of pending commission records loaded through the presenter, and
 * shows an empty-state text instead when nothing comes back. injectComponent injects the presenter
 * and registers this activity as its view. initContentView builds the list and refresh header,
 * then asks the presenter to load. The presenter answers through showPendingList or showLoadError,
 * and both stop the refresh animation. Tapping a row puts that row's model into the CacheUtil
 * singleton, and WaitSyDetailActivity reads it from there when it opens.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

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
import pelvorio.de.tuishuibaoandroid.code.common.adapter.WaitSyAdapter;
import pelvorio.de.tuishuibaoandroid.code.common.widget.RecyclerViewItemDecoration;
import pelvorio.de.tuishuibaoandroid.code.common.widget.RefreshView;
import pelvorio.de.tuishuibaoandroid.code.data.model.PendingCommissionModel;

import unnamed.ActivityModule;
import unnamed.AppComponent;
import unnamed.DataLoadPresenter;
import unnamed.ListUtils;
import unnamed.WaitSyRefreshListener;
import unnamed.WaitSyView;

/**
 * 待售佣
 */

public class WaitSyActivity extends BaseMvpActivity<DataLoadPresenter> implements WaitSyView, BGAOnRVItemClickListener {

    /**
     * These three views are assigned by WaitSyActivity_ViewBinding and set back to null on unbind,
     * so they are only usable between binding and unbind.
     */
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;

    @BindView(R.id.refresh_layout)
    public TwinklingRefreshLayout refreshLayout;

    @BindView(R.id.emptyView)
    public TextView emptyView;

    /**
     * Created in initRecyclerView; showPendingList writes into it, so it must exist before any
     * load result arrives.
     */
    public WaitSyAdapter adapter;


    /**
     * Static accessor that hands the activity's presenter, typed as BasePresenter, to helper code
     * holding a WaitSyActivity reference.
     */
    public static BasePresenter getPresenter(WaitSyActivity activity) {
        return activity.mPresenter;
    }

    public final void initRecyclerView() {
        adapter = new WaitSyAdapter(recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // Draws a divider between rows in line_color, as thick as the line dimension in pixels;
        // the remaining arguments are passed as zero.
        RecyclerViewItemDecoration itemDecoration = new RecyclerViewItemDecoration(0,
                getResources().getColor(R.color.line_color),
                getResources().getDimensionPixelOffset(R.dimen.line),
                0, 0, 0);
        recyclerView.addItemDecoration(itemDecoration);
        // Row taps are delivered to onRVItemClick of this activity.
        adapter.setOnRVItemClickListener(this);
    }

    public final void initRefreshLayout() {
        RefreshView headerView = new RefreshView(this);
        refreshLayout.setHeaderView(headerView);
        // Pull-to-refresh gestures are handled by WaitSyRefreshListener, which is given this
        // activity.
        refreshLayout.setOnRefreshListener(new WaitSyRefreshListener(this));
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        initRecyclerView();
        initRefreshLayout();
        // Runs after both set-up calls so the adapter and refresh layout already exist when the
        // presenter calls back.
        mPresenter.loadPendingCommissions(this);
    }

    @Override
    public void injectComponent() {
        AppComponent.builder()
                .appComponent(getApplicationComponent())
                .activityModule(new ActivityModule())
                .build()
                .inject(this);
        // Registers this activity after injection so the presenter's showPendingList and
        // showLoadError callbacks reach it.
        mPresenter.setView(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_wait_sy;
    }

    @OnClick({R.id.close_view})
    public void onClick(View view) {
        if (view.getId() == R.id.close_view) {
            this.finish();
        }
    }

    @Override
    public void onRVItemClick(ViewGroup parent, View itemView, int position) {
        // Relies on the adapter having stored the row's PendingCommissionModel as the item view's
        // tag; a tag of another type throws ClassCastException here.
        PendingCommissionModel model = (PendingCommissionModel) itemView.getTag();
        // The model is handed over through the shared cache rather than intent extras; the detail
        // screen reads it back in its initContentView.
        CacheUtil.getInstance().setPendingCommissionModel(model);
        startActivity(WaitSyDetailActivity.class);
    }

    @Override
    public void showLoadError(Throwable e) {
        // Only stops the refresh animation; the current list and view visibility are left
        // unchanged.
        refreshLayout.finishRefreshing();
    }

    @Override
    public void showPendingList(List<PendingCommissionModel> pendingList) {
        refreshLayout.finishRefreshing();
        // An empty result hides the whole refresh layout, pull area included, and shows emptyView
        // in its place.
        if (ListUtils.isEmpty(pendingList)) {
            refreshLayout.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        } else {
            refreshLayout.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
            // Non-empty results make the list visible again and replace the adapter's data.
            adapter.setData(pendingList);
        }
    }
}
