/*
 * Shows the stored user's order history in a pull-to-refresh list and can open a web page that
 * traces an order's parcel. initContentView reads the user id, sets up the list and the refresh
 * layout, then starts a refresh. The refresh layout calls back onBGARefreshLayoutBeginRefreshing,
 * which asks the injected presenter for the history. The presenter answers through
 * onOrderHistoryLoaded or onThrowable, and both stop the refresh animation. Tapping a child view
 * of a list item reads the order from that view's tag and opens its tracking page.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.androidcommon.adapter.BGAOnItemChildClickListener;
import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import java.util.List;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpActivity;
import pelvorio.de.tuishuibaoandroid.code.common.Constants;
import pelvorio.de.tuishuibaoandroid.code.common.adapter.OrderAdapter;
import pelvorio.de.tuishuibaoandroid.code.common.widget.DividerItemDecoration;
import pelvorio.de.tuishuibaoandroid.code.data.model.OrderModel;

import unnamed.ActivityComponent;
import unnamed.MenuWrapper;
import unnamed.ListUtils;
import unnamed.ExShopHistoryPresenter;
import unnamed.PrefsHelper;
import unnamed.ExShopHistoryView;

public class ExShopHistoryActivity extends BaseMvpActivity<ExShopHistoryPresenter>
        implements ExShopHistoryView, BGARefreshLayout.BGARefreshLayoutDelegate, BGAOnItemChildClickListener {

    @BindView(R.id.rv_products)
    public RecyclerView mRecyclerView; //历史记录列表
    @BindView(R.id.rl_modulename_refresh)
    public BGARefreshLayout mRefreshLayout; //刷新组件

    public OrderAdapter orderAdapter;

    public long userId;

    @Override
    public void injectComponent() {
        ActivityComponent.builder()
                .applicationComponent(getApplicationComponent())
                .menuWrapper(new MenuWrapper())
                .build()
                .inject(this);
        // mPresenter is only filled once inject has run, so setView has to come after the build
        // chain.
        mPresenter.setView(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ex_shop_history;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        // initData must run before the refresh starts, because loadOrders sends userId.
        // initRefreshLayout must set the delegate before beginRefreshing, or the refresh would not
        // reach loadOrders.
        initData();
        initRecyclerView();
        initRefreshLayout();
        //自动下拉刷新
        mRefreshLayout.beginRefreshing();
    }

    public final void initData(){
        // Falls back to 0 when no user id is stored.
        userId = PrefsHelper.getLong(getApplicationContext(), "myPref", "userId", 0L);
    }

    //初始化相关组件
    public final void initRecyclerView(){
        orderAdapter = new OrderAdapter(mRecyclerView);
        orderAdapter.setOnItemChildClickListener(this);
        //以纵向列表显示
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, 1));
        mRecyclerView.setAdapter(orderAdapter);
    }

    public final void initRefreshLayout(){
        //设置代理监听是否需要刷新或者是加载更多
        mRefreshLayout.setDelegate(this);
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(this, true);
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);
    }

    public final void loadOrders() {
        mPresenter.getOrderHistory(userId, this);
    }

    @Override
    public void onOrderHistoryLoaded(List<OrderModel> data) {
        mRefreshLayout.endRefreshing();
        // A null or empty result leaves the adapter's current rows in place rather than clearing
        // them.
        if (!ListUtils.isNullOrEmpty((Object) data))
            orderAdapter.setData(data);
    }

    @Override
    public void onThrowable(Throwable throwable) {
        mRefreshLayout.endRefreshing();
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        loadOrders();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returns false without loading anything, so the list is only filled by pull-down refresh.
        return false;
    }

    @OnClick(R.id.tv_history_back)
    public void onClick(View view){
        if (view.getId() == R.id.tv_history_back){
            finish();
        }
    }

    @Override
    public void onItemChildClick(ViewGroup viewGroup, View view, int position) {
        OrderModel order = (OrderModel) view.getTag();
        showExpressTrace(order.getExpressCompany(), order.getExpressNo());
    }

    public final void showExpressTrace(String expressCompany, String expressNo) {
        // With a null or empty tracking number, a toast is shown instead of opening the page.
        if (TextUtils.isEmpty(expressNo)) {
            showToast(R.string.express_none_toast);
            return;
        }
        Intent intent = new Intent(this, WebViewActivity.class);
        // Company and number are appended as they are as query parameters. For example, company
        // "abc" and number "123" give a URL ending in "?com=abc&nu=123".
        intent.putExtra(Constants.WebView.URL, "http://www.kuaidi100.com/chaxun?com=" + expressCompany + "&nu=" + expressNo);
        intent.putExtra(Constants.WebView.TITLE, getString(R.string.express_title));
        startActivity(intent);
    }
}
