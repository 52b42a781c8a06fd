package unnamed;

import android.content.DialogInterface;

import pelvorio.de.tuishuibaoandroid.code.activity.CertificationActivity2;
import pelvorio.de.tuishuibaoandroid.code.common.widget.AddressDialog;

/**
 * The address typed in the dialog becomes the address to save and is shown on the screen.
 */
public class AddressPositiveListener implements DialogInterface.OnClickListener {
    public final CertificationActivity2 activity;
    public final AddressDialog.Builder builder;

    public AddressPositiveListener(CertificationActivity2 activity, AddressDialog.Builder builder) {
        this.activity = activity;
        this.builder = builder;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.addressValue.setText(CertificationActivity2.setAddress(activity, builder.getDetailAddress()));
    }
}
