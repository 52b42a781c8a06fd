/*
 * Screen for choosing how many tax forms to print for each person on a name list, and for sending
 * the request to an email address. Startup reads a NameListTemplateModel from the "print_item"
 * extra, prefills the email from the "myPref" preferences, and builds one PrintTaxModel per
 * tourist name with count 1, shown through PrintTaxAdapter. Text changes in everyNumView are
 * debounced and passed to PrintTaxFormCallback; the reduce and increase buttons only rewrite that
 * field. Submit sums the counts, checks the limit and the email, and hands the counts to the
 * presenter, whose response arrives in onPrintResult.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.ResponseBody;

import retrofit2.Response;

import rx.android.schedulers.AndroidSchedulers;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpActivity;
import pelvorio.de.tuishuibaoandroid.code.common.adapter.PrintTaxAdapter;
import pelvorio.de.tuishuibaoandroid.code.common.widget.RecyclerViewItemDecoration;
import pelvorio.de.tuishuibaoandroid.code.data.model.NameListTemplateModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.PrintTaxModel;

import unnamed.ActivityModule;
import unnamed.EmailValidator;
import unnamed.PrefsHelper;
import unnamed.PrintTaxFormActivityComponent;
import unnamed.PrintTaxFormCallback;
import unnamed.PrintTaxPresenter;
import unnamed.PrintTaxView;
import unnamed.TextChangeObservable;

public class PrintTaxFormActivity extends BaseMvpActivity<PrintTaxPresenter> implements PrintTaxView {

    @BindView(R.id.email_view)
    public EditText emailView;
    @BindView(R.id.reduce_view)
    public ImageView reduceView;
    @BindView(R.id.every_num_view)
    public EditText everyNumView;
    @BindView(R.id.increase_view)
    public ImageView increaseView;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    public NameListTemplateModel template;
    public PrintTaxAdapter adapter;
    public List<PrintTaxModel> taxModels;

    @Override
    public int getLayoutId() {
        return R.layout.activity_print_form;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        // initTaxModels reads the tourist names and submitForm reads the uuid from this template,
        // so the screen depends on this extra.
        template = getIntent().getParcelableExtra("print_item");
        String userEmail = PrefsHelper.getString(this, "myPref", "email", "");

        // An empty stored email leaves the field's layout text as it is.
        if (!TextUtils.isEmpty(userEmail)) emailView.setText(userEmail);
        // Emissions are debounced by 500 ms and observed on the main thread, so none arrive before
        // this method has built adapter and taxModels below.
        setupEveryNumWatcher();

        setupRecyclerView();
        initTaxModels();
    }

    @Override
    public void injectComponent() {
        PrintTaxFormActivityComponent.builder()
                .appModule(getApplicationComponent())
                .activityModule(new ActivityModule())
                .build().inject(this);
        // mPresenter is assigned by inject, so the view can only be attached after the component
        // has been built.
        mPresenter.setView(this);
    }

    /**
     * Static entry point that forwards a new field value to applyEveryNum.
     */
    public static void onEveryNumChanged(PrintTaxFormActivity activity, String everyNum) {
        activity.applyEveryNum(everyNum);
    }

    //批量修改次数
    public final void applyEveryNum(String everyNum) {
        // An empty field is reset to "1" and no row is changed in this branch.
        if (TextUtils.isEmpty(everyNum)) {
            everyNumView.setText(String.valueOf(1));
        } else {
            // Integer.valueOf throws NumberFormatException for non-numeric text or a value outside
            // the int range; for "3", every row is set to 3 and the whole list is redrawn.
            int everyNumV = Integer.valueOf(everyNum);
            for (PrintTaxModel taxModel : taxModels)
                taxModel.setTaxNum(everyNumV);
            adapter.notifyDataSetChanged();
        }
    }

    public final void setupEveryNumWatcher() {
        TextChangeObservable.textChanges(everyNumView)
                .debounce(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PrintTaxFormCallback(this));
    }

    public final void setupRecyclerView() {
        adapter = new PrintTaxAdapter(recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new RecyclerViewItemDecoration(0, getResources().getColor(R.color.horizon_line_color), getResources().getDimensionPixelOffset(R.dimen.xlarge_height), 0, 0, 0));
    }

    public final void initTaxModels() {
        taxModels = new ArrayList<>();
        for (String name : template.getTouristNames()) {
            PrintTaxModel taxModel = new PrintTaxModel();
            taxModel.setTaxNum(1);
            taxModel.setUserInfo(name);
            taxModels.add(taxModel);
        }
        adapter.setData(taxModels);
    }

    @OnClick({R.id.close_view, R.id.reduce_view, R.id.increase_view, R.id.submit_view})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.close_view:
                finish();
                break;
            case R.id.reduce_view:
                reduceEveryNum();
                break;
            case R.id.increase_view:
                increaseEveryNum();
                break;
            case R.id.submit_view:
                submitForm();
                break;
        }
    }

    /**
     * An empty field counts as 1, so one click writes "0"; at 0 nothing changes, so this button
     * never takes the field below zero. For example, "2" becomes "1".
     */
    public final void reduceEveryNum() {
        String everyNumText = everyNumView.getText().toString();
        int everyNum = TextUtils.isEmpty(everyNumText) ? 1 : Integer.valueOf(everyNumText);
        if (everyNum > 0) {
            --everyNum;
            everyNumView.setText(String.valueOf(everyNum));
        }
    }

    /**
     * An empty field also counts as 1 here, so one click writes "2"; there is no upper bound,
     * because the total is only checked on submit.
     */
    public final void increaseEveryNum() {
        String everyNumText = everyNumView.getText().toString();
        int everyNum = TextUtils.isEmpty(everyNumText) ? 1 : Integer.valueOf(everyNumText);
        ++everyNum;
        everyNumView.setText(String.valueOf(everyNum));
    }

    public final void submitForm() {

        // Counts are summed for the limit check and also copied as strings, in row order, so that
        // they line up with the tourist names. For example, counts 2, 2, 1 give a total of 5 and
        // ["2","2","1"].
        int totalNum = 0;
        List<String> taxNums = new ArrayList<>();

        for (PrintTaxModel printTaxModel : taxModels) {
            totalNum += printTaxModel.getTaxNum();
            taxNums.add(String.valueOf(printTaxModel.getTaxNum()));
        }

        // The limit is strict: a total of exactly 500 passes and 501 is rejected.
        if (totalNum > 500) {
            showToast(R.string.error_too_much_taxs);
            return;
        }

        // The empty check comes first, so an empty field gets its own message before the format
        // check runs.
        String email = emailView.getText().toString();
        if (TextUtils.isEmpty(email)) {
            showToast(R.string.error_null_email);
            return;
        }
        if (!EmailValidator.isValid(email)) {
            showToast(R.string.error_invalid_email);
            return;
        }

        // The country argument is always the fixed string "Germany"; the counts go with the
        // template's uuid.
        mPresenter.printTaxForm(email, "Germany", template.getUuid(), taxNums, this);
    }

    @Override
    public void onPrintResult(Response<ResponseBody> result) {
        // Only status 200 counts as success and closes the screen; any other code, such as 201 or
        // 500, shows the failure toast and the screen stays open.
        if (result.code() == HttpURLConnection.HTTP_OK) {
            showToast(R.string.success_to_print_form);
            finish();
        } else {
            showToast(R.string.fail_to_print_form);
        }
    }

    @Override
    public void onError(Throwable e) {

    }
}
