/*
 * Subscriber for raw Retrofit responses that only passes the view to BaseSubscriber and keeps a
 * presenter reference. It overrides no callbacks, so all handling is inherited.
 */
package unnamed;

import okhttp3.ResponseBody;

import retrofit2.Response;

import pelvorio.de.tuishuibaoandroid.code.base.BaseSubscriber;
import pelvorio.de.tuishuibaoandroid.code.base.BaseView;

/**
 * A simple wrapper of {@link BaseSubscriber} for fetching response
 */
public class RetrofitSubscriber extends BaseSubscriber<Response<ResponseBody>> {

    public final MainPresenter presenter;

    public RetrofitSubscriber(MainPresenter presenter, BaseView baseView) {
        super(baseView);
        this.presenter = presenter;
    }

}
