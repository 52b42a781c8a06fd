package unnamed;

import pelvorio.de.tuishuibaoandroid.code.data.model.NameListTemplateModel;

import pelvorio.de.tuishuibaoandroid.code.base.BaseView;

/** The result of uploading photos of a name list. */
public interface PhotoRollView extends BaseView {

    void onSubmitSuccess(NameListTemplateModel model);

    void onError(Throwable e);
}
