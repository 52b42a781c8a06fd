/*
 * Collects a passport photo, a last name, a first name and a passport number, and sends them in
 * two steps. submit checks the inputs and asks the presenter to submit the form. showUser then
 * saves the returned user and uploads the photo kept in imagePath. showImage opens
 * CertificationActivity2 and closes this screen. userId comes from shared preferences in
 * initContentView. imagePath is filled by takeSuccess after the photo dialog. mPresenter works
 * only after injectComponent has injected it and given it this activity as its view.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.List;

import okhttp3.MultipartBody;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpWithPhotoActivity;
import pelvorio.de.tuishuibaoandroid.code.data.model.ImageModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.UserModel;

import unnamed.PrefsHelper;
import unnamed.UserPreferences;
import unnamed.ActivityComponent3;
import unnamed.RepositoryModule;
import unnamed.SubmitFormPresenter;
import unnamed.RequestBodyFactory;
import unnamed.FillUserInfoView;

/**
 * This activity is used to receive user's real name, photo and passport number.
 */
public class FillUserInfoActivity extends BaseMvpWithPhotoActivity<SubmitFormPresenter>
        implements FillUserInfoView {

    /**
     * Stays -1 when no id is stored under "userId"; that value is still passed to the presenter.
     */
    public Long userId;

    /**
     * Null until takeSuccess gets a path; submit refuses to send anything while it is empty.
     */
    public String imagePath;

    @BindView(R.id.lastname)
    public EditText lastname;

    @BindView(R.id.firstname)
    public EditText firstname;

    @BindView(R.id.passport)
    public EditText passport;

    public final String logTag = FillUserInfoActivity.class.getSimpleName();

    /***************************************** Override Methods *******************************************************/
    @Override
    public void showUser(UserModel user) {
        // 成功完成用户信息修改
        UserPreferences.saveUser(getApplicationContext(), user);

        // The photo goes out as a multipart part named "img". Its path is the one submit checked
        // to be non-empty before the form was sent.
        MultipartBody.Part photoPart = RequestBodyFactory.createPart("img", imagePath);
        mPresenter.uploadImage(userId, photoPart, this);
    }

    @Override
    public void showImage(ImageModel image) {
        showToast(R.string.passport_upload_success);

        startActivity(CertificationActivity2.class);
        finish();
    }

    @Override
    public void onError(Throwable e) {
        // The same failure toast is shown whatever throwable arrives.
        showToast(R.string.passport_upload_failed);
    }

    @Override
    public void onRequestError(Throwable e) {
    }

    /***************************************** Helper Methods *******************************************************/
    /**
     * Get user id from shared preferences.
     */
    public final void loadUserId() {
        // Reads "userId" from the "myPref" preferences file, with -1 as the fallback when the key
        // is missing.
        userId = PrefsHelper.getLong(this, "myPref", "userId", -1L);
    }

    /**
     * 提交用户名、姓名和护照
     */
    public final void submit() {

        // 填写所有非空字段
        String lastnameStr = lastname.getText().toString().trim();
        // Each value is trimmed, so a field holding only spaces counts as empty in the checks
        // below.
        String firstnameStr = firstname.getText().toString().trim();
        String passportStr = passport.getText().toString().trim();

        // The checks run in a fixed order: photo, then both names, then passport. Only the first
        // failing check shows a toast. For example, with no photo and an empty passport field,
        // only the missing-photo message appears.
        if (TextUtils.isEmpty(imagePath)) {
            showToast(R.string.passport_photo_missing);
            return;
        } else if (TextUtils.isEmpty(lastnameStr) || TextUtils.isEmpty(firstnameStr)) {
            showToast(R.string.fill_names_empty);
            return;
        } else if (TextUtils.isEmpty(passportStr)) {
            showToast(R.string.fill_passport_empty);
            return;
        }

        // 提交用户数据
        mPresenter.submitForm(userId, firstnameStr, lastnameStr, null, null, passportStr, null, this);
    }

    /***************************************** Required Template Methods *******************************************************/
    @Override
    public int getLayoutId() {
        return R.layout.activity_fill_user_info;
    }

    @Override
    public void injectComponent() {
        // 创建AppComponent，并进行注入
        ActivityComponent3.Builder builder = ActivityComponent3.builder();
        // inject fills mPresenter, so this must come before anything calls the presenter.
        builder.appModule(getApplicationComponent()).repositoryModule(new RepositoryModule()).build().inject(this);
        // Registers this activity so that the presenter's results reach showUser, showImage and
        // the error callbacks.
        mPresenter.setView(this);
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        loadUserId();
    }

    /***************************************** Event Handler Methods *******************************************************/
    @OnClick({R.id.back, R.id.submit, R.id.takePhoto})
    public void onClick(View view) {
        // One handler serves all three bound buttons; it tells them apart by view id.
        switch (view.getId()) {
            case R.id.back:
                FillUserInfoActivity.this.finish(); // 返回
                break;
            case R.id.takePhoto:
                // The chosen photo comes back later through takeSuccess, not from this call.
                showPhotoDialog();
                break;
            case R.id.submit:
                submit();       // 提交
                break;
        }
    }

    @Override
    public void takeSuccess(List<String> images) {
        // 判断是否有有效图片地址
        if (images != null && images.size() > 0) {
            // Only the first path is kept. A null or empty list leaves any earlier imagePath
            // unchanged.
            imagePath = images.get(0);
        }
    }
}
