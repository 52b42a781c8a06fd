/*
 * Shows a paged list of stores for the city last chosen through a CitySelection event on RxBus. A
 * pull-down refresh asks the presenter for page 0, and a pull-up asks for page + 1. The answer
 * comes back in getStoreListByCitySuc or getStoreListByCityFail. The isSlideUp flag is set before
 * each request and decides, when rows arrive, whether they replace or extend the list and which
 * animation stopRL ends. Tapping a row opens StoreDetailActivity for that store.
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

import unnamed.AppComponent2;
import unnamed.CitySelection;
import unnamed.CityDataPresenter;
import unnamed.EventCallback;
import unnamed.ListUtils;
import unnamed.OnRefreshListener;
import unnamed.RxBus;
import unnamed.ServiceAdapters;
import unnamed.StoreListView2;

public class AllStoreFragment extends BaseMvpFragment<CityDataPresenter> implements StoreListView2, BGAOnRVItemClickListener {

    /**
     * Created in initRecyclerView; refresh results replace its data and load-more results are
     * appended to it.
     */
    public NewStoreAdapter mAdapter;

    @BindView(R.id.refresh_layout)
    public TwinklingRefreshLayout mRefreshLayout;


    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;


    /**
     * Kept so onDestroyView can cancel the city subscription; it is null once the view is
     * destroyed.
     */
    public Subscription cityChangeSub;

    /**
     * Set only from CitySelection events; while it is null or empty, refresh only stops the
     * animation and sends no request.
     */
    public String curCity;

    /**
     * True when the last started request is a load-more, false for a refresh; responses are read
     * against its value on arrival.
     */
    public boolean isSlideUp = false;
    /**
     * Index of the last page in the adapter: reset to 0 by refresh, and raised by one only when a
     * load-more returns rows.
     */
    public int page = 0;
    public int pageSize = 10;

    /**
     * mPresenter is filled by the component's inject call, so setView must come after it.
     */
    @Override
    public void injectComponent() {
        AppComponent2.Builder componentBuilder = AppComponent2.builder();
        componentBuilder.applicationComponent(getApplicationComponent());
        componentBuilder.netModule(new ServiceAdapters());
        componentBuilder.build().injectAllStoreFragment(this);

        mPresenter.setView(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_allstore;
    }

    /**
     * Only the views and the city subscription are set up here; the first load waits for a city
     * event.
     */
    @Override
    public void initContentView(Bundle savedInstanceState) {
        initRefreshLayout();
        initRecyclerView();

        observeCityChangeSuc();
    }


    private void initRecyclerView() {
        mAdapter = new NewStoreAdapter(mRecyclerView);
        mAdapter.setOnRVItemClickListener(this);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        RecyclerViewItemDecoration itemDecoration = new RecyclerViewItemDecoration(0, getResources().getColor(R.color.global_bg_white), 2, 0, 0, 0);
        mRecyclerView.addItemDecoration(itemDecoration);
        mRecyclerView.setAdapter(mAdapter);
    }


    private void initRefreshLayout() {

        RefreshView refreshView = new RefreshView(getContext());
        mRefreshLayout.setHeaderView(refreshView);

        LoadingView loadingView = new LoadingView(getContext());
        mRefreshLayout.setBottomView(loadingView);

        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                AllStoreFragment.this.loadMore();
            }

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                AllStoreFragment.this.refresh();
            }
        });
    }

    /**
     * The clicked StoreModel is taken from the item view's tag, not looked up by position, and is
     * passed as the "store" extra.
     */
    @Override
    public void onRVItemClick(ViewGroup parent, View itemView, int position) {
        StoreModel store = (StoreModel) itemView.getTag();

        Intent intent = new Intent(getContext(), StoreDetailActivity.class);
        intent.putExtra("store", store);
        startActivity(intent);
    }

    /**
     * Example: with page 2 this asks for page 3 and sets isSlideUp. page becomes 3 only if the
     * answer has rows, so after an empty or failed answer the next pull asks for page 3 again. The
     * returned true is not read by the listener.
     */
    private boolean loadMore() {
        // page itself only advances once the next page has arrived
        int nextPage = page + 1;
        isSlideUp = true;
        mPresenter.loadItemsByQuery("", curCity, nextPage, pageSize, "", (BaseActivity) getActivity());
        return true;
    }

    /**
     * stopRL runs first, while isSlideUp still tells which request this answers. An empty
     * load-more keeps the list and page as they are, while an empty refresh clears the adapter
     * with setData(null).
     */
    @Override
    public void getStoreListByCitySuc(List<StoreModel> stores) {
        stopRL();
        if (ListUtils.isEmpty(stores)) {
            if (isSlideUp) {
                return;
            }
            mAdapter.setData(null);
        } else {
            // The last element of each received page is flagged, so after several load-mores each
            // appended page's last row carries the flag.
            StoreModel m = stores.get(stores.size() - 1);
            // flag the last item of this page
            m.setLastItem(true);
            if (isSlideUp) {
                page++;
                mAdapter.addMoreData(stores);
            } else {
                mAdapter.setData(stores);
            }

        }
    }

    /**
     * The CitySelection type is registered with the bus before subscribing. Each event stores the
     * city name and reloads from page 0 through refresh.
     */
    private void observeCityChangeSuc() {
        RxBus rxBus = RxBus.getDefault();
        rxBus.registerType(CitySelection.class);

        cityChangeSub = rxBus.subscribe(new EventCallback<CitySelection>() {
            @Override
            public void onEvent(CitySelection event) {
                curCity = event.getName();
                //call refresh
                refresh();
            }
        });
    }

    @Override
    public void onDestroyView() {
        if (cityChangeSub != null && !cityChangeSub.isUnsubscribed()) {
            cityChangeSub.unsubscribe();
        }
        cityChangeSub = null;
        super.onDestroyView();
    }

    /**
     * isSlideUp is cleared before the city check, so the early return through stopRL ends the
     * pull-down animation rather than the load-more one.
     */
    private void refresh() {
        isSlideUp = false;
        if (TextUtils.isEmpty(curCity)) {
            stopRL();
            return;
        }
        page = 0;
        mPresenter.loadItemsByQuery("", curCity, page, pageSize, "", (BaseActivity) getActivity());
    }

    private void stopRL() {
        if (isSlideUp)
            mRefreshLayout.finishLoadmore();
        else
            mRefreshLayout.finishRefreshing();
    }

    public void getStoresSuc(List<StoreModel> entityList) {

    }

    public void getStoresFail(Throwable e) {

    }

    @Override
    public void getTagsSuc(List<Tag> tagList) {

    }

    @Override
    public void getTagsFail(Throwable e) {

    }

    @Override
    public void getStoreCitiesSuc(List<CityModel> cityList) {

    }

    @Override
    public void getStoreCitiesFail(Throwable e) {

    }

    @Override
    public void getTouristStoreTListSuc(List<StoreModel> storeList) {

    }

    @Override
    public void getTouristStoreTListFail(Throwable e) {

    }

    @Override
    public void getMapStoreListByCitySuc(List<StoreModel> storeList) {

    }

    /**
     * A failed request only stops the animation; the list, page and isSlideUp stay as they were.
     */
    @Override
    public void getStoreListByCityFail(Throwable e) {
        stopRL();
    }

    @Override
    public void getMapStoreCitiesFail(Throwable t) {
    }

    @Override
    public void getTransformedLocation(GaoDeLocationModel location) {

    }

    @Override
    public void setViewData(String key, Object val) {

    }

}
