/*
 * Passes statistics results for a FormPresenter to its view. A successful StatisticsMessageModel
 * goes to getStatisticsSuc. An error first runs the base handling and then goes to
 * getStatisticsFail. The view is cast to StatisticsView, so the presenter's view must implement
 * it.
 */
package unnamed;

import pelvorio.de.tuishuibaoandroid.code.base.BaseSubscriber;
import pelvorio.de.tuishuibaoandroid.code.base.BaseView;
import pelvorio.de.tuishuibaoandroid.code.data.model.StatisticsMessageModel;

public class StatisticsSubscriber extends BaseSubscriber<StatisticsMessageModel> {

  public final FormPresenter presenter;

  public StatisticsSubscriber(FormPresenter presenter, BaseView baseView) {
    super(baseView);
    this.presenter = presenter;
  }

  @Override
  public void onNext(StatisticsMessageModel statisticsMessageModel) {
    ((StatisticsView) FormPresenter.getViewThree(presenter)).getStatisticsSuc(statisticsMessageModel);
  }

  @Override
  public void onError(Throwable e) {
    super.onError(e);
    ((StatisticsView) FormPresenter.getViewFour(presenter)).getStatisticsFail(e);
  }
}
