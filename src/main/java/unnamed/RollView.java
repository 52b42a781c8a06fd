/*
 * Callbacks that RollPresenter drives. Banners have only a success callback. The template list and
 * template deletion, which is done as a status change, each have a success callback and a failure
 * callback.
 */
package unnamed;

import java.util.List;

import pelvorio.de.tuishuibaoandroid.code.data.model.BannerModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.NameListTemplateModel;

import pelvorio.de.tuishuibaoandroid.code.base.BaseView;

/** What the guide's name-list tab shows. */
public interface RollView extends BaseView {

    /**
     * No failure counterpart exists, which matches RollPresenter.getBanners overriding only
     * onNext.
     */
    void getBannersSuccess(List<BannerModel> list);

    void getNameListTemplates(List<NameListTemplateModel> list);

    void getNameListTemplatesFail(Throwable throwable);

    void deleteNameListTemplates(NameListTemplateModel model);

    void deleteNameListTemplatesFail(Throwable throwable);
}
