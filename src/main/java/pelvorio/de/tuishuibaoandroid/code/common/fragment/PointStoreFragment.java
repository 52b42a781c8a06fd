/*
 * Shows a paged store list with pull-down refresh and pull-up loading for the city named by the
 * latest CitySelection event on the RxBus, asking the presenter for "recommended" results. A city
 * event sets curCity and calls refresh, which asks again for page 0; loadMore asks for page plus
 * one. getStoreListByCitySuc and getStoreListByCityFail always stop the active indicator first.
 * isSlideUp marks a pending load-more, so a reply is appended and page advances, while any other
 * reply replaces the list. A row tap starts StoreDetailActivity with that row's StoreModel as the
 * "store" extra.
 */
package pelvorio.de.tuishuibaoandroid.code.common.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.bingoogolapple.androidcommon.adapter.BGAOnRVItemClickListener;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;

import java.util.List;

import rx.Subscription;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.activity.StoreDetailActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpFragment;
import pelvorio.de.tuishuibaoandroid.code.common.adapter.NewStoreAdapter;
import pelvorio.de.tuishuibaoandroid.code.common.widget.RecyclerViewItemDecoration;
import pelvorio.de.tuishuibaoandroid.code.common.widget.RefreshView;
import pelvorio.de.tuishuibaoandroid.code.data.model.CityModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.GaoDeLocationModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.StoreModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.Tag;

import unnamed.CityDataPresenter;
import unnamed.ListUtils;
import unnamed.ServiceAdapters;
import unnamed.StoreListView2;
import unnamed.AppComponent2;
import unnamed.EventCallback;
import unnamed.RxBus;
import unnamed.OnRefreshListener;
import unnamed.CitySelection;

public class PointStoreFragment extends BaseMvpFragment<CityDataPresenter>
        implements StoreListView2, BGAOnRVItemClickListener {
    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;
    @BindView(R.id.refresh_layout)
    public TwinklingRefreshLayout mRefreshLayout;

    public NewStoreAdapter mAdapter;
    public Subscription cityChangeSub;
    /**
     * Set by loadMore and cleared by refresh; it chooses between appending and replacing and
     * between the two finish calls in stopRL.
     */
    public boolean isSlideUp = false;
    /**
     * Index of the last page shown, counting from zero; only refresh and a non-empty load-more
     * reply change it.
     */
    public int page = 0;
    public int pageSize = 10;
    /**
     * Stays null until a city event arrives, and until then refresh only ends the indicator.
     */
    public String curCity;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_allstore;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        initRefreshLayout();
        initRecyclerView();
        // Subscribing comes after the list and refresh layout are ready, because the event
        // callback uses both through refresh.
        observeCityChangeSuc();
    }


    @Override
    public void injectComponent() {
        AppComponent2.Builder builder = AppComponent2.builder();
        builder.applicationComponent(getApplicationComponent());
        builder.serviceAdapters(new ServiceAdapters());
        builder.build().injectPointStoreFragment(this);
        // setView must follow the inject call, since that call is what assigns mPresenter.
        mPresenter.setView(this);
    }

    private void initRecyclerView() {

        mAdapter = new NewStoreAdapter(mRecyclerView);
        mAdapter.setOnRVItemClickListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.addItemDecoration(new RecyclerViewItemDecoration(0,
                getContext().getResources().getColor(R.color.line_color), 2, 0, 0, 0));
        mRecyclerView.setAdapter(mAdapter);
    }

    private void initRefreshLayout() {
        RefreshView headerView = new RefreshView(getContext());
        mRefreshLayout.setHeaderView(headerView);

        LoadingView loadingView = new LoadingView(getContext());
        mRefreshLayout.setBottomView(loadingView);

        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                refresh();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                loadMore();
            }
        });
    }

    /**
     * Example: page 0 requests page 1; page becomes 1 only if that reply has stores, so after a
     * failure the next pull asks for page 1 again. The boolean result is not read by the listener.
     */
    private boolean loadMore() {
        // page itself only advances once the next page has arrived
        int nextPage = page + 1;
        isSlideUp = true;
        mPresenter.loadItemsByQuery("recommended", curCity, nextPage, pageSize, "", (BaseActivity) getActivity());
        return true;
    }

    @Override
    public void onRVItemClick(ViewGroup parent, View itemView, int position) {
        // The cast needs each item view's tag to be a StoreModel, otherwise it throws.
        StoreModel storeModel = (StoreModel) itemView.getTag();
        Intent intent = new Intent(getContext(), StoreDetailActivity.class);
        intent.putExtra("store", storeModel);

        startActivity(intent);

    }

    private void observeCityChangeSuc() {
        RxBus rxBus = RxBus.getDefault();
        rxBus.observe(CitySelection.class);
        cityChangeSub = rxBus.subscribe(new EventCallback<CitySelection>() {
            @Override
            public void onEvent(final CitySelection cityModel) {
                curCity = cityModel.getName();
                refresh();
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Setting the field to null after unsubscribing means a second onDestroyView skips this
        // block, and the bus no longer calls refresh on views that are gone.
        if (cityChangeSub != null) {
            cityChangeSub.unsubscribe();
            cityChangeSub = null;
        }
        super.onDestroyView();
    }

    private void refresh() {
        // Clearing the flag first makes stopRL finish refreshing when no city is set yet.
        isSlideUp = false;
        if (TextUtils.isEmpty(curCity)) {
            stopRL();
            return;
        }
        // page is reset here so that loadMore after a refresh asks for page 1.
        page = 0;
        mPresenter.loadItemsByQuery("recommended", curCity, page, pageSize, "", (BaseActivity) getActivity());
    }


    private void stopRL() {
        if (isSlideUp) {
            mRefreshLayout.finishLoadmore();
        } else {
            mRefreshLayout.finishRefreshing();
        }
    }

    @Override
    public void getStoreListByCityFail(Throwable error) {
        stopRL();
    }

    @Override
    public void getStoreListByCitySuc(List<StoreModel> storeModels) {
        stopRL();
        // If a load-more reply is empty, the list and page are left as they were; if a refresh
        // reply is empty, the list is cleared.
        if (ListUtils.isEmpty(storeModels)) {
            if (isSlideUp) {
                return;
            }
            mAdapter.setData(null);
        } else {
            // The last model of each batch gets the last-item flag; a reply of 10 stores flags the
            // one at index 9.
            StoreModel lastStoreModel = storeModels.get(storeModels.size() - 1);
            lastStoreModel.setLastItem(true);

            if (isSlideUp) {
                page++;
                mAdapter.addMoreData(storeModels);
            } else {
                mAdapter.setData(storeModels);
            }
        }
    }

    /**
     * These StoreListView2 callbacks, through the end of the class, are left empty here.
     */
    @Override
    public void setViewData(String name, Object data) {

    }

    public void getStoresSuc(List<StoreModel> storeModelList) {

    }

    public void getStoresFail(Throwable error) {

    }

    @Override
    public void getTouristStoreTListSuc(List<StoreModel> storeModels) {

    }

    @Override
    public void getTouristStoreTListFail(Throwable error) {

    }

    @Override
    public void getTagsSuc(List<Tag> tags) {

    }

    @Override
    public void getTagsFail(Throwable error) {

    }

    @Override
    public void getStoreCitiesFail(Throwable error) {

    }

    @Override
    public void getStoreCitiesSuc(List<CityModel> city) {

    }

    @Override
    public void getMapStoreListByCitySuc(List<StoreModel> storeModel) {

    }

    @Override
    public void getMapStoreCitiesFail(Throwable error) {

    }

    @Override
    public void getTransformedLocation(GaoDeLocationModel gaoDeLocationModel) {

    }
}
