/*
 * Shows a paged list of stores for the chosen city, filtered by a tab and by checked tags, with a
 * toggle to an overlaid map view. The current city lives in curCity. A pick from the city screen,
 * or a match in the loaded city list, is broadcast as CitySelection on RxBus, and this fragment's
 * own subscription then retitles the bar and reloads both list and map data. List requests go
 * through the presenter with page and pageSize, and results come back through the StoreListView2
 * callbacks, where isSlideUp decides whether they replace or extend the adapter and which refresh
 * indicator to stop. Tag choices arrive as TagsChangeEvent and become a comma-joined id string
 * that refresh and loadMore send with each request.
 */
package pelvorio.de.tuishuibaoandroid.code.common.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.androidcommon.adapter.BGAOnRVItemClickListener;
import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import pelvorio.de.tuishuibaoandroid.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

import pelvorio.de.tuishuibaoandroid.code.activity.SearchTouristModelActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.SelectCityActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.StoreDetailActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpFragment;
import pelvorio.de.tuishuibaoandroid.code.common.Constants;
import pelvorio.de.tuishuibaoandroid.code.common.adapter.TouristStoreAdapter;
import pelvorio.de.tuishuibaoandroid.code.common.widget.CustomDialog;
import pelvorio.de.tuishuibaoandroid.code.common.widget.CustomDialogOneButton;
import pelvorio.de.tuishuibaoandroid.code.common.widget.MapStoreTouristView;
import pelvorio.de.tuishuibaoandroid.code.common.widget.RecyclerViewItemDecoration;
import pelvorio.de.tuishuibaoandroid.code.common.widget.TagsDialog;
import pelvorio.de.tuishuibaoandroid.code.common.widget.TitleBar;
import pelvorio.de.tuishuibaoandroid.code.data.model.CityModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.GaoDeLocationModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.StoreModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.Tag;

import unnamed.CityDataPresenter;
import unnamed.ListUtils;
import unnamed.PrefsHelper;
import unnamed.ServiceAdapters;
import unnamed.StoreListView2;
import unnamed.AppComponent2;
import unnamed.EventCallback;
import unnamed.RxBus;
import unnamed.CitySelection;
import unnamed.StoreListEvent;
import unnamed.TagsChangeEvent;

/**
 * Acts as the presenter's view, the refresh layout's delegate and the adapter's item-click
 * listener, so all three route back into this one object.
 */
public class TouristStoreFragment extends BaseMvpFragment<CityDataPresenter> implements
        StoreListView2
        , BGARefreshLayout.BGARefreshLayoutDelegate
        , BGAOnRVItemClickListener {


    /**
     * Kept so onDestroyView can unsubscribe the CitySelection callback registered in
     * observeCityChangeSuc.
     */
    public Subscription cityChangeSub;
    /**
     * Holds the TagsChangeEvent subscription from observeChangeTab.
     */
    public Subscription refreshSub;

    public boolean isInMap = false;
    public TouristStoreAdapter mAdapter;
    public List<CityModel> cityList;
    /**
     * Selected tab, 0 or 2 as set by changeTab; it starts at 0, so tapping the all tab first does
     * nothing. Sent with every refresh and loadMore request.
     */
    public int curTab;
    /**
     * Full tag list from getTagsSuc or the latest TagsChangeEvent; resetData clears its checked
     * flags in place.
     */
    public List<Tag> tagsList;
    public List<Tag> chooseList;

    /**
     * True while the latest list request is a load-more: refresh clears it, loadMore sets it, and
     * getTouristStoreTListSuc and stopRL read it.
     */
    public boolean isSlideUp = false;

    /**
     * Last page index actually received; refresh resets it to 0.
     */
    public int page = 0;
    public int pageSize = 10;
    /**
     * Previously chosen city from the citySelected preference, null when absent; judge weighs it
     * against curCity.
     */
    public String lastCity;
    /**
     * Lets judge run only the first time the fragment becomes visible.
     */
    public boolean hasDone = false;
    /**
     * Checked tag ids, each followed by a comma, or null when none are checked; tags 3 and 7 give
     * "3,7,".
     */
    public StringBuilder tagSB;
    public String curCity;

    @BindView(R.id.right_icon)
    public ImageView rightIcon;
    @BindView(R.id.all_line)
    public ImageView allLine;
    @BindView(R.id.disaccount_line)
    public ImageView disaccountLine;
    @BindView(R.id.mRecyclerView)
    public RecyclerView mRecyclerView;
    @BindView(R.id.mRefreshLayout)
    public BGARefreshLayout mRefreshLayout;
    @BindView(R.id.map_store_tourist_view)
    public MapStoreTouristView mapStoreTouristView;

    @BindView(R.id.title_bar)
    public TitleBar titleBar;

    @Override
    public void initContentView(Bundle savedInstanceState) {

        // An absent city becomes an empty string, which makes refresh and loadMapData return early
        // until a city is set.
        curCity = PrefsHelper.getString(getContext(), "myPref", "city", "");
        lastCity = PrefsHelper.getString(getContext(), "myPref", "citySelected", null);
        // An empty city shows the fixed placeholder label instead.
        titleBar.setLeftSubTextwithIcon(TextUtils.isEmpty(curCity) ? "城市" : curCity, R.drawable.store_city_pointer);
        initRecyclerView();
        initRefreshLayout();
        observeCityChangeSuc();
        observeChangeTab();
        // Preloads tags so the tag dialog can open on the first tap; getTagsSuc stores the result
        // in tagsList.
        mPresenter.loadTags(false, (BaseActivity) getActivity());
    }


    @OnClick({R.id.city_view, R.id.right_icon, R.id.search_view, R.id.all_tab_view, R.id.disaccount_tab_view, R.id.tags_view})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.city_view:

                go2CityList();

                break;
            case R.id.right_icon:

                changeTitleBarStatus(!isInMap);

                break;
            case R.id.search_view:

                go2Search();

                break;

            case R.id.all_tab_view:

                // changeTab handles only 0 and 2.
                changeTab(0);

                break;

            case R.id.disaccount_tab_view:

                changeTab(2);

                break;

            case R.id.tags_view:
                showTagsDialog();
                break;
        }
    }

    private void go2Search() {

        Intent intent = new Intent(getContext(), SearchTouristModelActivity.class);
        // Searches within the current city, which may be empty.
        intent.putExtra("city",curCity);
        startActivity(intent);

    }

    private void showTagsDialog() {

        // With no tags yet, this tap only requests them; getTagsSuc merely stores the list, so the
        // dialog opens on a later tap.
        if (ListUtils.isEmpty(tagsList)) {
            mPresenter.loadTags(true, (BaseActivity) getActivity());
            return;
        }

        final TagsDialog.Builder builder = new TagsDialog.Builder(getContext());
        builder.setResetButton(R.string.store_tags_reset, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Reset unchecks the tags in the dialog, then resetData unchecks tagsList and
                // reloads the list with no tag filter.
                builder.bindTags(true);
                tagSB = null;
                resetData();
            }
        });
        // OK only dismisses; checked tags reach this fragment solely through TagsChangeEvent,
        // handled in observeChangeTab.
        builder.setSureButton(R.string.label_ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create(tagsList).show();
    }


    /**
     * Showing the map reloads its data every time; hiding it only swaps the icon and the
     * visibility.
     */
    private void changeTitleBarStatus(boolean isShowMap) {

        if (isShowMap) {
            isInMap = true;
            rightIcon.setImageResource(R.drawable.store_icon_list);
            mapStoreTouristView.setVisibility(View.VISIBLE);

            loadMapData();

        } else {
            isInMap = false;
            rightIcon.setImageResource(R.drawable.store_icon_map);
            mapStoreTouristView.setVisibility(View.GONE);
        }
    }

    private void changeTab(int tab) {

        // Selecting the current tab again does not reload.
        if (curTab == tab)
            return;

        if (tab == 0) {
            curTab = 0;
            allLine.setVisibility(View.VISIBLE);
            disaccountLine.setVisibility(View.GONE);

            refresh();

        } else if (tab == 2) {
            curTab = 2;
            allLine.setVisibility(View.GONE);
            disaccountLine.setVisibility(View.VISIBLE);

            refresh();
        }

    }

    private void go2CityList() {

        Intent intent = new Intent(getContext(), SelectCityActivity.class);
        // Passes the cached city list, which is null before getStoreCitiesSuc has run; the result
        // returns to onActivityResult under the same request code.
        intent.putExtra("city", (Serializable) cityList);
        startActivityForResult(intent, 9999);
    }

    private void initRecyclerView() {
        mAdapter = new TouristStoreAdapter(mRecyclerView);
        mAdapter.setOnRVItemClickListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.addItemDecoration(new RecyclerViewItemDecoration(0, getResources().getColor(R.color.line_color), 2, 0, 0, 0));
        mRecyclerView.setAdapter(mAdapter);
    }


    private void initRefreshLayout() {
        mRefreshLayout.setDelegate(this);
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(getContext(), true);
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);

    }

    private void observeChangeTab() {

        RxBus rxBus = RxBus.getInstance();
        rxBus.ofType(TagsChangeEvent.class);
        // Each TagsChangeEvent replaces tagsList and reloads from page 0 with the new filter.
        refreshSub = rxBus.subscribe(new EventCallback<TagsChangeEvent>() {
            @Override
            public void onEvent(TagsChangeEvent event) {
                tagsList = event.getTags();
                handleTags(tagsList);
            }
        });
    }

    private void handleTags(List<Tag> list) {

        // Rebuilds both the chosen list and the id string from scratch on each call.
        chooseList = new ArrayList<>();
        tagSB = new StringBuilder();
        for (Tag tag : list) {
            if (tag.isChecked()) {
                chooseList.add(tag);
                tagSB.append(tag.getTagId()).append(",");
            }
        }
        // No checked tags means no filter, so refresh sends null rather than an empty string.
        if (ListUtils.isEmpty(chooseList)) {
            tagSB = null;
        }

        refresh();
    }

    private void observeCityChangeSuc() {

        RxBus rxBus = RxBus.getInstance();
        rxBus.ofType(CitySelection.class);
        // Every CitySelection, including those this fragment posts through postCity, lands here
        // and reloads both list and map.
        cityChangeSub = rxBus.subscribe(new EventCallback<CitySelection>() {
            @Override
            public void onEvent(CitySelection event) {
                curCity = event.getName();

                titleBar.setLeftSubTextwithIcon(TextUtils.isEmpty(curCity) ? "城市" : curCity, R.drawable.store_city_pointer);

                refresh();
                loadMapData();
            }
        });
    }

    @Override
    public void setViewData(String type, Object data) {

    }


    public void getStoresSuc(List<StoreModel> models) {

    }

    public void getStoresFail(Throwable t) {

    }

    @Override
    public void getStoreCitiesSuc(List<CityModel> result) {

        // Cached before the checks, so go2CityList and onResume see it even when no city matches.
        cityList = result;

        if (ListUtils.isEmpty(cityList) || TextUtils.isEmpty(curCity)) {
            return;
        }

        // If the current city is in the list it is broadcast, which loads list and map; otherwise
        // nothing loads from here.
        for (CityModel model : cityList) {
            if (model.getName().equals(curCity)) {
                postCity();
                return;
            }
        }
    }

    @Override
    public void getStoreCitiesFail(Throwable t) {

    }

    @Override
    public void getStoreListByCitySuc(List<StoreModel> models) {

    }

    @Override
    public void getStoreListByCityFail(Throwable e) {

    }

    @Override
    public void getTransformedLocation(GaoDeLocationModel model) {

    }

    @Override
    public void getTouristStoreTListSuc(List<StoreModel> models) {

        // Stops the indicator that matches the request type before the result is applied.
        stopRL();

        // An empty load-more leaves the list and page unchanged, while an empty refresh clears the
        // adapter.
        if (ListUtils.isEmpty(models)) {

            if (isSlideUp) {
                return;
            }

            mAdapter.setData(null);

            return;
        }

        // Marks the last item of this batch, so with load-more each appended page has its own last
        // item marked.
        models.get(models.size() - 1).setLastItem(true);

        // page advances only on a non-empty load-more. Example: page is 0 and loadMore asks for 1;
        // ten stores arrive and page becomes 1. Had the reply been empty, page stays 0 and the
        // next loadMore asks for 1 again.
        if (isSlideUp) {
            page++;
            mAdapter.addMoreData(models);
        } else {
            mAdapter.setData(models);
        }
    }

    @Override
    public void getTouristStoreTListFail(Throwable e) {
        stopRL();
    }

    @Override
    public void getMapStoreListByCitySuc(List<StoreModel> models) {

        // Map results are not applied here but posted on RxBus as a StoreListEvent for its
        // subscribers.
        StoreListEvent event = new StoreListEvent();
        event.setStores(models);
        RxBus.getInstance().post(event);
    }

    @Override
    public void getMapStoreCitiesFail(Throwable e) {

    }

    @Override
    public void getTagsSuc(List<Tag> result) {
        // Only stores the tags; no dialog opens here.
        tagsList = result;
    }

    @Override
    public void getTagsFail(Throwable e) {

    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning true keeps the layout in its loading-more state until stopRL ends it.
        return loadMore();
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {

        refresh();
    }

    private void refresh() {

        // Cleared first so that stopRL ends the pull-down indicator, including on the early return
        // below.
        isSlideUp = false;

        if (TextUtils.isEmpty(curCity)) {
            stopRL();
            return;
        }

        // Restarts at page 0; the tag string loses its trailing comma, so "3,7," is sent as "3,7".
        page = 0;
        mPresenter.loadCityItems(curCity, null, TextUtils.isEmpty(tagSB) ? null : (tagSB.toString().substring(0, tagSB.length() - 1)), curTab, null, null, page, pageSize, (BaseActivity) getActivity());
    }


    private boolean loadMore() {
        // page itself only advances once the next page has arrived
        int nextPage = page + 1;

        // Set before the request so the response and stopRL treat it as an append.
        isSlideUp = true;

        mPresenter.loadCityItems(curCity, null, TextUtils.isEmpty(tagSB) ? null : (tagSB.toString().substring(0, tagSB.length() - 1)), curTab, null, null, nextPage, pageSize, (BaseActivity) getActivity());
        return true;
    }

    @Override
    public void injectComponent() {

        // Fills mPresenter, then registers this fragment as its view so presenter results reach
        // the StoreListView2 callbacks.
        AppComponent2.builder().applicationComponent(getApplicationComponent()).serviceAdapters(new ServiceAdapters()).build().inject(this);
        mPresenter.setView(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tourist_store;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker changes nothing.
        if (resultCode != Activity.RESULT_OK)
            return;

        if (requestCode == 9999) {

            // Expects the result intent to carry a CityModel under "city".
            CityModel model = (CityModel) data.getSerializableExtra("city");

            curCity = model.getName();

            titleBar.setLeftSubTextwithIcon(curCity, R.drawable.store_city_pointer);

            mapStoreTouristView.changeCity();

            // The reload itself happens in the CitySelection handler, not here.
            postCity();
        }
    }

    private void postCity() {
        CitySelection event = new CitySelection();
        event.setName(curCity);
        RxBus.getInstance().post(event);
    }

    @Override
    public void onRVItemClick(ViewGroup parent, View itemView, int position) {

        // The store is read from the item view's tag, so the adapter must set it there; position
        // is not used.
        StoreModel model = (StoreModel) itemView.getTag();

        Intent intent = new Intent(getContext(), StoreDetailActivity.class);
        intent.putExtra("where", 1);
        intent.putExtra("store", model);
        startActivity(intent);
    }

    @Override
    public void onDestroyView() {
        // Unsubscribes before super, so later bus events no longer reach callbacks that touch this
        // fragment's views and presenter.
        if (refreshSub != null) {
            refreshSub.unsubscribe();
        }
        if (cityChangeSub != null) {
            cityChangeSub.unsubscribe();
        }
        if (mapStoreTouristView.dataChangeSub != null) {
            mapStoreTouristView.dataChangeSub.unsubscribe();
        }
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reads 0L when no time has been stored.
        long time = PrefsHelper.getLong(getContext(), "myPref", "key_sp_refresh_by_day", 0L);

        // Reloads cities when none are cached, or when more than Constants.ONE_DAY milliseconds
        // have passed since the stored time, and stores the current time first.
        if (ListUtils.isEmpty(cityList) || (System.currentTimeMillis() - time > Constants.ONE_DAY)) {
            //重置
            PrefsHelper.putLong(getContext(), "myPref", "key_sp_refresh_by_day", System.currentTimeMillis());
            mPresenter.loadShopTypeCities("", 0, 1000, (BaseActivity) getActivity());
        }
    }


    /**
     * Picks the starting city once, from the located curCity, the saved lastCity and whether the
     * cached city list contains curCity.
     */
    private void judge() {

        // With neither a located nor a saved city, only a tip is shown.
        if (TextUtils.isEmpty(curCity) && TextUtils.isEmpty(lastCity)) {
            showTipsDailog(getResources().getString(R.string.store_location_error));
            return;
        }

        // Falls back to the saved city but posts nothing, so nothing is loaded from here.
        if (TextUtils.isEmpty(curCity) && !TextUtils.isEmpty(lastCity)) {
            curCity = lastCity;
            return;
        }


        // Without the city list there is no way to tell whether curCity has stores, so nothing
        // happens.
        if (ListUtils.isEmpty(cityList)) {
            return;
        }

        boolean flag = false;

        for (CityModel model : cityList) {

            if (model.getName().equals(curCity)) {
                flag = true;
                break;
            }
        }


        if (flag) {

            // The located city has stores: use it directly if nothing was saved, otherwise ask
            // whether to switch away from the saved city.
            if (TextUtils.isEmpty(lastCity)) {
                postCity();
            } else {
                showDialog(String.format(getContext().getResources().getString(R.string.store_is_change_city), curCity));
            }


        } else {

            // The located city has no stores: tell the user if nothing was saved, otherwise revert
            // to the saved city and load it.
            if (TextUtils.isEmpty(lastCity)) {
                showTipsDailog(String.format(getContext().getResources().getString(R.string.store_city_no_store), curCity));
            } else {
                curCity = lastCity;
                postCity();
            }

        }

    }

    private void showDialog(String msg) {
        CustomDialog.Builder builder = new CustomDialog.Builder(getContext());
        builder.setMessage(msg);
        builder.setPositiveButton(getResources().getString(R.string.store_change_city),
                new android.content.DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                        // Switching keeps the located curCity.
                        postCity();

                        dialog.dismiss();
                    }
                });

        builder.setNegativeButton(getResources().getString(R.string.store_keep_city),
                new android.content.DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                        // Keeping restores the saved city before broadcasting.
                        curCity = lastCity;

                        postCity();

                        dialog.dismiss();
                    }
                });
        builder.create().show();

    }


    private void showTipsDailog(String msg) {
        CustomDialogOneButton.Builder builder = new CustomDialogOneButton.Builder(getContext());
        builder.setMessage(msg);
        builder.setPositiveButton(R.string.label_i_know, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser && !hasDone) {
            hasDone = true;
            judge();
        }
    }

    /**
     * Unchecks every tag in place and reloads through handleTags, which then sets tagSB to null.
     */
    private void resetData() {
        if (ListUtils.isEmpty(tagsList))
            return;

        for (Tag tag : tagsList) {
            tag.setChecked(false);
        }

        handleTags(tagsList);
    }


    private void loadMapData() {

        if (TextUtils.isEmpty(curCity))
            return;

        // The map ignores tab and tags: it asks for tab 0 with no filter, as a single page of up
        // to 200 stores.
        mPresenter.loadCityItemsWithLocation(curCity, null, null, 0, null, null, 0, 200, (BaseActivity) getActivity());
    }

    private void stopRL() {
        // Ends the indicator that matches the latest request type.
        if (isSlideUp) {
            mRefreshLayout.endLoadingMore();
        } else {
            mRefreshLayout.endRefreshing();
        }
    }

}
