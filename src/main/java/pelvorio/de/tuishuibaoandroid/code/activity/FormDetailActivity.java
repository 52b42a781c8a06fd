/*
 * Shows one tax-free form taken from the intent extra "FORM_MESSAGE": its amounts, a four-step
 * progress strip and the state of its receipt. initContentView reads the form, builds the step
 * lists, colours them from the form status and writes the amounts. Each onResume asks the
 * presenter to load the form by its id. The view callbacks showImage and onThrowable then set
 * tvReceiptStatus and replace btnReceipt's click listener. The static instance field points to the
 * last activity whose content was set up. onDestroy clears it only while it still refers to that
 * activity.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import retrofit2.adapter.rxjava.HttpException;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpActivity;
import pelvorio.de.tuishuibaoandroid.code.common.Constants;
import pelvorio.de.tuishuibaoandroid.code.data.model.ImageModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.TaxFreeFormModel;

import unnamed.ListUtils;
import unnamed.FormDetailModule;
import unnamed.ReceiptComponent;
import unnamed.FormDetailPresenter;
import unnamed.FormDetailReceiptClickListener;
import unnamed.FormDetailMultiReceiptClickListener;
import unnamed.FormDetailRejectClickListener;
import unnamed.FormDetailNotFoundClickListener;
import unnamed.FormDetailErrorClickListener;
import unnamed.ImageView3;

/**
 * Shows a single tax-free form: its amounts, its progress steps and the status of its receipt.
 */
public class FormDetailActivity extends BaseMvpActivity<FormDetailPresenter> implements ImageView3 {

    /************************************ Static Member Variables ************************************/
    public static Activity instance;

    /************************************ Member Variables *******************************************/
    public TaxFreeFormModel formModel;
    /**
     * Index i holds the image for step i, matching the order of Constants.greenStepImages and
     * grayStepImages. updateSteps needs this list filled by initSteps first.
     */
    public List<ImageView> stepImages;
    /**
     * Parallel to stepImages: the label at index i belongs to the step image at index i.
     */
    public List<TextView> stepLabels;
    public SharedPreferences prefs;


    /************************************ View Binding ********************************************/
    @BindView(R.id.first_step_label)
    public TextView firstStepLabel;

    @BindView(R.id.second_step_label)
    public TextView secondStepLabel;

    @BindView(R.id.third_step_label)
    public TextView thirdStepLabel;

    @BindView(R.id.fourth_step_label)
    public TextView fourthStepLabel;

    @BindView(R.id.form_amount)
    public TextView formAmount;

    @BindView(R.id.form_number)
    public TextView formNumber;

    @BindView(R.id.return_amount)
    public TextView returnAmount;

    @BindView(R.id.step_one_image_view)
    public ImageView stepOneImageView;

    @BindView(R.id.step_two_image_view)
    public ImageView stepTwoImageView;

    @BindView(R.id.step_three_image_view)
    public ImageView stepThreeImageView;

    @BindView(R.id.step_four_image_view)
    public ImageView stepFourImageView;

    @BindView(R.id.receiptPanel)
    public View receiptPanel;

    @BindView(R.id.ivReceipt)
    public ImageView ivReceipt;

    @BindView(R.id.tvReceiptStatus)
    public TextView tvReceiptStatus;

    @BindView(R.id.btnReceipt)
    public View btnReceipt;

    /************************************** Static Methods ******************************************/
    public static TaxFreeFormModel getFormModel(FormDetailActivity activity) {
        // Static accessor that lets other classes read the form held by this activity.
        return activity.formModel;
    }

    public static Activity getInstance() {
        // Returns null once the activity it pointed to has been destroyed.
        return instance;
    }

    /************************************** Helper Methods *****************************************/
    public final void bindForm() {
        // Rounds down to two decimals, so 12.349 becomes 12.34. compareTo is used rather than
        // equals because equals also compares scale, and 0.00 would not equal ZERO. An amount such
        // as 0.004 rounds to 0.00 and is shown as "--".
        BigDecimal formAmountDecimal = formModel.getAmount().setScale(2, BigDecimal.ROUND_FLOOR);
        if (formAmountDecimal.compareTo(BigDecimal.ZERO) == 0) {
            formAmount.setText("--");
        }
        else {
            formAmount.setText(formAmountDecimal.toString());
        }
        // The form identifier is shown as plain text.
        formNumber.setText(String.valueOf(formModel.getIdentifier()));
        // The refund follows the same rule: rounded down to two decimals, with "--" shown for
        // zero.
        BigDecimal returnAmountDecimal = formModel.getRefund().setScale(2, BigDecimal.ROUND_FLOOR);
        if (returnAmountDecimal.compareTo(BigDecimal.ZERO) == 0) {
            returnAmount.setText("--");
        }
        else {
            returnAmount.setText(returnAmountDecimal.toString());
        }
    }

    public final void initSteps() {
        // Basic steps
        stepImages = new ArrayList<>();
        // The order of the adds fixes the step index, so the four views must go in from first to
        // fourth.
        stepImages.add(stepOneImageView);
        stepImages.add(stepTwoImageView);
        stepImages.add(stepThreeImageView);
        stepImages.add(stepFourImageView);
        stepLabels = new ArrayList<>();
        stepLabels.add(firstStepLabel);
        stepLabels.add(secondStepLabel);
        stepLabels.add(thirdStepLabel);
        stepLabels.add(fourthStepLabel);

        // 根据表格状态决定进展标签
        Constants.FormState state = formModel.getStatus();
        // Reads formModel, so loadFormFromIntent must already have run.
        updateSteps(state);
    }

    public final void loadForm() {
        mPresenter.loadForm(formModel.getFormId(), this);
    }

    public final void loadFormFromIntent(Bundle savedInstanceState) {
        formModel = getIntent().getExtras().getParcelable("FORM_MESSAGE");
    }

    public final void updateSteps(Constants.FormState state) {
        // The mapping gives the index of the last step reached, expected to be from 0 to 3.
        Integer index = Constants.FormStatusMapping().get(state);
        int imageIndex = 0;
        // Steps from 0 up to and including index turn green. For example, index 1 makes steps 0
        // and 1 green and leaves steps 2 and 3 for the gray loop.
        for (imageIndex = 0; imageIndex <= index; imageIndex++) {
            // steps reached so far are shown in green
            stepImages.get(imageIndex).setBackgroundResource(Constants.greenStepImages[imageIndex]);
            stepLabels.get(imageIndex).setTextColor(getResources().getColor(R.color.text_green));
        }
        // The rest up to step 3 turn gray. With index 3 this loop does not run at all.
        for (imageIndex = index + 1; imageIndex < 4; imageIndex++) {
            // remaining steps are shown in gray
            stepImages.get(imageIndex).setBackgroundResource(Constants.grayStepImages[imageIndex]);
            stepLabels.get(imageIndex).setTextColor(getResources().getColor(R.color.text_gray));
        }

    }

    /************************************** Override Methods ****************************************/
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result for request code 1000 is passed back to this activity's caller with RESULT_OK,
        // and this screen closes too.
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            setResult(RESULT_OK, new Intent());
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The form is reloaded on every resume, so the receipt status is refreshed after coming
        // back from another screen.
        loadForm();
    }

    @Override
    public void onDestroy() {
        // An older activity being destroyed must not clear the reference to a newer one that has
        // already replaced it.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    @Override
    public void onThrowable(Throwable e) {
        // Loading is hidden for any throwable. Errors that are not HTTP errors end here and leave
        // the receipt status as it was.
        hideLoading();
        if (!(e instanceof HttpException)) return;
        HttpException exception = (HttpException)e;
        // Only codes 555 and 404 change the status text and the button listener; any other code
        // leaves both untouched.
        switch (exception.code()) {
            case 555:
                tvReceiptStatus.setText(getResources().getString(R.string.receipt_status_error));
                btnReceipt.setOnClickListener(new FormDetailErrorClickListener(this));
                return;
            case 404:
                tvReceiptStatus.setText(getResources().getString(R.string.receipt_status_none));
                btnReceipt.setOnClickListener(new FormDetailNotFoundClickListener(this));
                return;
        }
    }

    /**************************************** View Callback Methods **********************************/
    @Override
    public void showImage(ImageModel image) {
        // When ListUtils.isInvalid rejects the image, the method returns before hideLoading, so
        // nothing on screen changes.
        if (ListUtils.isInvalid(image)) return;
        hideLoading();
        // A single non-blank URL wins over the list of URLs. If neither is present, btnReceipt
        // keeps whatever listener it had.
        if (image.getUrl() != null && !image.getUrl().trim().equals("")) {
            btnReceipt.setOnClickListener(new FormDetailReceiptClickListener(this, image));
        }
        else if (image.getMultipleURLs() != null && image.getMultipleURLs().size() > 0) {
            btnReceipt.setOnClickListener(new FormDetailMultiReceiptClickListener(this));
        }
        // Sets the text for the three listed statuses only; any other status leaves the previous
        // text.
        switch (image.getStatus()) {
            case approved:
                tvReceiptStatus.setText(getResources().getString(R.string.receipt_status_approved));
                break;
            case disapproved:
                tvReceiptStatus.setText(getResources().getString(R.string.receipt_status_disapproved));
                break;
            case notViewed:
                tvReceiptStatus.setText(getResources().getString(R.string.receipt_status_not_viewed));
                break;
        }
        // Runs after the URL branches on purpose: for a disapproved receipt, the reject listener
        // replaces any listener set above.
        if (image.getStatus() == Constants.ImageStatus.disapproved) {
            btnReceipt.setOnClickListener(new FormDetailRejectClickListener(this));
        }
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        // Published here so that getInstance works for as long as this activity is alive.
        instance = this;
        // Opens the private "myPref" preferences file used across the app.
        prefs = this.getSharedPreferences("myPref", MODE_PRIVATE);

        // Order matters: the form must be read before initSteps and bindForm, because both read
        // formModel.
        loadFormFromIntent(savedInstanceState);
        initSteps();
        bindForm();
    }

    @Override
    public void injectComponent() {
        ReceiptComponent.Builder builder = ReceiptComponent.builder();
        // This builder chain fills mPresenter, so it has to run before setView or loadForm.
        builder.appModule(getApplicationComponent()).repositoryModule(new FormDetailModule())
                .build().injectFormDetailActivity(this);
        // Registers this activity so the presenter's results reach showImage and onThrowable.
        mPresenter.setView(this);
    }

    /***************************** Template Methods ************************************/
    @Override
    public int getLayoutId() {
        return R.layout.activity_form_detail;
    }

    @OnClick({R.id.back})
    public void onClick(View view) {
        // The back button is the only bound click, so the view is not inspected.
        finish();
    }
}
