/*
 * Callbacks the history screen implements: one receives the loaded name lists, and the other
 * receives the failure when loading fails.
 */
package unnamed;

import java.util.List;

import pelvorio.de.tuishuibaoandroid.code.data.model.NameListModel;

import pelvorio.de.tuishuibaoandroid.code.base.BaseView;

/** Name lists sent to stores. */
public interface SendHistoryView extends BaseView {

    void showHistory(List<NameListModel> list);

    void showError(Throwable e);
}
