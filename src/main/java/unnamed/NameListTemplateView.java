/*
 * Callbacks a presenter uses to report a name-list template create or update: one success and one
 * error method for each.
 */
package unnamed;

import pelvorio.de.tuishuibaoandroid.code.data.model.NameListTemplateModel;

import pelvorio.de.tuishuibaoandroid.code.base.BaseView;

/** Results of creating or updating a name-list template. */
public interface NameListTemplateView extends BaseView {

    void onTemplateAdded(NameListTemplateModel model);

    void onTemplateUpdated(NameListTemplateModel model);

    void onAddTemplateError(Throwable e);

    void onUpdateTemplateError(Throwable e);
}
