package unnamed;

import android.view.View;

import pelvorio.de.tuishuibaoandroid.code.activity.ReceiptActivity;

/**
 * Uploads the photos taken so far as the receipt of the screen's form.
 */
public class NextButtonClickListener implements View.OnClickListener {
    public final ReceiptActivity activity;

    public NextButtonClickListener(ReceiptActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showLoading();
        ((ImageUploadPresenter) ReceiptActivity.presenterOf(activity)).uploadImages(
                ReceiptActivity.getFormId(activity), ReceiptActivity.getImagePaths(activity), activity);
    }
}
