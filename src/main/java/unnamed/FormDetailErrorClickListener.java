/*
 * Click listener that opens ReceiptActivity for a result and passes the current form's id under
 * the extra key FormId.
 */
package unnamed;

import android.content.Intent;
import android.view.View;


import pelvorio.de.tuishuibaoandroid.code.activity.FormDetailActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.ReceiptActivity;

/** No usable receipt yet: take and upload its photos. */
public class FormDetailErrorClickListener implements View.OnClickListener {
    public final FormDetailActivity activity;

    public FormDetailErrorClickListener(FormDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Request code 1000 lets the activity's onActivityResult recognise this return. The form
        // model is read at click time, so it must already be set when the user taps.
        activity.startActivityForResult(new Intent(activity, ReceiptActivity.class)
                .putExtra("FormId", FormDetailActivity.getFormModel(activity).getFormId()), 1000);
    }
}
