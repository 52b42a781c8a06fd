/*
 * Forwards a fetched tag list to the presenter's tags view. On error, BaseSubscriber's handling
 * runs first, then getTagsFail on the presenter's error view.
 */
package unnamed;

import java.util.List;

import pelvorio.de.tuishuibaoandroid.code.base.BaseSubscriber;
import pelvorio.de.tuishuibaoandroid.code.base.BaseView;
import pelvorio.de.tuishuibaoandroid.code.data.model.Tag;

public class TagSubscriber extends BaseSubscriber<List<Tag>> {
    public final CityDataPresenter presenter;

    public TagSubscriber(CityDataPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(List<Tag> list) {
        CityDataPresenter.getTagsView(this.presenter).getTagsSuc(list);
    }

    @Override
    public void onError(Throwable e) {
        // super runs first, so base error handling happens before the view is told.
        super.onError(e);
        CityDataPresenter.getTagsErrorView(this.presenter).getTagsFail(e);
    }
}
