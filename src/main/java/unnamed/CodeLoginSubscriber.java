package unnamed;

import pelvorio.de.tuishuibaoandroid.code.base.BaseActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseSubscriber;
import pelvorio.de.tuishuibaoandroid.code.data.model.MsLoginModel;

/**
 * The token login after a registration: the tokens are kept for the ms services.
 */
public class CodeLoginSubscriber extends BaseSubscriber<MsLoginModel> {
    public final RegistPresenter presenter;
    public final BaseActivity activity;

    public CodeLoginSubscriber(RegistPresenter presenter, PaymentView view, BaseActivity activity) {
        super(view);
        this.presenter = presenter;
        this.activity = activity;
    }

    @Override
    public void onNext(MsLoginModel model) {
        LoginStore.saveLogin(activity, model);
    }
}
