/*
 * Exchange-shop screen showing a two-column product grid with a banner header and a footer, filled
 * by pull-to-refresh. initContentView builds the header, footer and adapter, sets up the refresh
 * layout and then starts a refresh. The refresh callback asks the presenter for banners and
 * products, which answers through showBanners, showProducts or onThrowable; each of these ends the
 * refresh indicator. Tapping a product opens ExShopProDetailActivity with that product, while
 * footer and banner taps go to their own listeners. Load-more only returns false.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.androidcommon.adapter.BGAOnRVItemClickListener;
import cn.bingoogolapple.bgabanner.BGABanner;
import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import java.util.ArrayList;
import java.util.List;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpActivity;
import pelvorio.de.tuishuibaoandroid.code.common.adapter.ProductAdapter;
import pelvorio.de.tuishuibaoandroid.code.common.widget.DividerGridItemDecoration;
import pelvorio.de.tuishuibaoandroid.code.data.model.BannerModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.ProductModel;

import unnamed.ActivityComponent;
import unnamed.BannerAdapter;
import unnamed.BannerModule;
import unnamed.ExShopBannerClickListener;
import unnamed.ExShopHistoryClickListener;
import unnamed.ExShopView;
import unnamed.FooterClickListener;
import unnamed.ListUtils;
import unnamed.MenuWrapper;
import unnamed.ProductListPresenter;

public class ExShopActivity extends BaseMvpActivity<ProductListPresenter>
    implements ExShopView, BGARefreshLayout.BGARefreshLayoutDelegate, BGAOnRVItemClickListener {

  @BindView(R.id.recyclerView) public RecyclerView mRecyclerView;
  @BindView(R.id.refresh_layout) public BGARefreshLayout mRefreshLayout;
  /**
   * Created in initHeaderAndFooter. The RecyclerView shows this adapter's header-and-footer
   * wrapper, not the adapter itself.
   */
  public ProductAdapter productAdapter;
  /**
   * Found inside the inflated header rather than bound, so it is non-null only after
   * initHeaderAndFooter has run.
   */
  public BGABanner banner;

  @Override
  public void injectComponent() {
    ActivityComponent.Builder builder = ActivityComponent.builder();
    builder.appDependencies(getApplicationComponent());
    builder.bannerModule(new BannerModule());
    builder.menuWrapper(new MenuWrapper());
    builder.build().inject(this);
    mPresenter.setView(this);
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_ex_shop;
  }

  @Override
  public void initContentView(Bundle savedInstanceState) {
    // Order matters: the adapter and banner must exist before beginRefreshing can lead to
    // showBanners or showProducts.
    initHeaderAndFooter();
    initRefreshLayout();
    mRefreshLayout.beginRefreshing();
  }

  @OnClick(R.id.iv_back) public void onClick(View view) {
    switch (view.getId()) {
      case R.id.bt_back:
        finish();
        break;
    }
  }

  @Override
  public void showBanners(List<BannerModel> banners) {
    mRefreshLayout.endRefreshing();
    if (!ListUtils.isEmpty(banners)) {
      List<BannerModel> exShopBanners = new ArrayList<>();
      for (BannerModel bannerModel : banners) {
        // Only banners whose type equals "shopping" are kept; a null banner type would throw here.
        if (bannerModel.getBannerType().equals("shopping")) {
          exShopBanners.add(bannerModel);
        }
      }
      if (!ListUtils.isEmpty(exShopBanners)) {
        // Example: 1 shopping banner turns autoplay off and 3 turn it on. With 0 the banner is
        // hidden, but the adapter and empty data are still set below.
        if (exShopBanners.size() == 1) {
          banner.setAutoPlayAble(false);
        } else {
          banner.setAutoPlayAble(true);
        }
      } else {
        banner.setVisibility(View.GONE);
      }
      BannerAdapter adapter = new BannerAdapter(this);
      banner.setAdapter(adapter);
      banner.setDelegate(new ExShopBannerClickListener(this));
      banner.setData(R.layout.layout_banner_item, exShopBanners, null);
    } else {
      banner.setVisibility(View.GONE);
    }
  }

  @Override
  public void showProducts(List<ProductModel> items) {
    mRefreshLayout.endRefreshing();
    // A null or empty result leaves the products already shown in place.
    if (!ListUtils.isEmpty(items)) {
      productAdapter.setData(items);
    }
  }

  @Override
  public void onThrowable(Throwable throwable) {
    mRefreshLayout.endRefreshing();
    // An error only ends the refresh and prints the stack trace; nothing is shown to the user.
    throwable.printStackTrace();
  }

  @Override
  public void onRVItemClick(ViewGroup parent, View itemView, int position) {
    // The product is read from the item view's tag, so the adapter must tag each item view with
    // its ProductModel.
    ProductModel item = (ProductModel) itemView.getTag();
    Intent intent = new Intent(this, ExShopProDetailActivity.class);
    // putExtra requires ProductModel to be Serializable or Parcelable.
    intent.putExtra("product", item);
    startActivity(intent);
  }

  @Override
  public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
    requestData();
  }

  @Override
  public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
    return false;
  }

  public final void initHeaderAndFooter() {
    LayoutInflater layoutInflater = LayoutInflater.from(this);
    // Inflated with a null parent, so the layout params on the header's root element are not
    // applied.
    LinearLayout headerView = (LinearLayout) layoutInflater.inflate(R.layout.layout_header, null);
    banner = (BGABanner) headerView.findViewById(R.id.banner);
    LinearLayout footerView = (LinearLayout) layoutInflater.inflate(R.layout.layout_footer, null);
    footerView.findViewById(R.id.order_layout).setOnClickListener(new ExShopHistoryClickListener(this));
    footerView.findViewById(R.id.ll_footer).setOnClickListener(new FooterClickListener(this));
    productAdapter = new ProductAdapter(mRecyclerView);
    productAdapter.addHeaderView(headerView);
    productAdapter.addFooterView(footerView);
    productAdapter.setOnRVItemClickListener(this);
    // Two-column vertical grid: 1 is the vertical orientation constant and false means the layout
    // is not reversed.
    mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2, 1, false));
    mRecyclerView.addItemDecoration(new DividerGridItemDecoration(this));
    // The wrapper adapter is what places the header and footer around the products.
    mRecyclerView.setAdapter(productAdapter.getHeaderAndFooterAdapter());
  }

  public final void initRefreshLayout() {
    mRefreshLayout.setDelegate(this);
    BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(this, false);
    mRefreshLayout.setRefreshViewHolder(refreshViewHolder);
  }

  public final void requestData() {
    // Both requests go out together, and whichever answer arrives first ends the refresh
    // indicator.
    mPresenter.loadBanners(this);
    mPresenter.loadProducts(this);
  }
}
