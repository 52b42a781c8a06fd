/*
 * Click listener that opens ReasonActivity with the current form model under the extra key
 * taxformmodel.
 */
package unnamed;

import android.content.Intent;
import android.view.View;


import pelvorio.de.tuishuibaoandroid.code.activity.FormDetailActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.ReasonActivity;

/** A refused receipt: why, and what to do next. */
public class FormDetailRejectClickListener implements View.OnClickListener {
    public final FormDetailActivity activity;

    public FormDetailRejectClickListener(FormDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The whole model is put in the Intent, so its class must be Parcelable or Serializable
        // for putExtra to accept it. It is read at click time.
        activity.startActivity(new Intent(activity, ReasonActivity.class)
                .putExtra("taxformmodel", FormDetailActivity.getFormModel(activity)));
    }
}
