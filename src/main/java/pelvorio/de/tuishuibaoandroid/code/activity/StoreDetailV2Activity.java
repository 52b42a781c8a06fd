/*
 * Shows one store's details, taken from the Parcelable extra "intent_store_bean", and fills the
 * screen's views from it. initContentView reads the store and, when there is one, calls
 * bindStoreData. bindStoreData fills the text sections, hides sections whose data is empty, and
 * asks the presenter for the favorite state and for recommended stores. The presenter's answers
 * come back by tag through setViewData, which fills the shared likeStores list behind the grid
 * adapter and sets isCollected for the collect button. Taps go through onClick, and scrolling
 * fades the title bar in over the top of the page.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import pelvorio.de.tuishuibaoandroid.R;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpActivity;
import pelvorio.de.tuishuibaoandroid.code.common.adapter.StoreLikeAdapter;
import pelvorio.de.tuishuibaoandroid.code.common.widget.ChangeListenerScrollView;
import pelvorio.de.tuishuibaoandroid.code.common.widget.MapNativeDialog;
import pelvorio.de.tuishuibaoandroid.code.common.widget.TitleBar;
import pelvorio.de.tuishuibaoandroid.code.data.model.CityModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.GaoDeLocationModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.StoreBean;
import pelvorio.de.tuishuibaoandroid.code.data.model.StoreModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.Tag;
import pelvorio.de.tuishuibaoandroid.data.Model.Location;

import unnamed.AppComponent2;
import unnamed.DateUtils;
import unnamed.CityDataPresenter;
import unnamed.ImageHolderState;
import unnamed.ImageLoader;
import unnamed.AddressUtils;
import unnamed.ListUtils;
import unnamed.MapUtil;
import unnamed.ServiceAdapters;
import unnamed.StoreListView2;
import unnamed.StringUtils;

/**
 * 商铺详情界面V2
 */
public class StoreDetailV2Activity extends BaseMvpActivity<CityDataPresenter> implements StoreListView2, ChangeListenerScrollView.ScrollViewChangeListener {
    //传递过来的对象
    public StoreBean store;
    /**
     * 营业时间展开或者收起
     */
    public boolean businessTimeExpanded;
    /**
     * Grid adapter over likeStores; bindStoreData creates both before recommendations are
     * requested.
     */
    public StoreLikeAdapter likeAdapter;
    public List<StoreBean> likeStores;
    /**
     * Null until the favorite check reports back through setViewData; while it is null, taps on
     * ivCollect do nothing.
     */
    public Boolean isCollected;
    /**
     * Keys looked up in the opening-hours JSON, in display order Monday to Sunday; showOpenTime
     * also maps today's Calendar day onto this array.
     */
    public final String[] weekDays = new String[]{"Mon","Tue","Wed","Thu","Fri","Sat","Sun"};
    public Gson gson = new Gson();
    @BindView(R.id.scrollView)
    public ChangeListenerScrollView scrollView;
    @BindView(R.id.titleBar)
    public TitleBar titleBar;
    @BindView(R.id.banner)
    public ConvenientBanner banner;
    @BindView(R.id.tvStoreName)
    public TextView tvStoreName;
    @BindView(R.id.tvStoreDesc)
    public TextView tvStoreDesc;
    @BindView(R.id.ivCollect)
    public ImageView ivCollect;
    @BindView(R.id.tvStoreAddress)
    public TextView tvStoreAddress;
    @BindView(R.id.tvNavigation)
    public TextView tvNavigation;
    @BindView(R.id.tvStoreFeature)
    public TextView tvStoreFeature;
    @BindView(R.id.tvBrand)
    public TextView tvBrand;
    @BindView(R.id.ivDiscount)
    public ImageView ivDiscount;
    @BindView(R.id.tvBusinessTime)
    public TextView tvBusinessTime;
    @BindView(R.id.ivBusinessTime)
    public ImageView ivBusinessTime;
    @BindView(R.id.llBusinessTime)
    public LinearLayout llBusinessTime;
    @BindView(R.id.tvBusinessTimeDetail)
    public TextView tvBusinessTimeDetail;
    @BindView(R.id.llTel)
    public LinearLayout llTel;
    @BindView(R.id.llStoreFeature)
    public LinearLayout llStoreFeature;
    @BindView(R.id.llBrand)
    public LinearLayout llBrand;
    @BindView(R.id.llDiscount)
    public LinearLayout llDiscount;
    @BindView(R.id.llLike)
    public LinearLayout llLike;
    @BindView(R.id.tvDiscount)
    public TextView tvDiscount;
    @BindView(R.id.tvTel)
    public TextView tvTel;
    @BindView(R.id.rvLike)
    public RecyclerView rvLike;
    @BindView(R.id.line_tel)
    public TextView lineTel;

    /**
     * Reads every section from store, so store must be non-null, which initContentView ensures.
     * Sections without data are hidden rather than left blank, except the address, which is left
     * unset when the location is null.
     */
    public final void bindStoreData() {
        mPresenter.checkFavorite(store.getStoreId(), this);
        // setViewData appends recommended stores to this list and notifies likeAdapter, so both
        // must exist before loadRecommendStores is called below.
        likeStores = new ArrayList<>();
        //设置猜你喜欢列表
        setupLikeList();
        //加载猜你喜欢列表，设置完adapter 后再加载数据

        mPresenter.loadRecommendStores(store.getStoreId(), this);

        //显示与商铺相关的图片
        showBanner();

        showOpenTime();
        //商铺名称
        tvStoreName.setText(store.getStoreName());
        //商铺描述
        tvStoreDesc.setText(store.getDescriptionForUser());
        //商铺地址, 可能为空串
        if (store.getLocation() != null) {
            tvStoreAddress.setText(store.getLocation().getAddress());
        }

        //商铺特色，可能为空列表
        showFeatures();

        //商铺品牌
        showBrands();

        //优惠信息
        showCoupons();

        //商铺电话,数据可能为空
        if (StringUtils.isNotEmpty(store.getTelephone())) {
            tvTel.setText(store.getTelephone());
        } else {
            // Without a number, both the phone row and its divider are hidden, so the dial tap on
            // llTel cannot be reached with an empty number.
            llTel.setVisibility(View.GONE);
            lineTel.setVisibility(View.GONE);
        }
    }

    /**
     * 海报列表
     */
    public final void showBanner() {
        // Pages are set only for a non-empty image list; otherwise the banner is left untouched.
        if (store.getImgUrlList()!=null && store.getImgUrlList().size()!=0){
            banner.setPages(new ImageHolderState(this), store.getImgUrlList());
        }
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        // The same key is used when a recommended store is tapped, so this screen can open another
        // copy of itself for that store.
        store = getIntent().getParcelableExtra("intent_store_bean");
        // Without a store, nothing is bound and the scroll listener is not set, so the layout
        // stays as inflated.
        if (store==null){
            return;
        }
        scrollView.setScrollViewChangeListener(this);
        bindStoreData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_store_detail_v2;
    }

    @Override
    public void injectComponent() {
        AppComponent2.builder()
                .applicationComponent(getApplicationComponent())
                .serviceAdapters(new ServiceAdapters())
                .build()
                .injectStoreDetailV2Activity(this);
        mPresenter.setView(this);
    }

    /**
     * StoreListView2 callbacks that this screen does not use are left empty; the results it reacts
     * to arrive through setViewData.
     */
    @Override
    public void getTouristStoreTListSuc(List<StoreModel> data) {

    }

    @Override
    public void getTouristStoreTListFail(Throwable error) {

    }

    @Override
    public void getStoreCitiesSuc(List<CityModel> data) {

    }

    @Override
    public void getStoreCitiesFail(Throwable error) {

    }

    @Override
    public void getMapStoreCitiesFail(Throwable error) {

    }

    @Override
    public void getTagsSuc(List<Tag> data) {

    }

    @Override
    public void getTagsFail(Throwable error) {

    }

    @Override
    public void getStoreListByCitySuc(List<StoreModel> data) {

    }

    @Override
    public void getStoreListByCityFail(Throwable error) {

    }

    @Override
    public void getMapStoreListByCitySuc(List<StoreModel> data) {

    }

    @Override
    public void getTransformedLocation(GaoDeLocationModel data) {

    }

    /**
     * 使用品牌
     */
    public final void showBrands() {
        if (store.getBrands()==null || store.getBrands().size()==0){
            llBrand.setVisibility(View.GONE);
            tvBrand.setVisibility(View.GONE);
        }else {
            // Names are joined with "、" and empty names are skipped; for example names A, empty, B
            // give "A、B". If every name is empty, the section is hidden just as in the null case.
            String brands = "";
            for(StoreBean.BrandsBean brand : store.getBrands()) {
                if (StringUtils.isEmpty(brand.getBrandName())) {
                    continue;
                }
                if(StringUtils.isEmpty(brands)) {
                    brands += brand.getBrandName();
                }else {
                    brands += "、" + brand.getBrandName();
                }
            }
            if (StringUtils.isEmpty(brands)){
                llBrand.setVisibility(View.GONE);
                tvBrand.setVisibility(View.GONE);
            }else {
                tvBrand.setText(brands);
            }
        }
    }

    /**
     * 优惠
     */
    public final void showCoupons() {
        // The coupon row shows only when there is coupon text; the image is loaded only when a
        // coupon image URL is also present.
        if (StringUtils.isEmpty(store.getCoupons())){
            llDiscount.setVisibility(View.GONE);
            ivDiscount.setVisibility(View.GONE);
        }else {
            tvDiscount.setText(store.getCoupons());
            if (StringUtils.isEmpty(store.getCouponsImg())){
                ivDiscount.setVisibility(View.GONE);
            }else {
                ImageLoader.display(ivDiscount, store.getCouponsImg());
            }
        }
    }

    /**
     * 特色
     */
    public final void showFeatures() {
        if (store.getFeatureList() == null || store.getFeatureList().size()==0) {
            llStoreFeature.setVisibility(View.GONE);
            tvStoreFeature.setVisibility(View.GONE);
            return;
        }else {
            // Each feature becomes a "· " bullet on its own line; for example [Wifi, Parking]
            // gives "· Wifi\n· Parking".
            String features = "";
            for(String feature : store.getFeatureList()) {
                if(StringUtils.isEmpty(features)) {
                    features += "· " + feature;
                }else {
                    features += "\n· " + feature;
                }
            }
            tvStoreFeature.setText(features);
        }
    }

    /**
     * 展示营业时间
     */
    public final void showOpenTime() {
        // With no opening-hours string, the method returns before touching tvBusinessTime or
        // tvBusinessTimeDetail, so both keep their layout text.
        if (StringUtils.isEmpty(store.getOpenTime())){
            return;
        }
        // The JSON maps weekday keys such as "Mon" to a range string in the form isInTimeRange
        // expects, such as "11:00-21:00".
        HashMap<String,String> openTimeMap = gson.fromJson(store.getOpenTime(), HashMap.class);
        String openTime = "";
        // Days with no value are skipped. A newline goes before a day only once an earlier day was
        // added, so the text never starts with a blank line.
        for (String dayOfWeek : weekDays){
            if (StringUtils.isEmpty(openTime)){
                openTime += StringUtils.isEmpty(openTimeMap.get(dayOfWeek))?"":dayOfWeek+": "+openTimeMap.get(dayOfWeek);
            }else{
                openTime += StringUtils.isEmpty(openTimeMap.get(dayOfWeek))?"":("\n"+dayOfWeek+": "+openTimeMap.get(dayOfWeek));
            }
        }
        tvBusinessTimeDetail.setText(openTime);
        // Calendar numbers Sunday as 1 and Monday as 2, so Monday to Saturday map to
        // weekDays[day-2] and Sunday maps to the last entry; for example Wednesday is 4, which
        // gives weekDays[2], "Wed".
        int dayOfWeek = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
        String time = openTimeMap.get(dayOfWeek == Calendar.SUNDAY?weekDays[6]:weekDays[dayOfWeek-2]);
        // Today counts as open only when it has a value, that value is not the rest-day marker
        // "休息", and the current time is inside the range; every other case shows "未营业".
        if (StringUtils.isNotEmpty(time) && !StringUtils.equalsTrimmed("休息", time)){
            if (isInTimeRange(time)){
                tvBusinessTime.setText("营业中： 今天"+time);
            }else {
                tvBusinessTime.setText("未营业");
            }
        }else {
            tvBusinessTime.setText("未营业");
        }
    }

    /**
     * @param timeStr  ex:(11:00-21:00)
     */
    public final boolean isInTimeRange(String timeStr){
        // Splits on "-" and returns false unless there are exactly two parts. Each part is joined
        // to today's date and parsed with the pattern yyyy-MM-dd HH:mm. Both ends are exclusive:
        // for "11:00-21:00" the result is true at 12:30 but false at exactly 11:00:00.
        String[] times = timeStr.split("-");
        if (times.length != 2){
            return false;
        }
        Date startTime = DateUtils.parseDate(DateUtils.formatNow(DateUtils.defaultDateFormat)+" "+times[0], "yyyy-MM-dd HH:mm");
        Date endTime = DateUtils.parseDate(DateUtils.formatNow(DateUtils.defaultDateFormat)+" "+times[1], "yyyy-MM-dd HH:mm");
        Date now = new Date();
        return startTime.before(now) && now.before(endTime);
    }

    public final void setupLikeList() {
        likeAdapter = new StoreLikeAdapter(likeStores);
        MapUtil.setupRecyclerView(rvLike, new GridLayoutManager(this, 2));
        // Two-column grid; nested scrolling is turned off so the list moves with the outer
        // scrollView instead of scrolling on its own.
        rvLike.setNestedScrollingEnabled(false);
        rvLike.setAdapter(likeAdapter);
        // The position indexes likeStores, the same list that was handed to the adapter.
        likeAdapter.setOnItemClickListener((view, type, obj, position) -> {
            Intent intent = new Intent(this, StoreDetailV2Activity.class);
            intent.putExtra("intent_store_bean", (android.os.Parcelable) likeStores.get(position));
            startActivity(intent);
        });
    }

    @OnClick({R.id.ivBack, R.id.ivCollect,R.id.tvNavigation,R.id.llBusinessTime,R.id.llTel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.ivCollect:
                //收藏或取消收藏
                if (isCollected != null) {
                    // Sends the opposite of the current state. isCollected itself changes only
                    // when the presenter reports back through setViewData.
                    mPresenter.setFavorite(store.getStoreId(), !isCollected, this);
                }
                break;
            case R.id.tvNavigation:
                //导航
                if (ListUtils.isNotNull(store) && ListUtils.isNotNull(store.getLocation())) {
                    // Only latitude and longitude are passed on; the dialog is given the list from
                    // AddressUtils.getMapApps to choose from.
                    Location location = new Location();
                    location.setLatitude(store.getLocation().getLatitude());
                    location.setLongitude(store.getLocation().getLongitude());
                    new MapNativeDialog(this, AddressUtils.getMapApps(getApplicationContext()), location).show();
                } else {
                    showMessage("未找到商店地址");
                }
                break;
            case R.id.llBusinessTime:
                //展开或者收起营业时间
                if (businessTimeExpanded){
                    // Toggles the detail text and swaps the arrow. businessTimeExpanded starts
                    // false, so the first tap expands.
                    businessTimeExpanded = false;
                    ivBusinessTime.setImageResource(R.drawable.store_arrow_down);
                    tvBusinessTimeDetail.setVisibility(View.GONE);
                }else {
                    businessTimeExpanded = true;
                    ivBusinessTime.setImageResource(R.drawable.store_arrow_up);
                    tvBusinessTimeDetail.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.llTel:
                //拨号
                MapUtil.dialPhone(tvTel.getText().toString());
                break;
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        banner.stopTurning();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Auto-turning every 5000 ms runs only while the screen is in the foreground, because
        // onPause stops it.
        banner.startTurning(5000);
    }

    @Override
    public void onScrollViewChanged(ChangeListenerScrollView scrollView, int x, int y, int oldx, int oldy) {
        // Fades the title bar in over the first 600 px of scroll: alpha is y/600, so y=300 gives
        // 0.5, and y=0 hides the bar entirely. At 650 or more no update is made, so the bar keeps
        // its last alpha and visibility.
        if(y<650){
            float alpha = (float) (y * 0.0016666666666666668);
            titleBar.setAlpha(alpha);
            if(alpha == 0){
                titleBar.setVisibility(View.GONE);
            }else {
                titleBar.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void setViewData(String tag, Object data) {
        // A null payload is ignored, so isCollected stays null if the favorite check yields
        // nothing.
        if(data == null) {
            return;
        }
        switch (tag) {
            case "store_detail_v2_get_store_like":
                // Recommended stores are appended rather than replacing the list, so repeated
                // results add up in likeStores.
                List<StoreBean> likes = (List<StoreBean>)data;
                if(likes.size() > 0) {
                    likeStores.addAll(likes);
                    likeAdapter.notifyDataSetChanged();
                }
                break;
            case "store_detail_v2_get_is_collection":
                isCollected = (Boolean)data;
                if(isCollected) {
                    ivCollect.setImageResource(R.drawable.store_collect_on);
                }else {
                    ivCollect.setImageResource(R.drawable.store_collect_off);
                }
                break;
        }
    }

}
