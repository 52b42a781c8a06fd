/*
 * Lists stores fetched page by page through the presenter's loadLikedStores, with pull-to-refresh
 * and load-more, and lets the user select entries and remove them. Each answer comes back through
 * setViewData under a method-name key and either rebuilds or extends storeBeans, the list the
 * adapter draws. Manage mode is toggled from the title's right text. In manage mode a row tap
 * selects that row and the delete bar is shown. Delete sends the selected ids to setFavorites, and
 * its answer starts a fresh refresh. Outside manage mode a row tap opens the detail screen for a
 * result, and returning from it also refreshes.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import pelvorio.de.tuishuibaoandroid.code.common.adapter.StoreBeanAdapter;
import pelvorio.de.tuishuibaoandroid.code.common.widget.TitleBar;
import pelvorio.de.tuishuibaoandroid.code.data.model.CityModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.GaoDeLocationModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.StoreBean;
import pelvorio.de.tuishuibaoandroid.code.data.model.StoreModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.Tag;

import unnamed.AppComponent2;
import unnamed.CityDataPresenter;
import unnamed.ServiceAdapters;
import unnamed.StoreListView2;
import unnamed.MapUtil;

public class StoreCollectV2Activity extends BaseMvpActivity<CityDataPresenter> implements StoreListView2, BGARefreshLayout.BGARefreshLayoutDelegate {

    @BindView(R.id.titleBar)
    public TitleBar titleBar;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.reasonLayout)
    public BGARefreshLayout reasonLayout;
    @BindView(R.id.ivAllSelect)
    public ImageView ivAllSelect;

    @BindView(R.id.tvAllSelect)
    public TextView tvAllSelect;
    @BindView(R.id.tvDelete)
    public TextView tvDelete;

    @BindView(R.id.rlDelete)
    public RelativeLayout rlDelete;

    @BindView(R.id.llEmptyCollect)
    public LinearLayout llEmptyCollect;

    @BindView(R.id.rightSubtext)
    public TextView rightSubtext;

    /**
     * This is the same instance the adapter was built with in setupList, and this class never
     * reassigns it afterwards, so clearing or refilling it and then notifying the adapter is
     * enough to redraw.
     */
    public List<StoreBean> storeBeans;
    public StoreBeanAdapter adapter;

    /**
     * manageMode decides what a row tap does and whether load-more may run; allSelected changes
     * only on an all-select tap or on a refresh made in manage mode.
     */
    public boolean manageMode, allSelected;

    public final int requestCode = 101;
    /**
     * This is the zero-based page to request next. A refresh sets it to 0, load-more raises it
     * before asking, and setViewData treats 0 as replacing the list.
     */
    public int pageIndex = 0;
    public int pageSize = 10;

    @Override
    public void initContentView(Bundle savedInstanceState) {
        // setupList must run first because it makes this activity the refresh delegate, so that
        // beginRefreshing reaches onBGARefreshLayoutBeginRefreshing and loads page 0.
        setupList();
        reasonLayout.beginRefreshing();
    }

    @Override
    public void injectComponent() {
        AppComponent2.builder()
                .setNetModule(getApplicationComponent())
                .setServiceAdapters(new ServiceAdapters())
                .build()
                .injectStoreCollectV2Activity(this);
        // mPresenter is only filled in by the inject call above, so setView has to come after it.
        mPresenter.setView(this);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_store_collect_v2;
    }


    /**
     * Flips the mode, passes it to the adapter and redraws all rows, then shows or hides the
     * delete bar and swaps the right label. It does nothing until setupList has made the adapter,
     * and it leaves allSelected and the beans' select flags unchanged.
     */
    public final void toggleManageMode() {
        if (adapter == null) return;
        manageMode = !manageMode;
        adapter.setMange(manageMode);
        adapter.notifyDataSetChanged();
        if (manageMode) {
            rlDelete.setVisibility(View.VISIBLE);
            rightSubtext.setText("完成");
        } else {
            rlDelete.setVisibility(View.GONE);
            rightSubtext.setText("管理");

        }
    }


    /**
     * Sends the ids of all selected beans with false and does not change the list here, because
     * the delete answer in setViewData reloads from page 0. With nothing selected, only a toast is
     * shown.
     */
    public final void deleteSelected() {
        List<Long> storeId = new ArrayList<>();
        for (StoreBean bean : storeBeans) {
            if (bean.isSelect()) {
                storeId.add(bean.getStoreId());
            }
        }
        if (storeId.size() == 0) {
            showToast("请选择商店");
            return;
        }

        mPresenter.setFavorites(storeId, false, this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any return from a screen started with this code reloads the list, whatever its result
        // code.
        if (requestCode == this.requestCode) {
            reasonLayout.beginRefreshing();
        }
    }

    public final void setupList() {
        storeBeans = new ArrayList<>();
        adapter = new StoreBeanAdapter(storeBeans);
        reasonLayout.setDelegate(this);
        BGANormalRefreshViewHolder moocRefreshViewHolder = new BGANormalRefreshViewHolder(this, true);
        reasonLayout.setRefreshViewHolder(moocRefreshViewHolder);
        MapUtil.setupRecyclerView(recyclerView, new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // In manage mode a tap flips that bean's select flag and redraws only that row. Otherwise
        // the bean goes to the detail screen as a Parcelable extra, and the screen is started for
        // a result.
        adapter.setOnItemClickListener((view, viewType, data, position) -> {
            if (manageMode) {
                storeBeans.get(position).setSelect(!storeBeans.get(position).isSelect());
                adapter.notifyItemChanged(position);
            } else {
                Intent intent = new Intent(this, StoreDetailV2Activity.class);
                intent.putExtra("intent_store_bean", (android.os.Parcelable) storeBeans.get(position));
                startActivityForResult(intent, requestCode);
            }
        });
    }

    /**
     * The StoreListView2 callbacks from here to getStoreListByCityFail have empty bodies; this
     * screen uses its data only in setViewData.
     */
    @Override
    public void getTagsSuc(List<Tag> tags) {

    }

    @Override
    public void getTagsFail(Throwable e) {

    }

    @Override
    public void getStoreCitiesSuc(List<CityModel> tags) {

    }

    @Override
    public void getTransformedLocation(GaoDeLocationModel locationModel) {

    }

    @Override
    public void getTouristStoreTListSuc(List<StoreModel> storeModels) {

    }

    @Override
    public void getTouristStoreTListFail(Throwable e) {

    }

    @Override
    public void getMapStoreListByCitySuc(List<StoreModel> storeModels) {

    }

    @Override
    public void getMapStoreCitiesFail(Throwable e) {

    }

    @Override
    public void getStoreCitiesFail(Throwable e) {

    }

    @Override
    public void getStoreListByCitySuc(List<StoreModel> storeModels) {

    }

    @Override
    public void getStoreListByCityFail(Throwable e) {

    }


    @Override
    public void hideLoading() {
        super.hideLoading();
        // Ends both indicators, so whichever of refresh or load-more was running stops. The null
        // check covers calls made after unbind has cleared the views.
        if (reasonLayout != null) {
            reasonLayout.endLoadingMore();
            reasonLayout.endRefreshing();
        }
    }

    @OnClick(value = {R.id.rightSubtext, R.id.ivAllSelect, R.id.tvAllSelect, R.id.tvDelete})
    public void onClikc(View view) {
        switch (view.getId()) {
            case R.id.rightSubtext:
                toggleManageMode();
                break;
            case R.id.ivAllSelect:
            case R.id.tvAllSelect:
                // The new state is written into every bean and replaces picks made one by one. For
                // example, with two of five selected, a first tap selects all five and a second
                // tap clears all five.
                allSelected = !allSelected;
                if (allSelected) {
                    ivAllSelect.setImageResource(R.drawable.ic_store_selected);
                } else {
                    ivAllSelect.setImageResource(R.drawable.ic_store_unselected);
                }
                for (StoreBean storeBean : storeBeans) {
                    storeBean.setSelect(allSelected);
                }
                adapter.notifyDataSetChanged();
                break;
            case R.id.tvDelete:
                deleteSelected();
                break;
        }
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // no paging while the list is in manage mode
        if (manageMode) return false;
        // The index goes up before the request, so the page 1 answer reaches setViewData with
        // pageIndex already 1 and is appended to the list.
        pageIndex++;
        mPresenter.loadLikedStores(pageIndex, pageSize, this);
        return true;
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        if (manageMode) {
            // toggleManageMode does not reset the all-select state, so it is cleared here before a
            // refresh leaves manage mode.
            if (allSelected) {
                ivAllSelect.setImageResource(R.drawable.ic_store_unselected);
                allSelected = false;
            }
            toggleManageMode();
        }
        pageIndex = 0;
        mPresenter.loadLikedStores(pageIndex, pageSize, this);
    }

    @Override
    public void setViewData(String methodName, Object value) {
        switch (methodName) {
            case "store_collect_v2_get_collection_list":
                // The value is cast unchecked, so this key must carry a List of StoreBean or null.
                List<StoreBean> list = (List<StoreBean>) value;
                // Worked example: a refresh returning 10 beans gives 10 rows and hides the empty
                // view. A later page 1 returning none keeps those 10 rows. A page 0 returning null
                // or none shows the empty view over a cleared list.
                if (pageIndex == 0) storeBeans.clear();
                if (list != null && list.size() > 0) {
                    llEmptyCollect.setVisibility(View.GONE);
                    storeBeans.addAll(list);
                } else {
                    if (pageIndex == 0) {
                        llEmptyCollect.setVisibility(View.VISIBLE);
                    }
                }
                adapter.notifyDataSetChanged();
                break;
            case "store_collect_v2_delete_list":
                // beginRefreshing calls the refresh delegate, which leaves manage mode, resets
                // paging and reloads page 0.
                reasonLayout.beginRefreshing();
                break;
        }
    }
}
