/*
 * Dialog button handler that closes the dialog and then submits the order through the activity's
 * static callSubmitOrder.
 */
package unnamed;

import android.content.DialogInterface;

import pelvorio.de.tuishuibaoandroid.code.activity.ExShopStepActivity;

public class ExShopStepClickListener implements DialogInterface.OnClickListener {
        public final ExShopStepActivity activity;

        public ExShopStepClickListener(ExShopStepActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(final DialogInterface dialog, final int which) {
            // which is ignored, so every button using this listener submits.
            dialog.dismiss();
            ExShopStepActivity.callSubmitOrder(activity);
        }
    }
