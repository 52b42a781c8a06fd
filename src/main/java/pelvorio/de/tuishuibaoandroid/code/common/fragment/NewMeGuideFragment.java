/*
 * Shows a guide user's profile screen: the user's QR code, commission and form statistics, a
 * banner carousel, and rows that open other activities. It also lets the user bind a tax receipt
 * by scanning a code. initContentView loads the cached user, sets up pull-to-refresh, subscribes
 * to new-message events and asks the presenter for the user, banners, passport and statistics. The
 * presenter answers through the NewMeView success and failure callbacks, which update the bound
 * views. A scan comes back through onActivityResult under request code 1003, is parsed and sent to
 * the presenter for binding. userModel is shared state: it is read from preferences at start and
 * replaced whenever a fresh user arrives.
 */
package pelvorio.de.tuishuibaoandroid.code.common.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.bingoogolapple.bgabanner.BGABanner;
import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.tbruyelle.rxpermissions.RxPermissions;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import rx.Subscription;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.activity.CreateFromActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.FeedbackAndHelpActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.MessageCenterActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.NewCalculatorActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.PassportScanActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.PayActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.ProfileActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.SimpleScannerActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.WaitSyActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.WebViewActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpFragment;
import pelvorio.de.tuishuibaoandroid.code.common.Constants;
import pelvorio.de.tuishuibaoandroid.code.common.widget.MyQRCodeDialog;
import pelvorio.de.tuishuibaoandroid.code.common.widget.TabSettingItem;
import pelvorio.de.tuishuibaoandroid.code.common.widget.TitleBar;
import pelvorio.de.tuishuibaoandroid.code.data.model.BannerModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.BindTaxReceiptBean;
import pelvorio.de.tuishuibaoandroid.code.data.model.ImageModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.StatisticsMessageModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.TaxFreeFormModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.UserModel;
import pelvorio.de.tuishuibaoandroid.code.moudle.glide.ImageLoadConfig;

import unnamed.ImageLoader;
import unnamed.ListUtils;
import unnamed.NewMeComponent;
import unnamed.NewMePresenter;
import unnamed.NewMeView;
import unnamed.PrefsHelper;
import unnamed.QrCodeParser;
import unnamed.RepositoryModule;
import unnamed.RxBus;
import unnamed.EventCallback;
import unnamed.NewMsgEvent;
import unnamed.ToastUtils;
import unnamed.UserPreferences;

/**
 * The type argument fixes the type of mPresenter, and the refresh-layout delegate is what lets a
 * pull gesture call back into refreshData.
 */
public class NewMeGuideFragment extends BaseMvpFragment<NewMePresenter> implements NewMeView,
        BGARefreshLayout.BGARefreshLayoutDelegate {

    /**
     * ButterKnife sets these fields in onCreateView and clears them through unbinder in
     * onDestroyView, so they are usable only between those two calls.
     */
    @BindView(R.id.titleBar)
    public TitleBar titlebar;
    @BindView(R.id.block_bind_tax_receipt)
    public TabSettingItem bindTaxReceipt;
    @BindView(R.id.calculator)
    public TabSettingItem calculator;
    @BindView(R.id.parent_commission)
    public LinearLayout parentCommission;
    @BindView(R.id.parent_total_score)
    public LinearLayout parentTotalScore;
    @BindView(R.id.wallet)
    public TabSettingItem wallet;
    @BindView(R.id.help)
    public TabSettingItem help;
    @BindView(R.id.refresh_layout)
    public BGARefreshLayout refreshLayout;
    @BindView(R.id.banner_main_content)
    public BGABanner banner;
    @BindView(R.id.qr_code)
    public ImageView qrCode;
    @BindView(R.id.userinfo)
    public TabSettingItem userinfo;
    @BindView(R.id.tax_get)
    public TabSettingItem taxGet;
    @BindView(R.id.value_point)
    public TextView valuePoint;
    @BindView(R.id.value_sy)
    public TextView valueSy;
    @BindView(R.id.value_total)
    public TextView valueTotal;

    /**
     * Kept from onCreateView so that onDestroyView can release the bindings.
     */
    public Unbinder unbinder;
    /**
     * refreshData and paymethod call methods on this directly, so it must be non-null when they
     * run; initView returns early when it is null.
     */
    public UserModel userModel;
    /**
     * The RxBus subscription made by observeNewMsg, cancelled in onDestroyView.
     */
    public Subscription mNewMsgSub;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_newme2;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        // The cached user is loaded before refreshData, because every user-specific request below
        // takes its user id.
        userModel = UserPreferences.loadUser(getContext());
        initRefreshLayout();
        observeNewMsg();
        refreshData();
    }

    @Override
    public void injectComponent() {
        // The component is given the application component and a RepositoryModule. visit(this)
        // fills mPresenter, so setView has to come after it.
        NewMeComponent.Builder builder = NewMeComponent.builder();
        builder.setAppModule(getApplicationComponent());
        builder.setFirstModule(new RepositoryModule());
        builder.build().visit(this);
        mPresenter.setView(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The root view returned by the base class is the source that ButterKnife binds against;
        // the Unbinder it returns is stored for teardown.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, every bound field is null. Callbacks that arrive later must check before
        // touching views.
        unbinder.unbind();
        // This skips cancelling when no subscription was made or when it has already ended.
        if (mNewMsgSub != null && !mNewMsgSub.isUnsubscribed()) {
            mNewMsgSub.unsubscribe();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 1003 is the request code that openCamera uses; results for any other code are left to
        // the base class.
        if (requestCode == 1003) {
            //扫描二维码/条码回传
            if (requestCode == 1003 && resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    // The scanned text is read from the "QRText" extra. A cancelled scan or a
                    // missing intent leaves the screen unchanged.
                    String qrStr = data.getStringExtra("QRText");
                    // When the parser returns null, the text is not a recognised receipt code, and
                    // the user gets the qr_not_support toast.
                    Map<String, Object> map = QrCodeParser.parse(qrStr);

                    if (map != null) {
                        // String.valueOf turns a missing id into the text "null" instead of
                        // throwing. The isIdentifier entry, however, must be a Boolean, or the
                        // unboxing cast throws.
                        String id = String.valueOf(map.get("id"));
                        boolean isIdentifier = (boolean) map.get("isIdentifier");

                        // The outcome comes back through bindTaxReceiptSuccess or
                        // bindTaxReceiptFailed.
                        mPresenter.bindTaxReceipt(id, isIdentifier);
                    } else {
                        ToastUtils.show(getContext(), R.string.qr_not_support);
                    }
                }
            }
        }
    }

    @OnClick({R.id.message_center, R.id.bt_fiddle, R.id.qr_code, R.id.tax_get,
            R.id.tv_business_flow, R.id.userinfo, R.id.calculator, R.id.wallet, R.id.help,
            R.id.block_bind_tax_receipt,R.id.parent_commission,R.id.parent_total_score})
    public void onClick(View v) {
        // Each case matches one id listed in @OnClick. Both wallet and parent_total_score lead to
        // paymethod, and block_bind_tax_receipt goes through the camera permission check before
        // scanning.
        switch (v.getId()) {
            case R.id.qr_code:
                // 弹出二维码对话框
                showQRCodeDailog();
                break;
            case R.id.message_center:
                //消息中心
                PrefsHelper.putBoolean(getContext(),"myPref","key_sp_notification",false);
                titlebar.setBullet(0,false);

                startActivity(MessageCenterActivity.class);
                break;
            case R.id.bt_fiddle:
                startActivity(PassportScanActivity.class);
                break;
            case R.id.tax_get:
                //申请更多退税单
                startActivity(CreateFromActivity.class);
                break;
            case R.id.tv_business_flow:
                //业务流程
                go2YW();
                break;
            case R.id.userinfo:
                //个人资料之类的
                startActivity(ProfileActivity.class);
                break;
            case R.id.calculator:
                //去到税费计算器界面
                startActivity(NewCalculatorActivity.class);
                break;
            case R.id.wallet:
                //去到我的钱包界面
                paymethod();
                break;
            case R.id.help:
                //意见反馈和帮助中心
                startActivity(FeedbackAndHelpActivity.class);
                break;
            case R.id.block_bind_tax_receipt:
                checkPermission();
                break;
            case R.id.parent_commission:
                startActivity(WaitSyActivity.class);
                break;
            case R.id.parent_total_score :
                paymethod();
                break;
            default:
                break;

        }
    }

    /**
     * Opens the web view on a fixed business-process page with a fixed title.
     */
    private void go2YW() {
        Intent intent = new Intent(getActivity(), WebViewActivity.class);
        intent.putExtra(Constants.WebView.URL, "http://campaign.example/index.html");
        intent.putExtra(Constants.WebView.TITLE, "业务流程");
        startActivity(intent);
    }

    /**
     * Passes the current user's isGuide flag as the "isGuide" extra; both the wallet row and the
     * total-score block use this.
     */
    private void paymethod() {
        Intent intent =  new Intent(getActivity(), PayActivity.class);
        intent.putExtra("isGuide",userModel.isGuide());
        startActivity(intent);
    }

    /**
     * The dialog is built from the current userModel, so it shows whatever user was loaded or
     * fetched most recently.
     */
    private void showQRCodeDailog() {
        new MyQRCodeDialog.Builder(getContext()).create(userModel)
                .show();
    }

    private void initRefreshLayout() {
        refreshLayout.setDelegate(this);
        // Passing false turns off load-more in the header holder, which matches
        // onBGARefreshLayoutBeginLoadingMore returning false.
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(getActivity(), false);
        refreshLayout.setRefreshViewHolder(refreshViewHolder);
    }

    /**
     * The banner is hidden when there are no models. With one model autoplay is off, since there
     * is nothing to rotate. With two or more autoplay is on; for example, three models give a
     * visible banner that cycles.
     */
    private void initBanner(List<BannerModel> mBannerModels) {
        if (ListUtils.isEmpty(mBannerModels)) {
            banner.setVisibility(View.GONE);
            return;
        } else if (mBannerModels.size() == 1) {
            banner.setAutoPlayAble(false);
        } else {
            banner.setAutoPlayAble(true);
        }

        // Visibility is set again because an earlier empty result may have hidden the banner.
        banner.setVisibility(View.VISIBLE);
        //设置适配器
        banner.setAdapter(new BGABanner.Adapter<ImageView, BannerModel>() {

            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, BannerModel model, int position) {
                // Each item image is loaded from the model's image URL using a rounded copy of the
                // loader's default config.
                String url = model.getImgURL();

                ImageLoadConfig.Builder builder = ImageLoadConfig.builder(ImageLoader.defaultConfig);
                builder.setPlaceholderId(1);
                builder.setRounded(true);

                ImageLoader.load(itemView, url, builder.build(), null);
            }
        });
        //设置监听
        banner.setDelegate(new BGABanner.Delegate<ImageView, BannerModel>() {
            @Override
            public void onBannerItemClick(BGABanner banner, ImageView itemView, BannerModel model, int position) {
                // A tap opens the web view with that banner's own page URL and title.
                Intent intent = new Intent(getContext(), WebViewActivity.class);
                intent.putExtra(Constants.WebView.URL, model.getPageURL());
                intent.putExtra(Constants.WebView.TITLE, model.getTitle());

                startActivity(intent);
            }
        });

        // The data is set last, so the adapter and delegate are already in place when the items
        // are built.
        banner.setData(mBannerModels, null);
    }

    private void initView() {
        // With no user, or with an empty QR URL below, qrCode keeps whatever image it already
        // shows.
        if (userModel == null) {
            return;
        }

        String picUrl = userModel.getQrURL();
        if (!TextUtils.isEmpty(picUrl)) {
            ImageLoader.load(qrCode, picUrl, null, null);
        }
    }

    /**
     * 查看是否有新消息
     */
    private void observeNewMsg() {
        RxBus rxBus = RxBus.getDefault();
        rxBus.register(NewMsgEvent.class);
        // Each NewMsgEvent only turns on the title bar bullet. The stored notification flag is not
        // changed here; it is read in onResume and cleared on a message_center click.
        mNewMsgSub = rxBus.subscribe(new EventCallback<NewMsgEvent>() {
            @Override
            public void onEvent(NewMsgEvent entity) {
                if (titlebar != null) {
                    titlebar.setBullet(0, true);
                }
            }
        });
    }

    /**
     * The requests run independently, and each result arrives in its own callback. Only getUserSuc
     * and getUserFail end the refresh animation, so the spinner follows the user request alone.
     */
    private void refreshData() {
        mPresenter.getUser(userModel.getUserId(), (BaseActivity) getActivity());
        mPresenter.getBanners((BaseActivity) getActivity());
        mPresenter.getPassport(userModel.getUserId(), (BaseActivity) getActivity());
        // The statistics result lands in getStatisticsSuc, which fills the commission, form-count
        // and store-commission texts.
        mPresenter.getStatistics("account", (BaseActivity) getActivity());
        mPresenter.getPassport(userModel.getUserId(), (BaseActivity) getActivity());
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // 刷新
        refreshData();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        return false;
    }

    @Override
    public void getUserSuc(UserModel user) {
        // The user is kept both in memory and in preferences, so the next initContentView starts
        // from this copy. Then the QR image is refreshed and the spinner is stopped.
        this.userModel = user;
        UserPreferences.saveUser(getActivity(), user);
        initView();
        refreshLayout.endRefreshing();
    }

    @Override
    public void getUserFail(Throwable e) {
        // A failed user request also stops the spinner, so a pull-to-refresh never hangs when that
        // request fails.
        refreshLayout.endRefreshing();
    }

    @Override
    public void getBannersSuc(List<BannerModel> models) {
        initBanner(models);
    }

    @Override
    public void getBannersFail(Throwable e) {

    }

    @Override
    public void getPassportSuc(ImageModel imgM) {
        // The userinfo bullet marks an uploaded passport image that has not been viewed. It is on
        // for a URL with status notViewed, and off for approved, disapproved or no URL. Any other
        // status leaves it as it was.
        if(!TextUtils.isEmpty(imgM.getUrl())) {
            switch ((imgM.getStatus())) {
                case notViewed:
                    //提示
                    userinfo.changeBulletStatus(true);
                    break;
                case approved:
                case disapproved:
                    //不提示
                    userinfo.changeBulletStatus(false);
                default:
                    break;
            }
        }else{
            userinfo.changeBulletStatus(false);
        }
    }

    @Override
    public void getPassportFail(Throwable e) {

    }

    @Override
    public void getActiveFormSuc(TaxFreeFormModel t) {
    }

    @Override
    public void getActiveFormFail(Throwable e) {

    }

    @Override
    public void getStatisticsSuc(StatisticsMessageModel statics) {
        // The commission fraction is scaled to a whole percentage with half-up rounding. For
        // example, 0.125 becomes 12.5, which rounds to 13 and is shown as "13".
        double rate=new BigDecimal(statics.getTotalCommission() * 100.0).setScale(0,BigDecimal.ROUND_HALF_UP).doubleValue();
        valuePoint.setText(String.valueOf((int) rate));
        valueTotal.setText(String.valueOf(statics.getTotalAssistedForms()));
        Log.e(NewMeGuideFragment.class.getSimpleName(),"Commission : "+statics.getTotalStoreCommission());
        // The store commission goes into the wait_sy_num format as its plain string form, with
        // none of the rounding applied to the value above.
        valueSy.setText(String.format(getResources().getString(R.string.wait_sy_num),""+statics.getTotalStoreCommission()));
    }

    @Override
    public void getStatisticsFail(Throwable e) {

    }

    @Override
    public void bindTaxReceiptSuccess(BindTaxReceiptBean b) {
        // A successful bind only shows the confirmation dialog; nothing on this screen is
        // refreshed.
        showBindSuccessDialog();
    }

    @Override
    public void bindTaxReceiptFailed(String message) {
        // The presenter's failure message is shown to the user as a toast, unchanged.
        showToast(message);
    }

    private void checkPermission() {
        // The camera permission is requested each time. The scanner opens only when it is granted;
        // otherwise the permission_tip toast is shown.
        RxPermissions rxPermissions = new RxPermissions(getActivity());
        rxPermissions.request(Manifest.permission.CAMERA)
                .subscribe(granted -> {

                    if (granted) {

                        openCamera();
                    } else {
                        showToast(R.string.permission_tip);
                    }
                });

    }

    private void openCamera() {
        Intent intent = new Intent(getContext(), SimpleScannerActivity.class);

        // The request code must match the 1003 checked in onActivityResult, or the scan result is
        // never handled.
        startActivityForResult(intent, 1003);
    }

    private void showBindSuccessDialog() {
        // The dialog has a single button, and that button only dismisses it.
        AlertDialog d = new AlertDialog.Builder(getContext())
                .setTitle(R.string.bind_success)
                .setMessage(R.string.wait_sy_tx)
                .setNegativeButton(R.string.d_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .create();

        d.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag may have been set while the fragment was paused, so it is applied again here.
        // This only turns the bullet on and never clears it.
        if (PrefsHelper.getBoolean(getContext(),"myPref", "key_sp_notification", false)){
            titlebar.setBullet(0,true);
        }
    }

}
