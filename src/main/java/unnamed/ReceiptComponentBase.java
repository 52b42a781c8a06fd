/*
 * Declares members-injection methods for FormDetailActivity and ReceiptActivity; calling one fills
 * that activity's injected fields.
 */
package unnamed;

import pelvorio.de.tuishuibaoandroid.code.activity.FormDetailActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.ReceiptActivity;

public interface ReceiptComponentBase {
    void injectFormDetailActivity(FormDetailActivity activity);

    void injectReceiptActivity(ReceiptActivity activity);
}
