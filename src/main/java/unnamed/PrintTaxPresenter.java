/*
 * Requests printing of tax forms. printTaxForm checks the network, shows loading, and then
 * executes the interactor's print request with a PrintTaxSubscriber bound to this presenter and
 * its view. The static accessors return mView for use by other classes.
 */
package unnamed;

import java.util.List;

import pelvorio.de.tuishuibaoandroid.code.base.BaseAbstractPresenter;
import pelvorio.de.tuishuibaoandroid.code.base.BaseActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseView;

public class PrintTaxPresenter extends BaseAbstractPresenter<PrintTaxView> {



    // interactor
    public ApiUseCase interactor;

    // Expose the attached view to the subscribers.
    public static BaseView getViewOne(PrintTaxPresenter presenter) {
        return presenter.mView;
    }

    public static BaseView getViewTwo(PrintTaxPresenter presenter) {
        return presenter.mView;
    }

    public void printTaxForm(String email,String country,String uuid,List<String> taxNums, BaseActivity baseActivity){
        if(!checkNetWork()) return;
        mView.showLoading();
        interactor.execute(new PrintTaxSubscriber(this, mView),interactor.requestPrintTaxForms(email,country,uuid,taxNums),baseActivity);
    }

}
