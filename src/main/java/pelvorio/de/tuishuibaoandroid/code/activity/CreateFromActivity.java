/*
 * Sends a form request by email, with a count chosen through plus and minus buttons or by typing.
 * initContentView loads the saved api key, user id, cached email and guide flag, then sets the
 * count field to 1. The apply button accepts one press per two seconds; it validates the email and
 * count, disables itself, starts a one-second countdown tied to the activity's lifetime, and sends
 * either a guide or a tourist request through the presenter. The presenter reports back through
 * onFormResult or onFormFail, which show a success dialog, an error dialog or a toast.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.trello.rxlifecycle.RxLifecycle;
import com.trello.rxlifecycle.android.ActivityEvent;

import java.io.IOException;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.ResponseBody;

import retrofit2.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpActivity;
import pelvorio.de.tuishuibaoandroid.code.common.Constants;
import pelvorio.de.tuishuibaoandroid.code.common.widget.CustomDialogOneButton;

import unnamed.CreateFromPresenter;
import unnamed.PrefsHelper;
import unnamed.EmailHelper;
import unnamed.StringHelper;
import unnamed.FragmentModule;
import unnamed.OverallNumTextWatcher;
import unnamed.CountdownSubscriber;
import unnamed.CreateFormView;
import unnamed.CreateFormComponent;

public class CreateFromActivity extends BaseMvpActivity<CreateFromPresenter> implements CreateFormView {
    private String apiKey, email;
    private Long userId = -1L; // 用户标识

    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.print_email)
    EditText printEmail;

    @BindView(R.id.overall_num)
    EditText overallNum; // 拍摄订单数量

    @BindView(R.id.apply)
    TextView submitBtn; // 申请按钮


    private boolean isGuide = false; // 判断是否是导购员
    /**
     * Countdown length; the timer emits countdownSeconds + 1 ticks, 60 with the value 59.
     */
    private int countdownSeconds = 59;
    private int count = 1; // 默认申请数量
    /**
     * Time of the last accepted apply press in milliseconds; starting at 0 lets the first press
     * through.
     */
    private long lastClickTime = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_createform;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        loadPreferences();
        setupOverallNumField();
    }

    @Override
    public void injectComponent() {
        CreateFormComponent.Builder builder = CreateFormComponent.builder();
        builder.setDependency(getApplicationComponent());
        builder.setFragmentModule(new FragmentModule());
        builder.build().inject(this);
        mPresenter.setView(this);
    }

    @Override
    public void onFormResult(Response<ResponseBody> response) {
        // Status 200 shows the success dialog and 406 shows the server's error body text in a
        // dialog. Any other status shows the response message, or the generic failure toast when
        // that message is empty.
        if (response.code() == 200) {
            showSuccessDialog();
        } else if(response.code() == 406){
            // Reading the error body can throw IOException, which falls back to the generic
            // failure toast.
            try {
                AlertDialog alertDialog = new AlertDialog.Builder(this).setTitle(R.string.dialog_title_hint)
                        .setMessage(""+response.errorBody().string())
                        .setPositiveButton(R.string.dialog_got_it, null).create();
                alertDialog.show();
            } catch (IOException e) {
                e.printStackTrace();
                showToast(R.string.form_request_failed);
            }
        } else if(StringHelper.isNotEmpty(response.message())){
            showToast(response.message());
        } else{
            showToast(R.string.form_request_failed);
        }
    }

    @Override
    public void onFormFail(Throwable e) {
        showToast(R.string.form_request_failed);
    }

    /**
     * 拉取配置文件
     */
    private void loadPreferences() {
        apiKey = PrefsHelper.getString(this, "myPref", "apiKey", "");
        // userId stays -1 when nothing is stored, and that -1 is sent as is in the request fields.
        userId = PrefsHelper.getLong(this, "myPref", "userId", -1L);
        email = PrefsHelper.getString(this, "myPref", "emailCache", "");

        isGuide = PrefsHelper.getBoolean(this, "myPref", "isGuide", false);
        isGuide = PrefsHelper.getBoolean(this, "myPref", "isGuide", false);
        if (isGuide) {
            title.setText(R.string.create_order_title);
        }

        if (!TextUtils.isEmpty(email)) {
            printEmail.setText(email);
        }
    }

    @OnClick({R.id.close, R.id.apply, R.id.add, R.id.reduce, R.id.help})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.close:
                finish();
                break;

            case R.id.apply: {
                long currentTime = Calendar.getInstance().getTimeInMillis();
                // Presses less than 2000 ms after the last accepted one are ignored. If a press is
                // accepted at 10000, one at 11500 is dropped and one at 12001 goes through; only
                // accepted presses update the timestamp.
                if (currentTime - lastClickTime > 2000) {
                    lastClickTime = currentTime;
                    submitEmail();
                }
                break;
            }
            case R.id.help:
                openHelp();
                break;
            case R.id.add:
                count++;
                overallNum.setText(String.valueOf(count));
                break;
            case R.id.reduce:
                // The count never drops below 1: at 1 the handler returns before touching the
                // field.
                if (count < 2) {
                    return;
                } else {
                    count--;
                }
                overallNum.setText(String.valueOf(count));
                break;
            default:
                break;
        }
    }

    /**
     * 初始化订单数量输入框
     */
    private void setupOverallNumField() {
        overallNum.setText("1");
        // Puts the cursor after the single character just set.
        overallNum.setSelection(1);
        overallNum.addTextChangedListener(new OverallNumTextWatcher(this));
    }

    /**
     * 提交邮箱
     */
    private void submitEmail() {
        email = printEmail.getText().toString().trim();

        // Checks run in order: empty email, email format, then count; the first failure shows its
        // toast and nothing is sent.
        if (TextUtils.isEmpty(email)) {
            showToast(R.string.input_null_email);
            return;
        }

        if (!EmailHelper.isValidEmail(email)) {
            showToast(R.string.input_illegal_email);
            return;
        }

        // count can also change through setCount, which does no range check, so it is checked here
        // again.
        if (count < 1) {
            showToast(R.string.applyCount);
            return;
        }

        // Nothing in this class makes the button clickable again.
        submitBtn.setClickable(false);

        // Emits once per second on the computation scheduler, 60 times with countdownSeconds at
        // 59. Ticks are delivered on the main thread, and the subscription ends when the activity
        // is destroyed.
        Observable.interval(1, TimeUnit.SECONDS, Schedulers.computation()).take(countdownSeconds + 1)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(lifecycle(), ActivityEvent.DESTROY))
                .subscribe(new CountdownSubscriber(this));

        Map<String, String> data = new HashMap<String, String>();
        data.put("email", email);
        data.put("country", String.valueOf(Constants.Country.Germany));

        // The request and the email cache update happen only when an api key is stored.
        if (!TextUtils.isEmpty(apiKey)) {

            // 导购员申请模板
            if (isGuide) {
                // A guide request sends the count and the user's own id as tutorId.
                data.put("count", String.valueOf(count));
                data.put("tutorId", String.valueOf(userId));
                mPresenter.requestGuideForm(data, this);

                // The email is cached as soon as the request is issued, not when it succeeds.
                PrefsHelper.putString(this, "myPref", "emailCache", email);
            } else { // 游客申请模板
                // A tourist request uses -1 for tutorId, storeId and groupId, and sends the count
                // as countList and the user id as userList.
                data.put("tutorId", String.valueOf(-1));
                data.put("countList", String.valueOf(count));
                data.put("storeId", String.valueOf(-1));
                data.put("userList", String.valueOf(userId));
                data.put("groupId", String.valueOf(-1));
                mPresenter.requestTouristForm(data, this);

                PrefsHelper.putString(this, "myPref", "emailCache", email);
            }
        }
    }

    private void showSuccessDialog() {
        CustomDialogOneButton.Builder builder = new CustomDialogOneButton.Builder(this);
        // The email is read from the field again, so the message shows whatever is typed there
        // now.
        email = printEmail.getText().toString().trim();
        builder.setMessage(String.format(getResources().getString(R.string.send_form_success), email));
        builder.setPositiveButton(R.string.dialog_btn_ok,
                (dialog, which) -> dialog.dismiss());
        builder.create().show();
    }

    private void openHelp() {
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra(Constants.WebView.URL, "http://campaign.example/index.html");
        intent.putExtra(Constants.WebView.TITLE, "帮助");
        startActivity(intent);
    }

    /**
     * Static accessors give outside code write access to count and read access to
     * countdownSeconds; setCount does not update the field's text.
     */
    public static void setCount(CreateFromActivity activity, int count) {
        activity.count = count;
    }

    public static int getCountdownSeconds(CreateFromActivity activity) {
        return activity.countdownSeconds;
    }

}
