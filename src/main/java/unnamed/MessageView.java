/*
 * View contract that extends the base view with a single callback for displaying a list of message
 * models.
 */
package unnamed;

import java.util.List;

import pelvorio.de.tuishuibaoandroid.code.base.BaseView;
import pelvorio.de.tuishuibaoandroid.code.data.model.MessageModel;

public interface MessageView extends BaseView {
    void showMessages(List<MessageModel> messageModels);
}
