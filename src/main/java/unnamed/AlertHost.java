package unnamed;

import android.view.View;
import android.widget.AdapterView;

import pelvorio.de.tuishuibaoandroid.code.activity.ReceiptActivity;

/**
 * A tap on a receipt tile asks for a photo: take one or pick one.
 */
public class AlertHost implements AdapterView.OnItemClickListener {
    public final ReceiptActivity activity;

    public AlertHost(ReceiptActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ReceiptActivity.selfOf(activity).showPhotoDialog();
    }
}
