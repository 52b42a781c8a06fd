/*
 * Lists commission stores in the user's chosen city, sends the checked ones the name-list template
 * received under MODEL_EXTRA, and opens city selection or a store's detail screen. The saved city
 * is read from preferences at start, and city-change events arrive through an RxBus subscription
 * that is cancelled in onDestroy. Store pages come from the presenter: refreshStores restarts at
 * page 0, while loadMoreStores asks for page + 1. page advances only when a load-more result has
 * rows. The loadingMore flag decides whether results replace or extend the adapter and which
 * indicator finishLoading stops; the request that ran last sets it.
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

import cn.bingoogolapple.androidcommon.adapter.BGAOnRVItemClickListener;
import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Response;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpActivity;
import pelvorio.de.tuishuibaoandroid.code.common.adapter.SendToStorelAdapter;
import pelvorio.de.tuishuibaoandroid.code.common.widget.CustomDialogOneButton;
import pelvorio.de.tuishuibaoandroid.code.common.widget.RecyclerViewItemDecoration;
import pelvorio.de.tuishuibaoandroid.code.common.widget.TitleBar;
import pelvorio.de.tuishuibaoandroid.code.data.model.CityBean;
import pelvorio.de.tuishuibaoandroid.code.data.model.NameListTemplateModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.StoreModel;

import rx.Subscription;

import unnamed.AppModule;
import unnamed.CitySelection;
import unnamed.AppComponent;
import unnamed.ListUtils;
import unnamed.PreferenceStore;
import unnamed.ServiceAdapters;
import unnamed.RxBus;
import unnamed.SelectCityListener;
import unnamed.PresenterTwoTarget;
import unnamed.SendToStoreView;
import unnamed.SuccessDialogClickListener;

public class SendToStoreActivity extends BaseMvpActivity<PresenterTwoTarget> implements SendToStoreView,
        BGAOnRVItemClickListener, BGARefreshLayout.BGARefreshLayoutDelegate {
  /**
   * Intent key for the NameListTemplateModel read with getParcelableExtra; the template's uuid is
   * what submitStores sends.
   */
  public static String MODEL_EXTRA = "model";

  public Subscription subscription;

  @BindView(R.id.recyclerView)
  public RecyclerView recyclerView;

  @BindView(R.id.refreshLayout)
  public BGARefreshLayout refreshLayout;

  @BindView(R.id.titleBar)
  public TitleBar titleBar;

  public SendToStorelAdapter adapter;

  public NameListTemplateModel templateModel;

  public String cityName;

  /**
   * Set to true by loadMoreStores and back to false by refreshStores; nothing else changes it.
   */
  public boolean loadingMore = false;

  /**
   * Index of the last page the adapter holds: 0 after a refresh, raised by one for each non-empty
   * load-more result.
   */
  public int page = 0;

  public int pageSize = 10;

  public List<CityBean> cityList;

  @Override
  public void injectComponent() {
    AppComponent.AppComponentBuilder builder = AppComponent.builder();
    builder.applicationComponent(getApplicationComponent());
    builder.appModule(new AppModule());
    // Unlike the history screen, this component also receives a ServiceAdapters module through
    // setRepositoryModule.
    builder.setRepositoryModule(new ServiceAdapters());
    builder.build().inject(this);
    mPresenter.setView(this);
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_send_to_store;
  }

  @Override
  public void initContentView(Bundle savedInstanceState) {
    templateModel = getIntent().getParcelableExtra(MODEL_EXTRA);
    // Empty string when no city was ever saved, which skips the automatic refresh below and shows
    // a fixed label in the title bar.
    cityName = PreferenceStore.getString(SendToStoreActivity.this, "myPref",
      "citySelected", "");
    titleBar.setRightSubTextwithIcon(TextUtils.isEmpty(cityName) ? "\u57ce\u5e02" : cityName,
      R.drawable.location_position);
    setupRecyclerView();
    setupRefreshLayout();
    registerListeners();
    // Only a saved city triggers a refresh. beginRefreshing reaches
    // onBGARefreshLayoutBeginRefreshing through the delegate, so setupRefreshLayout must already
    // have run.
    if (!TextUtils.isEmpty(cityName) && refreshLayout != null) {
      refreshLayout.beginRefreshing();
    }
    mPresenter.loadData(this);
  }

  @Override
  public void onCityListLoaded(List<CityBean> cityBeanList) {
    // Kept so openCityList can pass it to the city picker; until this arrives, openCityList only
    // shows a toast.
    this.cityList = cityBeanList;
    if (!ListUtils.isEmpty(cityList) && TextUtils.isEmpty(cityName)) {
    }
  }

  @Override
  public void onCityListError(Throwable e) {

  }

  @Override
  public void getStoreListByCitySuc(List<StoreModel> list) {
    finishLoading();
    // An empty page during load-more returns early, keeping the current rows and page. An empty
    // refresh clears the adapter. For example, with page 0 a load-more requests page 1; rows set
    // page to 1 and are appended, while no rows leave page at 0.
    if (ListUtils.isEmpty(list)) {
      if (loadingMore) {
        return;
      }
      adapter.setData(null);
    } else if (loadingMore) {
      page++;
      adapter.addMoreData(list);
    } else {
      adapter.setData(list);
    }
  }

  @Override
  public void getStoreListByCityFail(Throwable e) {
    finishLoading();
  }

  public final void setupRecyclerView() {
    adapter = new SendToStorelAdapter(recyclerView);
    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    recyclerView.setAdapter(adapter);
    adapter.setOnRVItemClickListener(this);
    recyclerView.addItemDecoration(new RecyclerViewItemDecoration(0,
            getResources().getColor(R.color.divider), 16,
            0, 0, 0));
  }

  public final void setupRefreshLayout() {
    refreshLayout.setDelegate(this);
    // Pull-down is disabled, so a refresh starts only from beginRefreshing in initContentView;
    // loading more at the bottom stays available.
    refreshLayout.setPullDownRefreshEnable(false);
    BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(this, true);
    refreshLayout.setRefreshViewHolder(refreshViewHolder);
  }

  public final void registerListeners() {
    // Subscribe to city selection events
    RxBus rxBus = RxBus.getInstance();
    rxBus.register(CitySelection.class);
    // The subscription is kept so onDestroy can cancel it; the listener is built with this
    // activity.
    subscription = rxBus.subscribe(new SelectCityListener(this));
  }

  @Override
  public void onDestroy() {
    // subscription is null if registerListeners never ran, hence the check before unsubscribing.
    if (subscription != null) subscription.unsubscribe();
    super.onDestroy();
  }

  @OnClick({R.id.backView, R.id.submitView, R.id.refreshView})
  public void onClick(View view) {
    // The refreshView click sends the checked stores and the submitView click opens the city list.
    switch (view.getId()) {
      case R.id.backView:
        finish();
        break;
      case R.id.refreshView:
        submitCheckedStores();
        break;
      case R.id.submitView:
        openCityList();
        break;
    }
  }

  public final void refreshStores() {
    loadingMore = false;
    page = 0;
    // Asks for commission stores in cityName from page 0, replacing the list when the result
    // arrives.
    mPresenter.loadStores("commission", cityName, page, pageSize, "", this);
  }

  public final void submitCheckedStores() {
    List<String> list = new ArrayList<>();
    // Collects the ids of checked stores as strings; for example, checked stores 12 and 40 give
    // ["12", "40"].
    for (StoreModel storeModel : adapter.getData()) {
      if (storeModel.isChecked()) {
          list.add(String.valueOf(storeModel.getStoreId()));
      }
    }

    // With nothing checked, no request is made and no feedback is shown.
    if (ListUtils.isEmpty(list)) {
      return;
    }

    mPresenter.submitStores(templateModel.getUuid(), list, this);
  }

  @Override
  public void onRVItemClick(ViewGroup viewGroup, View view, int position) {
    // Assumes the adapter stored the row's StoreModel as the view tag.
    StoreModel storeModel = (StoreModel) view.getTag();

    Intent intent = new Intent(this, StoreDetailActivity.class);
    intent.putExtra("store", storeModel);
    startActivity(intent);
  }

  public final void showSuccessDialog() {
    CustomDialogOneButton.Builder builder = new CustomDialogOneButton.Builder(this);
    builder.setTitle(R.string.success);
    builder.setMessage(R.string.send_hint);
    builder.setPositiveButton(R.string.ok_text,
            new SuccessDialogClickListener(this));
    builder.create().show();
  }

  @Override
  public void onSubmitResult(Response<ResponseBody> response) {
    // Only status 200 counts as success; any other code, for example 201, shows the error toast.
    if (response.code() == 200) {
      showSuccessDialog();
    } else {
      showToast(R.string.error_hint);
    }
  }

  @Override
  public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
    refreshStores();
  }

  @Override
  public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
    // Returning true tells BGARefreshLayout a load has started; loadMoreStores always returns
    // true.
    return loadMoreStores();
  }

  public final boolean loadMoreStores() {
    // The next page is requested without updating page, so after an empty or failed load-more the
    // same page is requested again.
    int tempPage = page + 1;
    loadingMore = true;
    mPresenter.loadStores("commission", cityName, tempPage, pageSize, "", this);
    return true;
  }

  public final void finishLoading() {
    // loadingMore reflects the request that ran last, so only the matching indicator is stopped.
    if (loadingMore) {
      refreshLayout.endLoadingMore();
    } else {
      refreshLayout.endRefreshing();
    }
  }

  public final void openCityList() {
    if (!ListUtils.isEmpty(cityList)) {
      Intent intent = new Intent(this, SelectCityV2Activity.class);
      // The list goes as a Serializable "city" extra to SelectCityV2Activity.
      intent.putExtra("city", (Serializable) cityList);
      startActivity(intent);
    } else {
      showToast("city list null");
    }
  }
}
