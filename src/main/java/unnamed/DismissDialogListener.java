/*
 * Dialog button listener that closes the dialog whichever button was pressed; the button index is
 * ignored.
 */
package unnamed;

import android.content.DialogInterface;

public class DismissDialogListener implements DialogInterface.OnClickListener {
    public final AlertHost owner;

    public DismissDialogListener(AlertHost owner) {
        this.owner = owner;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
