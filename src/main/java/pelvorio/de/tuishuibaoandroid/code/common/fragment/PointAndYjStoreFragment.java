/*
 * Shows a paged, pull-to-refresh list of stores for the city most recently sent on the RxBus as a
 * CitySelection, asking the presenter for "multiMode" results. A city event stores the name and
 * calls refresh, which reloads page 0. Pulling up calls loadMore, which asks for the page after
 * the current one. Results come back through getStoreListByCitySuc or getStoreListByCityFail, and
 * both first stop whichever indicator isSlideUp selects. isSlideUp also tells the success callback
 * whether to append the new batch and advance page, or to replace the whole list. Tapping a row
 * opens StoreDetailActivity with that row's StoreModel.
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

public class PointAndYjStoreFragment extends BaseMvpFragment<CityDataPresenter>
        implements StoreListView2, BGAOnRVItemClickListener {
    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;
    @BindView(R.id.refresh_layout)
    public TwinklingRefreshLayout mRefreshLayout;

    public NewStoreAdapter mAdapter;
    public Subscription cityChangeSub;
    /**
     * True from loadMore until the next refresh; it decides whether results are appended or
     * replace the list, and which indicator stopRL finishes.
     */
    public boolean isSlideUp = false;
    /**
     * Zero-based index of the last page shown; it changes only on refresh and on a non-empty
     * load-more result.
     */
    public int page = 0;
    public int pageSize = 10;
    /**
     * Null until the first CitySelection event arrives; while it is empty, refresh only stops the
     * indicator.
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
        // The city subscription is set up last, so the adapter and refresh layout that its
        // callback touches already exist.
        observeCityChangeSuc();
    }


    @Override
    public void injectComponent() {
        AppComponent2.Builder builder = AppComponent2.builder();
        builder.applicationComponent(getApplicationComponent());
        builder.serviceAdapters(new ServiceAdapters());
        builder.build().injectPointAndYjStoreFragment(this);
        // mPresenter is filled by the inject call just above, so the view can be attached only
        // after it.
        mPresenter.setView(this);
    }

    private void initRecyclerView() {

        mAdapter = new NewStoreAdapter(mRecyclerView);
        mAdapter.setOnRVItemClickListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.addItemDecoration(new RecyclerViewItemDecoration(0,
                getResources().getColor(R.color.line_color), 2, 0, 0, 0));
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
     * Example: with page 2 this asks for page 3; a non-empty reply sets page to 3, while a failure
     * leaves page at 2 so the next pull asks for 3 again. The return value is ignored by the
     * listener.
     */
    private boolean loadMore() {
        // page itself only advances once the next page has arrived
        int nextPage = page + 1;
        isSlideUp = true;
        mPresenter.loadItemsByQuery("multiMode", curCity, nextPage, pageSize, "", (BaseActivity) getActivity());
        return true;
    }

    @Override
    public void onRVItemClick(ViewGroup parent, View itemView, int position) {
        // The item view's tag must hold its StoreModel; any other tag makes this cast throw.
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

    private void refresh() {
        // isSlideUp is cleared before the empty-city check so that stopRL finishes the pull-down
        // indicator and not the load-more one.
        isSlideUp = false;
        if (TextUtils.isEmpty(curCity)) {
            stopRL();
            return;
        }
        // Resetting page here keeps a later loadMore counting from this first page.
        page = 0;
        mPresenter.loadItemsByQuery("multiMode", curCity, page, pageSize, "", (BaseActivity) getActivity());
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
    public void onDestroyView() {
        // The subscription is dropped together with the views, so a late city event cannot call
        // refresh on views that are gone.
        if (cityChangeSub != null && !cityChangeSub.isUnsubscribed()) {
            cityChangeSub.unsubscribe();
        }
        super.onDestroyView();
    }

    @Override
    public void getStoreListByCitySuc(List<StoreModel> storeModels) {
        stopRL();
        // An empty load-more reply keeps the current list and leaves page unchanged; an empty
        // refresh reply clears the list.
        if (ListUtils.isEmpty(storeModels)) {
            if (isSlideUp) {
                return;
            }
            mAdapter.setData(null);
        } else {
            // Only the last model of this batch is flagged. For a reply of 10 stores, the model at
            // index 9 gets the flag.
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
     * This and the remaining StoreListView2 callbacks do nothing in this fragment.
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
