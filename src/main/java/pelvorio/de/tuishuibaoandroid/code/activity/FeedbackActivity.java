/*
 * Feedback form with a text comment, an optional contact email and an optional photo, sent as
 * multipart data through the injected FeedbackPresenter. The photo path comes back from the base
 * class's photo flow through takeSuccess and is kept in a static field. submitFeedback reads that
 * field to decide whether to add an image part. onSuccess closes the screen, while onSubmitFailed
 * only shows a toast and leaves the form open.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpWithPhotoActivity;
import pelvorio.de.tuishuibaoandroid.code.common.widget.ClearableEditText;

import unnamed.EmailValidator;
import unnamed.FeedbackComponent;
import unnamed.FeedbackPresenter;
import unnamed.FeedbackTextWatcher;
import unnamed.FeedbackView;
import unnamed.ImageLoader;
import unnamed.ModelMapper;
import unnamed.RequestBodyFactory;

public class FeedbackActivity extends BaseMvpWithPhotoActivity<FeedbackPresenter> implements FeedbackView{

    /**
     * Static, so the path outlives this activity and is shared by every instance. It is cleared
     * when a form is opened and set when a new photo result arrives.
     */
    public static String photoPath;
    @BindView(R.id.et_feedback)
    public EditText feedbackEditText;
    @BindView(R.id.iv_feedback_img)
    public ImageView feedbackImageView;
    @BindView(R.id.btn_add_feedback_img)
    public TextView addFeedbackImgButton;
    @BindView(R.id.tv_input_limit)
    public TextView inputLimitTextView;
    @BindView(R.id.et_user_email)
    public ClearableEditText userEmailEditText;
    @BindView(R.id.right_sub_title)
    public TextView submitButton;

    public int maxInputLength = 200;

    @Override
    public void initContentView(Bundle savedInstanceState) {

        // Reset on each open, so a photo chosen in an earlier instance is not sent with this form.
        photoPath = null;
        // The watcher receives this activity, so it can reach its views while the text changes.
        feedbackEditText.addTextChangedListener(new FeedbackTextWatcher(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    public void injectComponent() {
        // Injection supplies mPresenter, so setView comes after it.
        FeedbackComponent.builder()
                .applicationComponent(getApplicationComponent())
                .feedbackModule(new ModelMapper())
                .build()
                .inject(this);
        mPresenter.setView(this);
    }

    @Override
    public void onSuccess() {
        showToast(R.string.feedback_send_success);
        finish();
    }

    @Override
    public void onSubmitFailed(Throwable error) {
        showToast(R.string.feedback_send_failed);
    }

    @Override
    public void takeSuccess(List<String> imagePaths) {
        // A null or empty list leaves the previous photo in place. An empty first path is stored
        // but not previewed, and submitFeedback then sends no image.
        if (imagePaths != null && imagePaths.size() > 0) {
            photoPath = imagePaths.get(0);
            if (!TextUtils.isEmpty(photoPath)) {
                ImageLoader.load(feedbackImageView, new File(photoPath), null, null);
            }
        }
    }

    @OnClick({R.id.close_view, R.id.right_sub_title, R.id.iv_feedback_img, R.id.btn_add_feedback_img})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.close_view:
                finish();
                break;
            case R.id.btn_add_feedback_img:
            case R.id.iv_feedback_img:
                showPhotoDialog();
                break;
            case R.id.right_sub_title:
                submitFeedback();
                break;
        }
    }


    public final void submitFeedback() {

        // The comment is not validated, so an empty comment is sent as it is.
        String commentStr = String.valueOf(feedbackEditText.getText());
        String userEmailStr = String.valueOf(userEmailEditText.getText());

        // The email is optional: an empty field passes, and only a non-empty one must pass
        // isValidEmail.
        if(!TextUtils.isEmpty(userEmailStr) && !EmailValidator.isValidEmail(userEmailStr)){
            showToast(R.string.general_input_email_address);
            return;
        }

        // The SDK level is sent as its number when it is 9 or higher, otherwise as a fixed text.
        String androidOSVersion = android.os.Build.VERSION.SDK_INT >= 9 ? String.valueOf(android.os.Build.VERSION.SDK_INT): "not mentioned";
        RequestBody commentRequestBody = RequestBodyFactory.create(commentStr);
        RequestBody userEmailRequestBody = RequestBodyFactory.create(userEmailStr);
        RequestBody mobileInfoRequestBody = RequestBodyFactory.create(androidOSVersion);
        // All four text parts are always present, and serviceEmail is always sent empty.
        RequestBody serviceEmailRequestBody = RequestBodyFactory.create("");
        HashMap<String, RequestBody> feedbackRequiredParameters = new HashMap<>();
        feedbackRequiredParameters.put("comment", commentRequestBody);
        feedbackRequiredParameters.put("userEmail", userEmailRequestBody);
        feedbackRequiredParameters.put("osVersion", mobileInfoRequestBody);
        feedbackRequiredParameters.put("serviceEmail", serviceEmailRequestBody);

        MultipartBody.Part part = null;
        // The image part, named img, is added only when a photo path is set; otherwise the
        // presenter gets a null part.
        if (!TextUtils.isEmpty(photoPath)) {
            part = RequestBodyFactory.createPart("img", photoPath);
        }
        mPresenter.sendFeedback(feedbackRequiredParameters, part, this);
    }
}
