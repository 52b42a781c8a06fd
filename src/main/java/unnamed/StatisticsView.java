/*
 * Callbacks a statistics screen implements: one receives the loaded statistics message, and the
 * other receives the failure when loading fails.
 */
package unnamed;

import pelvorio.de.tuishuibaoandroid.code.base.BaseView;
import pelvorio.de.tuishuibaoandroid.code.data.model.StatisticsMessageModel;

public interface StatisticsView extends BaseView {
    void getStatisticsSuc(StatisticsMessageModel statisticsMessageModel);

    void getStatisticsFail(Throwable e);
}
