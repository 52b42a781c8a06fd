/*
 * Displays one product passed in the launching intent: an image banner, the name and subtitle, the
 * current price and a crossed-out original price, and three collapsible lists for picture intro,
 * specs and after-sales info. initContentView reads the product and the guide flag, then fills the
 * banner, the texts and the lists, all from the same product object. The guide flag decides
 * whether prices are shown in points or in euros. A single click handler toggles each list, opens
 * a customer service chat, or passes the product on to ExShopStepActivity.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.base.BaseCompatActivity;
import pelvorio.de.tuishuibaoandroid.code.common.adapter.PicAdapter;
import pelvorio.de.tuishuibaoandroid.code.common.widget.DividerItemDecoration;
import pelvorio.de.tuishuibaoandroid.code.data.model.ProductModel;

import unnamed.PriceUtils;
import unnamed.ListUtils;
import unnamed.BannerImageAdapter;
import unnamed.PrefsHelper;
import unnamed.CustomerServiceHelper;

public class ExShopProDetailActivity extends BaseCompatActivity {

    @BindView(R.id.banner)
    public BGABanner banner; //图片展示
    @BindView(R.id.iv_pic_title_icon)
    public ImageView picIcon; //图文资料箭头
    @BindView(R.id.rv_product_and_picture_info)
    public RecyclerView picRecyclerView; //图文资料信息列表
    @BindView(R.id.iv_value_title_icon)
    public ImageView valueIcon; //规格箭头
    @BindView(R.id.rv_value_added_services_info)
    public RecyclerView valuesRecyclerView; //规格详情列表
    @BindView(R.id.iv_support_title_icon)
    public ImageView postIcon; //售后箭头
    @BindView(R.id.rv_post_sale_service_info)
    public RecyclerView postRecyclerView; //售后详情列表
    @BindView(R.id.rl_customer_service)
    public RelativeLayout kf; //客服布局
    @BindView(R.id.rl_order_payment)
    public RelativeLayout payment; //立即购买布局

    @BindView(R.id.tv_product_short_explain)
    public TextView subTitle; //商品副标题
    @BindView(R.id.tv_product_price)
    public TextView price; //价格
    @BindView(R.id.tv_product_name)
    public TextView productName; //商品名
    @BindView(R.id.tv_old_price)
    public TextView oldPrice; //原价

    /**
     * Set once from the intent extra; every other method dereferences it.
     */
    public ProductModel product;
    /**
     * True for guide users, read from preferences; it switches the price display to points.
     */
    public boolean isGuide = false;

    public PicAdapter picAdapter;
    public PicAdapter valuesAdapter;
    public PicAdapter postAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_ex_shop_pro_detail;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        // The product must be read first, since the three calls below all use it. A missing extra
        // leaves it null, and the first of those calls throws.
        product = (ProductModel) getIntent().getSerializableExtra("product");
        // A missing preference defaults to false, so prices then appear in euros.
        isGuide = PrefsHelper.getBoolean(this, "myPref", "isGuide", false);
        loadBanner();
        bindProductInfo();
        initRecyclerViews();
    }

    public final void loadBanner() {
        // With no images, the banner gets no adapter and no data at all.
        if (!ListUtils.isEmpty(product.getProductImages())) {
            banner.setAdapter(new BannerImageAdapter(this));
            banner.setData(R.layout.item_banner_image, product.getProductImages(), null);
        }
    }

    public final void bindProductInfo() {
        subTitle.setText(product.getProductSubtitle());
        productName.setText(product.getProductName());
        // The strike-through is added to the paint's existing flags.
        oldPrice.getPaint().setFlags(oldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //给原价添加删除线
        if (isGuide) { //如果是导购人员
            // For guides, both prices go through Double.valueOf and PriceUtils.convertPrice, and
            // the result is formatted with the points template.
            price.setText(String.format(getResources().getString(R.string.points_price_format), String.valueOf(PriceUtils.convertPrice(Double.valueOf(product.getPrice())))));
            oldPrice.setText(String.format(getResources().getString(R.string.points_price_format), String.valueOf(PriceUtils.convertPrice(Double.valueOf(product.getOriginalPrice())))));
        } else {
            // Everyone else sees the prices unchanged, formatted with the euro template.
            price.setText(String.format(getResources().getString(R.string.euro_price_format), String.valueOf(product.getPrice())));
            oldPrice.setText(String.format(getResources().getString(R.string.euro_price_format), String.valueOf(product.getOriginalPrice())));
        }
    }

    /**
     * Sets up the three lists the same way. Each gets its own PicAdapter, a vertical layout and a
     * divider, and is loaded with the matching product list.
     */
    public final void initRecyclerViews(){
        //初始化图文资料Adapter
        picAdapter = new PicAdapter(picRecyclerView);
        picRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        picRecyclerView.addItemDecoration(new DividerItemDecoration(this, 1));
        picRecyclerView.setAdapter(picAdapter);
        picAdapter.setData(product.getProductIntros());

        //初始化规格详情Adapter
        valuesAdapter = new PicAdapter(valuesRecyclerView);
        valuesRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        valuesRecyclerView.addItemDecoration(new DividerItemDecoration(this, 1));
        valuesRecyclerView.setAdapter(valuesAdapter);
        valuesAdapter.setData(product.getProductSpecs());

        //初始化售后详情Adapter
        postAdapter = new PicAdapter(postRecyclerView);
        postRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        postRecyclerView.addItemDecoration(new DividerItemDecoration(this, 1));
        postRecyclerView.setAdapter(postAdapter);
        postAdapter.setData(product.getPostIntros());
    }

    @OnClick({R.id.bt_back, R.id.iv_pic_title_icon, R.id.iv_value_title_icon, R.id.iv_support_title_icon, R.id.rl_customer_service, R.id.rl_order_payment})
    public void onClick(View view){
        // Each toggle case treats only GONE as collapsed. From GONE it shows the list with the
        // open arrow; from any other visibility it hides the list with the closed arrow.
        switch (view.getId()){
            case R.id.bt_back:
                finish();
                break;
            case R.id.iv_pic_title_icon:
                if (picRecyclerView.getVisibility()==View.GONE){
                    picRecyclerView.setVisibility(View.VISIBLE);
                    picIcon.setImageResource(R.drawable.ic_fold_open);
                }else{
                    picRecyclerView.setVisibility(View.GONE);
                    picIcon.setImageResource(R.drawable.ic_fold_closed);
                }
                break;
            case R.id.iv_value_title_icon:
                if (valuesRecyclerView.getVisibility()==View.GONE){
                    valuesRecyclerView.setVisibility(View.VISIBLE);
                    valueIcon.setImageResource(R.drawable.ic_fold_open);
                }else{
                    valuesRecyclerView.setVisibility(View.GONE);
                    valueIcon.setImageResource(R.drawable.ic_fold_closed);
                }
                break;
            case R.id.iv_support_title_icon:
                if (postRecyclerView.getVisibility()==View.GONE){
                    postRecyclerView.setVisibility(View.VISIBLE);
                    postIcon.setImageResource(R.drawable.ic_fold_open);
                }else{
                    postRecyclerView.setVisibility(View.GONE);
                    postIcon.setImageResource(R.drawable.ic_fold_closed);
                }
                break;
            case R.id.rl_customer_service:
                // Hands off to the shared customer service helper to open a chat.
                CustomerServiceHelper.getInstance().startChat(this);
                break;
            case R.id.rl_order_payment:
                //跳转流程图界面
                Intent intent = new Intent(this, ExShopStepActivity.class);
                // The same product object is forwarded under the same "product" key that this
                // activity reads it from.
                intent.putExtra("product", product);
                startActivity(intent);
                break;
        }
    }

}
