package unnamed;

import android.content.DialogInterface;

/**
 * OnClick listener which simply closes the dialog box it is attached to.
 */
public class DialogDismissListener implements DialogInterface.OnClickListener {

	public final ActionDialogHost owner;

	public DialogDismissListener(ActionDialogHost owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface i, int which) {
		i.dismiss();
	}
}
