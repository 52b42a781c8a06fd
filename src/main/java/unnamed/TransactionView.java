/*
 * View contract for a transaction screen: it receives a list of transaction messages or an error
 * to show.
 */
package unnamed;

import java.util.List;

import pelvorio.de.tuishuibaoandroid.code.base.BaseView;
import pelvorio.de.tuishuibaoandroid.code.data.model.TransactionMessageModel;

public interface TransactionView  extends BaseView{
    void showTransactions(List<TransactionMessageModel> transactions);
    void showError(Throwable e);
}
