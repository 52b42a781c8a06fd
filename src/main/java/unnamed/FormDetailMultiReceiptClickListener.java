/*
 * Click listener that opens PhotoCheckActivity with the list of receipt image URLs of the current
 * form, under the extra key imgs.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import java.util.ArrayList;

import pelvorio.de.tuishuibaoandroid.code.activity.FormDetailActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.PhotoCheckActivity;

/** Pages through the receipt photos of the form. */
public class FormDetailMultiReceiptClickListener implements View.OnClickListener {
    public final FormDetailActivity activity;

    public FormDetailMultiReceiptClickListener(FormDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The list is read at click time from the form's image, so the form model and its image
        // must already be loaded by then.
        ArrayList<String> urls = FormDetailActivity.getFormModel(activity).getImage().getMultipleURLs();
        // ArrayList is needed because putStringArrayListExtra accepts only that type. The list is
        // handed over as it is.
        activity.startActivity(new Intent(activity, PhotoCheckActivity.class).putStringArrayListExtra("imgs", urls));
    }
}
