/*
 * Dialog button handler that dismisses the dialog and then starts the video activity on
 * MainActivity.
 */
package unnamed;

import android.content.DialogInterface;

import pelvorio.de.tuishuibaoandroid.MainActivity;

public class ExitDialogClickListener implements DialogInterface.OnClickListener {
        public final MainActivity activity;

        public ExitDialogClickListener(MainActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(final DialogInterface dialog, final int which) {
            dialog.dismiss();
            // which is not checked, so any button wired to this listener has the same effect.
            activity.startVideoActivity();
        }
    }
