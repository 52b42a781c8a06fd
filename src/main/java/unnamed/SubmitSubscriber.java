/*
 * Hands a coordinate conversion result to the view's getTransformedLocation; the view must be a
 * StoreListView2 or the cast throws, and loading is not hidden here.
 */
package unnamed;

import pelvorio.de.tuishuibaoandroid.code.base.BaseSubscriber;
import pelvorio.de.tuishuibaoandroid.code.base.BaseView;
import pelvorio.de.tuishuibaoandroid.code.data.model.GaoDeLocationModel;

public class SubmitSubscriber extends BaseSubscriber<GaoDeLocationModel> {

    public final CityDataPresenter presenter;

    public SubmitSubscriber(CityDataPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(GaoDeLocationModel resp) {
        ((StoreListView2) mView).getTransformedLocation(resp);
    }
}
