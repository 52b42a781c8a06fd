/*
 * Runnable that hands the host fragment's dialog to its onDismiss. The dialog field is read at run
 * time, and nothing happens if it is null then.
 */
package unnamed;

import android.app.Dialog;

public class DismissRunnable implements Runnable {
  public final BaseDialogFragment host;

  public DismissRunnable(BaseDialogFragment host) {
    this.host = host;
  }

  @Override public void run() {
    BaseDialogFragment host = this.host;
    Dialog dialog = host.dialog;
    if (dialog != null) {
      host.onDismiss(dialog);
    }
  }
}
