/*
 * Runs the account page: the user's QR code, form statistics, a banner and entries that open other
 * screens. refreshData asks the injected presenter for user, passport, statistics and banners, and
 * the answers come back through the NewMeView callbacks, which fill the views and end
 * pull-to-refresh. A cached UserModel gates these requests and is replaced by each fresh user
 * result. Scanning runs from the camera permission check to the scanner and back through
 * onActivityResult into a form request. A title-bar dot is set by an event-bus subscription and by
 * a stored preference flag.
 */
package pelvorio.de.tuishuibaoandroid.code.common.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;
import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.List;
import java.util.Map;

import retrofit2.Response;
import retrofit2.adapter.rxjava.HttpException;

import rx.Subscription;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.activity.CreateFromActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.ExShopActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.FeedbackAndHelpActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.MessageCenterActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.NewCalculatorActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.NewLoginActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.PassportScanActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.PayActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.PayVisitorActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.ProfileActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.ReceiptActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.SimpleScannerActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.StoreCollectV2Activity;
import pelvorio.de.tuishuibaoandroid.code.activity.TaxNoticeActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.WebViewActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpFragment;
import pelvorio.de.tuishuibaoandroid.code.common.Constants;
import pelvorio.de.tuishuibaoandroid.code.common.widget.CustomDialog;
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

import unnamed.AccountManager;
import unnamed.ApiClient;
import unnamed.EventCallback;
import unnamed.FragmentModule;
import unnamed.ListUtils;
import unnamed.NewMeComponent;
import unnamed.NewMeView;
import unnamed.NewMePresenter;
import unnamed.NewMsgEvent;
import unnamed.ImageLoader;
import unnamed.PrefsHelper;
import unnamed.QrCodeParser;
import unnamed.ReceiptProblemEvent;
import unnamed.ReceiptSavedEvent;
import unnamed.RepositoryModule;
import unnamed.RxBus;
import unnamed.ToastUtils;
import unnamed.UserPreferences;

/**
 * 个人中心首页
 */
public class NewMeFragment extends BaseMvpFragment<NewMePresenter> implements
    BGARefreshLayout.BGARefreshLayoutDelegate, NewMeView {

  /**
   * Filled by ButterKnife from the ids named in each annotation.
   */
  @BindView(R.id.banner_main_content)
  public BGABanner banner;

  @BindView(R.id.refresh_layout)
  public BGARefreshLayout refreshLayout;

  @BindView(R.id.titleBar)
  public TitleBar titlebar;

  @BindView(R.id.qr_code)
  public ImageView qrCode;
  @BindView(R.id.value_total)
  public TextView valueTotal;
  @BindView(R.id.lable_total)
  public TextView lableTotal;
  @BindView(R.id.value_money)
  public TextView valueMoney;
  @BindView(R.id.lable_money)
  public TextView lableMoney;
  @BindView(R.id.value_unfinish)
  public TextView valueUnfinish;
  @BindView(R.id.lable_unfinish)
  public TextView lableUnfinish;
  @BindView(R.id.tax_add)
  public TabSettingItem taxAdd;
  @BindView(R.id.tax_get)
  public TabSettingItem taxGet;
  @BindView(R.id.userinfo)
  public TabSettingItem userinfo;
  @BindView(R.id.calculator)
  public TabSettingItem calculator;
  @BindView(R.id.wallet)
  public TabSettingItem wallet;
  @BindView(R.id.help)
  public TabSettingItem help;

  /**
   * Cached user. While it is null, refreshData and pull-to-refresh send no requests and the QR
   * image is not loaded. Replaced on each getUserSuc.
   */
  public UserModel userModel;
  /**
   * Subscription to new-message events, kept so onDestroyView can end it.
   */
  public Subscription mNewMsgSub;

  @Override
  public void injectComponent() {
    NewMeComponent.Builder builder = NewMeComponent.builder();
    builder.setAppModule(getApplicationComponent());
    builder.setFirstModule(new RepositoryModule());
    builder.setThirdModule(new FragmentModule());
    // setView runs after build().visit(this), and it gives whatever presenter the fragment holds
    // at that point this fragment as its NewMeView callback target.
    builder.build().visit(this);
    mPresenter.setView(this);
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_new_me;
  }

  @Override
  public void initContentView(Bundle bundle) {
    // Read from preferences, so the page can start requests before the server answers; it may be
    // null.
    userModel = UserPreferences.loadUser(getContext());

    // The refresh layout is set up before refreshData, because the user callbacks call
    // endRefreshing on it.
    initRefreshLayout();

    observeNewMsg();

    refreshData();
  }

  private void initBanner(List<BannerModel> list) {
    // When ListUtils reports the list empty, the banner is hidden. With exactly one item auto-play
    // is off, so a list of 3 banners rotates while a list of 1 stays still.
    if (ListUtils.isEmpty(list)) {
      banner.setVisibility(View.GONE);
    } else {
      if (list.size() == 1) {
        banner.setAutoPlayAble(false);
      } else {
        banner.setAutoPlayAble(true);
      }
      banner.setVisibility(View.VISIBLE);
      banner.setAdapter(new BGABanner.Adapter() {
        @Override
        public void fillBannerItem(BGABanner banner, View itemView, Object model, int position) {
          // Each page is a rounded image loaded from the item's image URL; model can be cast to
          // BannerModel because setData below is given the BannerModel list.
          ImageLoadConfig.Builder builder = ImageLoadConfig.newBuilder(ImageLoader.context);
          builder.setPlaceholderId(1);
          builder.setRounded(true);
          ImageLoader.loadImage((ImageView) itemView, ((BannerModel) model).getImgURL(),
              builder.build(), null);
        }
      });

      banner.setDelegate(
          new BGABanner.Delegate<ImageView, Object>() {
            @Override
            public void onBannerItemClick(BGABanner banner, ImageView itemView, Object model,
                int position) {
              // Tapping a page opens the in-app web view with that banner's page URL and title.
              Intent intent = new Intent(getContext(), WebViewActivity.class);
              intent.putExtra(Constants.WebView.URL, ((BannerModel) model).getPageURL());
              intent.putExtra(Constants.WebView.TITLE, ((BannerModel) model).getTitle());
              startActivity(intent);
            }
          });
      banner.setData(list,null);
    }
  }

  private void initRefreshLayout() {
    // The fragment itself is the delegate, so a pull gesture lands in
    // onBGARefreshLayoutBeginRefreshing.
    refreshLayout.setDelegate(this);
    BGANormalRefreshViewHolder refreshViewHolder =
        new BGANormalRefreshViewHolder(getActivity(), false);
    refreshLayout.setRefreshViewHolder(refreshViewHolder);
  }

  private void initView() {
    // Only the QR image is updated here, and an empty QR URL leaves whatever image is already
    // shown.
    if (userModel == null) {
      return;
    }
    String qrUrl = userModel.getQrURL();
    if (!TextUtils.isEmpty(qrUrl)) {
      ImageLoader.loadImage(qrCode, qrUrl, null, null);
    }
  }

  private void observeNewMsg() {
    RxBus rxBus = RxBus.getInstance();
    // The event type is registered before subscribing. The callback only turns on the first
    // title-bar bullet, and it checks titlebar because an event can arrive while that field is not
    // set.
    rxBus.register(NewMsgEvent.class);
    mNewMsgSub = rxBus.subscribe(new EventCallback<NewMsgEvent>() {
      @Override
      public void onEvent(NewMsgEvent event) {
        if (titlebar != null) {
          titlebar.setBullet(0, true);
        }
      }
    });
  }

  private void openCamera() {
    // 打开扫描界面扫描条形码或二维码
    Intent openCameraIntent = new Intent(getContext(), SimpleScannerActivity.class);
    // Request code 1003 is the value onActivityResult matches to pick up the scanned text.
    startActivityForResult(openCameraIntent, 1003);
  }

  /**
   * refresh data
   */
  private void refreshData() {
    if (userModel == null) {
      return;
    }
    // Each call is answered through one of the NewMeView callbacks below; only the user result,
    // success or failure, ends the refresh spinner.
    mPresenter.getUser(userModel.getUserId(), (BaseActivity) getActivity());
    mPresenter.getPassport((BaseActivity) getActivity());

    mPresenter.getStatistics(userModel.getUserId(), (BaseActivity) getActivity());
    mPresenter.getBanners("account", (BaseActivity) getActivity());
    mPresenter.getStatistics(userModel.getUserId(), (BaseActivity) getActivity());
  }

  private void paymethod() {
    // Guides open PayActivity with the guide flag as an extra, and everyone else opens
    // PayVisitorActivity; userModel is expected to be set.
    if (userModel.isGuide()) {
      Intent intent = new Intent(getActivity(), PayActivity.class);
      intent.putExtra("isGuide", userModel.isGuide());
      startActivity(intent);
    } else {
      startActivity(PayVisitorActivity.class);
    }
  }

  private void showQRCodeDailog() {
    // The dialog is built from the current userModel.
    new MyQRCodeDialog.Builder(getContext())
        .create(userModel)
        .show();
  }

  @OnClick({R.id.tax_get, R.id.wallet, R.id.help, R.id.qr_code, R.id.tax_add, R.id.userinfo,
      R.id.calculator, R.id.shop_exchange, R.id.message_center, R.id.shopping_guide, R.id.tf_change_city, R.id.bt_fiddle, R.id.new_tax_calculator,
      R.id.collect_store})
  public void onClick(View view) {
    // Every id listed in the annotation arrives here, and the default branch ignores any other
    // view.
    switch (view.getId()) {
      case R.id.tax_add:
        checkPermission();
        break;
      case R.id.tax_get:
        startActivity(CreateFromActivity.class);
        break;
      case R.id.userinfo:
        startActivity(ProfileActivity.class);
        break;
      case R.id.calculator:
        startActivity(NewCalculatorActivity.class);
        break;
      case R.id.wallet:
        paymethod();
        break;
      case R.id.help:
        startActivity(FeedbackAndHelpActivity.class);
        break;
      case R.id.qr_code:
        showQRCodeDailog();
        break;
      case R.id.message_center:
        // The stored flag and the dot are cleared together, so onResume does not show the dot
        // again on return from the message center.
        PrefsHelper.putBoolean(getContext(), "myPref", "key_sp_notification", false);
        titlebar.setBullet(0, false);
        startActivity(MessageCenterActivity.class);
        break;
      case R.id.shop_exchange:
        startActivity(ExShopActivity.class);
        break;
      case R.id.tf_change_city:
        showServerDialog();
        break;
      case R.id.shopping_guide:
        go2Web("购物攻略",
            "https://shopping-guide.example/homepage");
        break;
      case R.id.bt_fiddle:
        startActivity(PassportScanActivity.class);
        break;
      case R.id.new_tax_calculator:
        startActivity(TaxNoticeActivity.class);
        break;
      case R.id.collect_store:
        startActivity(StoreCollectV2Activity.class);
        break;
      default:
        break;
    }
  }

  private void go2Web(String title, String url) {
    Intent intent = new Intent(getContext(), WebViewActivity.class);
    intent.putExtra(Constants.WebView.URL, url);
    intent.putExtra(Constants.WebView.TITLE, title);
    startActivity(intent);
  }

  private void checkPermission() {
    // The permission result arrives through the subscription; a granted camera permission opens
    // the scanner and a denial shows a toast.
    RxPermissions rxPermissions = new RxPermissions(getActivity());
    rxPermissions.request(Manifest.permission.CAMERA)
        .subscribe(granted -> {
          if (granted) {
            openCamera();
          } else {
            showToast(R.string.camera_permission_denied);
          }
        });
  }

  private void showServerDialog() {
    // Each of the three buttons sets a different REST base URL through changeServer and then
    // dismisses the dialog.
    CustomDialog.Builder cdb = new CustomDialog.Builder(getActivity());
    cdb.setMessage(getResources().getString(R.string.server_switch_tip));
    cdb.setPositiveButton(getResources().getString(R.string.server_dev),
        (dialog, which) -> {
          changeServer("https://dev.api.example/rest/");
          dialog.dismiss();
        });
    cdb.setNegativeButton(getResources().getString(R.string.server_release),
        (dialog, which) -> {
          changeServer("https://api.example/rest/");
          dialog.dismiss();
        });
    cdb.setThirdButton(getResources().getString(R.string.server_qa),
        (dialog, which) -> {
          changeServer("https://qa.api.example/rest/");
          dialog.dismiss();
        });
    cdb.create().show();
  }

  private void changeServer(String server) {
    // The base URL is switched first. Then everything under "myPref", including the notification
    // flag, is wiped along with the app configs and tips count. Last, the login screen starts and
    // the hosting activity finishes.
    ApiClient.getInstance().setRestBaseUrl(server);
    PrefsHelper.clear(getContext(), "myPref");
    AccountManager.getInstance(getContext()).getAppConfigsSetting().clearAppConfigs();
    AccountManager.getInstance(getContext()).getAppConfigsSetting().clearTipsCount();
    startActivity(NewLoginActivity.class);
    getActivity().finish();
  }

  @Override
  public void getUserFail(Throwable e) {
    // A failed user request still ends the spinner, so a pull does not stay open.
    refreshLayout.endRefreshing();
  }

  @Override
  public void getUserSuc(UserModel model) {
    // The fresh user replaces the cached one and is saved back, so the next initContentView loads
    // it.
    this.userModel = model;
    //缓存数据
    UserPreferences.saveUser(getActivity(), model);
    initView();
    refreshLayout.endRefreshing();
  }

  @Override
  public void getActiveFormFail(Throwable e) {
    // This is the only failure callback that reacts; the others below have empty bodies.
    toastErrorMessage(e);
  }

  @Override
  public void getActiveFormSuc(TaxFreeFormModel mFormUpdateRet) {

    // Both events are posted on every successful form fetch, before the status check, so listeners
    // are told even when no receipt screen opens.
    RxBus.getInstance().post(new ReceiptSavedEvent());
    RxBus.getInstance().post(new ReceiptProblemEvent());

    // An approved form stops here, and any other status opens ReceiptActivity with its form id.
    if (mFormUpdateRet.getStatusV2().equals(Constants.FormStatusV2.rawApproved)) {
      return;
    }
    Intent intent = new Intent(getContext(), ReceiptActivity.class);
    intent.putExtra("FormId", mFormUpdateRet.getFormId());
    startActivity(intent);
  }

  @Override
  public void getStatisticsSuc(StatisticsMessageModel model) {
    // The counts are shown as plain numbers, and the refund goes through the euro_format string;
    // for example, a refund of 12.5 is inserted as "12.5".
    valueTotal.setText(String.valueOf(model.getTotalActiveForms()));
    valueMoney.setText(String.format(getResources().getString(R.string.euro_format),
        String.valueOf(model.getExtraRefund())));
    valueUnfinish.setText(String.valueOf(model.getToBeFinishedForms()));
  }

  @Override
  public void getBannersSuc(List<BannerModel> list) {
    initBanner(list);
  }

  @Override
  public void getPassportSuc(ImageModel model) {
    // The user-info dot shows only for a passport with a URL and status notViewed. An empty URL,
    // disapproved or approved clear it, and any other status leaves it unchanged.
    if (TextUtils.isEmpty(model.getUrl())) {
      userinfo.changeBulletStatus(false);
    } else {
      switch (model.getStatus()) {
        case disapproved:
          userinfo.changeBulletStatus(false);
          break;
        case approved:
          userinfo.changeBulletStatus(false);
          break;
        case notViewed:
          userinfo.changeBulletStatus(true);
          break;
      }
    }
  }

  @Override
  public void bindTaxReceiptSuccess(BindTaxReceiptBean bindTaxReceiptBean) {

  }

  @Override
  public void bindTaxReceiptFailed(String errorMessage) {

  }

  @Override
  public void getBannersFail(Throwable e) {

  }

  @Override
  public void getStatisticsFail(Throwable e) {

  }

  @Override
  public void getPassportFail(Throwable e) {

  }

  private void toastErrorMessage(Throwable e) {
    try {
      // Only an HttpException carries a response body. Any other throwable fails the cast and ends
      // in the catch, as does a missing error body, so no toast is shown.
      HttpException exception = (HttpException) e;
      Response response = exception.response();
      String jsonBody = response.errorBody().string();
      if (!TextUtils.isEmpty(jsonBody)) {
        Log.e("error jsonBody", jsonBody);
        // A body longer than 50 characters, the fixed access message, or one containing "!" or
        // "第三方" is only logged. For example, a 60-character body is dropped, while "Form not
        // found" is shown as a toast.
        if (jsonBody.length() > 50
            || jsonBody.equalsIgnoreCase("You cannot access this resource")
            || jsonBody.contains("!")
            || jsonBody.contains("第三方")
            ) {
          return;
        }
        showToast(jsonBody);
      }
    } catch (Exception exe) {
      exe.printStackTrace();
    }
  }

  @Override
  public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
    // With no cached user there is nothing to request, so the spinner ends at once; otherwise the
    // user callback ends it.
    if (userModel == null) {
      refreshLayout.endRefreshing();
      return;
    }
    refreshData();
  }

  @Override
  public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
    // Returning false means no load-more is performed.
    return false;
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // Only a successful result for the scanner's request code 1003 is handled.
    if (requestCode == 1003 && resultCode == Activity.RESULT_OK) {
      // A null map means the scanned text was not recognized and shows a toast. Otherwise the
      // map's id and isIdentifier flag are used to request the form as active, with an empty
      // string as the fourth argument.
      Map<String, Object> map = QrCodeParser.parse(data.getStringExtra("QRText"));
      if (map != null) {
        String formId = String.valueOf(map.get("id"));
        boolean isIdentifier = (boolean) map.get("isIdentifier");
        mPresenter.getActiveForm(userModel.getUserId(), formId,
            String.valueOf(Constants.FormState.active), "",
            isIdentifier, (BaseActivity) getActivity());

      } else {
        ToastUtils.show(getContext(), R.string.qr_code_invalid);
      }
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    // The stored flag only turns the dot on; it is cleared by the message_center click and by
    // changeServer.
    if (PrefsHelper.getBoolean(getContext(), "myPref", "key_sp_notification",
        false)) {
      titlebar.setBullet(0, true);
    }
  }

  @Override
  public void onDestroyView() {
    // The subscription ends before the view goes away, so its callback no longer reaches titlebar;
    // the field is nulled in either case.
    if (mNewMsgSub != null && !mNewMsgSub.isUnsubscribed()) {
      mNewMsgSub.unsubscribe();
    }
    mNewMsgSub = null;
    super.onDestroyView();
  }

}
