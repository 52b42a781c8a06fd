/*
 * Profile settings screen: it shows the stored user's avatar, level progress ring and passport
 * certification state, and opens editing screens for identity, phone, email, address and password.
 * initContentView subscribes to UserUpdatedEvent on the RxBus singleton and loads the user from
 * UserPreferences. If a user id is stored, it also asks the presenter for the passport image,
 * whose status later sets the certification UI in getPassportSuc. Presenter results arrive through
 * the ProfileView callbacks. The address edit goes through AddressDialog, either directly or after
 * VerifyAddressActivity returns RESULT_OK for request 901. The bus subscription is released in
 * onDestroy.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.io.File;
import java.util.List;

import rx.Subscription;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpWithPhotoActivity;
import pelvorio.de.tuishuibaoandroid.code.common.Constants;
import pelvorio.de.tuishuibaoandroid.code.common.widget.AddressDialog;
import pelvorio.de.tuishuibaoandroid.code.common.widget.CircleProgressBar;
import pelvorio.de.tuishuibaoandroid.code.common.widget.SetttingItem;
import pelvorio.de.tuishuibaoandroid.code.data.model.ImageModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.UserModel;
import pelvorio.de.tuishuibaoandroid.code.moudle.glide.ImageLoadConfig;

import unnamed.ImageLoader;
import unnamed.PrefsHelper;
import unnamed.ActivityComponent3;
import unnamed.ProfilePresenter;
import unnamed.ProfileUserEventAction;
import unnamed.ProfileView;
import unnamed.RepositoryModule;
import unnamed.RxBus;
import unnamed.UserAccountStore;
import unnamed.UserPreferences;
import unnamed.UserUpdatedEvent;

/**
 * 用户个人设置
 */
public class ProfileActivity extends BaseMvpWithPhotoActivity<ProfilePresenter> implements ProfileView {

  public final String TAG = ProfileActivity.class.getSimpleName();
  @BindView(R.id.user_icon) public ImageView userIcon;
  @BindView(R.id.username) public TextView username;
  @BindView(R.id.tips) public TextView tips;
  @BindView(R.id.line) public ImageView line;
  @BindView(R.id.realname) public SetttingItem realname;
  @BindView(R.id.passport) public TextView passport;
  @BindView(R.id.phone) public SetttingItem phone;
  @BindView(R.id.email_view) public SetttingItem emailView;
  @BindView(R.id.address) public SetttingItem address;
  @BindView(R.id.circleProgressBar) public CircleProgressBar circleProgressBar;

  public UserModel user;
  public String photoPath;
  public Subscription subscription;

  public long userId;
  /**
   * Becomes true only in the approved branch of getPassportSuc; onClick uses it to choose between
   * CertificationReActivity and PassportScanActivity.
   */
  public boolean isCertified = false;

  @Override
  public int getLayoutId() {
    return R.layout.activity_mine_userinfo;
  }

  @Override
  public void initContentView(Bundle savedInstanceState) {
    subscribeUserEvents();
    loadUserProfile();
    // -1L marks a missing id; then no passport request is made, isCertified stays false, and the
    // certification views keep their layout state.
    userId = PrefsHelper.getLong(this, "myPref", "userId", -1L);
    if (userId != -1L) {
      mPresenter.loadPassport(userId, this);
    }
  }

  public final void subscribeUserEvents() {
    RxBus rxBus = RxBus.getInstance();
    rxBus.setEventType(UserUpdatedEvent.class);
    // The returned subscription is kept so that onDestroy can unsubscribe it; the action object is
    // built with this activity.
    subscription = rxBus.subscribe(new ProfileUserEventAction(this));
  }

  @Override
  public void injectComponent() {
    ActivityComponent3.builder()
        .appModule(getApplicationComponent())
        .repositoryModule(new RepositoryModule())
        .build().inject(this);
    mPresenter.setView(this);
  }

  @Override
  public void onLogout(UserModel userModel) {
    // Clears the same "myPref" file that userId and email are read from in this code, then the
    // session's users and cache, and only then opens the login screen.
    PrefsHelper.clear(this, "myPref");
    UserAccountStore.getInstance(this).getSession().clearUsers();
    UserAccountStore.getInstance(this).getSession().clearCache();

    startActivity(NewLoginActivity.class);
  }

  @Override
  public void onUserLoaded(UserModel userModel) {
    UserPreferences.saveUser(this, userModel);
    showToast(R.string.success_email_updated);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only RESULT_OK is handled; request code 901 is the one used when VerifyAddressActivity is
    // started from the address row, so a successful check opens the address dialog.
    switch (resultCode) {
      case Activity.RESULT_OK:
        switch (requestCode) {
          case 901:
            showAddressDialog();
            break;
        }
        break;
    }
  }

  @OnClick({R.id.logout, R.id.user_icon, R.id.close_view, R.id.realname, R.id.phone, R.id.email_view, R.id.address, R.id.pwd, R.id.photoTakePhoto})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.close_view:
        finish();
        break;
      case R.id.user_icon:
        showPhotoDialog();
        break;
      case R.id.realname:
        // Until the passport status arrives, isCertified is false, so an early tap goes to
        // PassportScanActivity.
        if (isCertified) {
          startActivity(new Intent(this, CertificationReActivity.class));
        } else startActivity(new Intent(this, PassportScanActivity.class));
        break;
      case R.id.phone:
        // Without a loaded user, taps on phone, email and address do nothing, because the branch
        // needs the stored values.
        if (user == null) return;
        if (TextUtils.isEmpty(user.getTelephone())) {
          startActivity(UpdateTelephoneActivity.class);
        } else {
          startActivity(VerifyTelephoneActivity.class);
        }
        break;
      case R.id.email_view:
        if (user == null) return;
        if (TextUtils.isEmpty(user.getEmail())) {
          startActivity(UpdateEmailActivity.class);
        } else {
          startActivity(VerifiyEmailActivity.class);
        }
        break;
      case R.id.address:
        if (user == null) return;
        // An empty address is entered straight away; an existing one must first pass
        // VerifyAddressActivity, whose result returns through onActivityResult.
        if (TextUtils.isEmpty(user.getAddress())) {
          showAddressDialog();
        } else startActivityForResult(VerifyAddressActivity.class, 901, null);
        break;
      case R.id.pwd:
        startActivity(ResetPasswordActivity.class);
        break;
      case R.id.logout:
        mPresenter.logout(this);
        break;
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The subscription is set in initContentView; the null check covers a destroy that happens
    // before that.
    if (subscription != null) subscription.unsubscribe();
  }

  public final void updateUserField(String address) {

    // Empty input from the dialog shows a toast and sends no request.
    if (TextUtils.isEmpty(address)) {
      showToast(R.string.error_null_pwd);
      return;
    }

    // The id falls back to -1L when no id is stored in "myPref".
    long id = PrefsHelper.getLong(this, "myPref", "userId", -1L);
    mPresenter.updateAddress(id, address, this);
  }

  @Override
  public void takeSuccess(List<String> imgs) {
    // Only the first path in the list is used; a null or empty list changes nothing.
    if (imgs == null || imgs.size() <= 0) return;
    photoPath = imgs.get(0);
    if (!TextUtils.isEmpty(photoPath)) {
      // The chosen file is shown in userIcon at once, and the upload only starts when a user is
      // loaded, since the user id comes from it.
      ImageLoadConfig.Builder config = ImageLoadConfig.parseBuilder(ImageLoader.defaultConfig);
      config.setPreload(true);
      ImageLoader.loadFile(userIcon, new File(photoPath), config.build(), null);
    }
    if (!TextUtils.isEmpty(photoPath) && user != null) {
      mPresenter.uploadAvatar(user.getUserId(), photoPath, this);
    }
  }

  @Override
  public void getPassportFail(Throwable e) {
    isCertified = false;
    hideLoading();
  }

  @Override
  public void getPassportSuc(ImageModel image) {
    // A missing image or an empty URL counts as uncertified, and the status views are left
    // unchanged.
    if (image == null) {
      isCertified = false;
      return;
    }

    String imgUrl = image.getUrl();
    if (TextUtils.isEmpty(imgUrl)) {
      isCertified = false;
      return;
    }

    // With no loaded user, the method returns before the switch, so isCertified keeps its earlier
    // value.
    if (user == null) return;
    String firstname = user.getFirstname();
    String lastname = user.getLastname();

    switch (image.getStatus()) {
      case notViewed://未审核
        isCertified = false;
        username.setVisibility(View.GONE);
        realname.setSubText(getResources().getString(R.string.uncertified));
        tips.setVisibility(View.GONE);
        line.setVisibility(View.GONE);
        passport.setText(R.string.passport);
        break;
      case approved://审核通过
        isCertified = true;
        realname.setSubText(getResources().getString(R.string.certified));
        tips.setVisibility(View.GONE);
        line.setVisibility(View.GONE);
        // The passport number comes from the stored user, not from the image, inside the
        // passportID format string.
        String passportID = String.format(getResources().getString(R.string.passportID), user.getPassID());
        passport.setText(passportID);
        // Null name parts become empty strings, in the order "last, first"; lastname "Li" with a
        // null firstname gives "Li, ".
        username.setText((lastname == null ? "" : lastname) + ", " + (firstname == null ? "" : firstname));
        username.setVisibility(View.VISIBLE);
        break;
      case disapproved://拒绝
        isCertified = false;
        username.setVisibility(View.GONE);
        realname.setSubText(getResources().getString(R.string.uncertified_e));
        tips.setVisibility(View.VISIBLE);
        line.setVisibility(View.VISIBLE);
        passport.setText(R.string.passport);
        break;
    }

  }

  @Override
  public void onUpdateError(Throwable throwable) {

  }

  @Override
  public void onUserUpdated(UserModel userModel) {

  }

  @Override
  public void onUserError(Throwable e) {

  }

  public final void loadUserProfile() {
    user = UserPreferences.loadUser(getApplicationContext());
    if (user == null) return;
    user.getFirstname();
    user.getLastname();

    //设置头像
    String proURL = user.getProfileURL();
    if (!TextUtils.isEmpty(proURL)) {
      ImageLoadConfig.Builder config = ImageLoadConfig.parseBuilder(ImageLoader.defaultConfig);
      config.setWidth(R.drawable.member_avatar_placeholder);
      config.setPreload(true);
      ImageLoader.loadUrl(userIcon, proURL, config.build(), null);
    }

    //设置進度條
    float number = 0f;
    // rank is used as an index into lvlSum, with rank + 1 as well, so only ranks up to 3 get a
    // value and higher ranks keep 0. The result is the percentage of the way from the current
    // level's threshold to the next: with lvlSum[1] = 100, lvlSum[2] = 300 and an amount of 200,
    // rank 1 gives (200 - 100) * 100 / 200 = 50.
    int rank = user.getRanking();
    if (rank <= 3) {
      double totalStagedAmount = user.getTotalStagedAmount();
      double[] lvlSum = Constants.lvlSum;
      number = (float) ((totalStagedAmount - lvlSum[rank]) * 100 / (lvlSum[rank + 1] - lvlSum[rank]));
    }
    // Guide accounts never see the progress ring; for other users, the computed number is animated
    // in.
    if (user.isGuide()) {
      circleProgressBar.setVisibility(View.GONE);
    } else {
      circleProgressBar.setVisibility(View.VISIBLE);
      circleProgressBar.setProgressWithAnimation(number);
    }

  }

  public void showAddressDialog() {
    AddressDialog.Builder builder = new AddressDialog.Builder(this);
    // The click dismisses the dialog first, then sends the entered detail address to
    // updateUserField for validation and the presenter call.
    builder.setPositiveButton((DialogInterface dialog, int which) -> {
      dialog.dismiss();
      updateUserField(builder.getDetailAddress());
    });
    // The dialog is built with create before show is called on the same builder.
    builder.create();
    builder.show();
  }


}
