/*
 * BaseSubscriber for a list of MessageModel. When the list arrives it hides the view's loading
 * indicator and passes the list to MessageView.showMessages.
 */
package unnamed;

import java.util.List;

import pelvorio.de.tuishuibaoandroid.code.base.BaseSubscriber;
import pelvorio.de.tuishuibaoandroid.code.data.model.MessageModel;

/**
 * The message list of the message centre.
 */
public class FetchSubscriber extends BaseSubscriber<List<MessageModel>> {
    public final DataPresenter presenter;
    public final MessageView view;

    /**
     * The view goes both to the base class and into this field, and onNext uses the field.
     */
    public FetchSubscriber(DataPresenter presenter, MessageView view) {
        super(view);
        this.presenter = presenter;
        this.view = view;
    }

    @Override
    public void onNext(List<MessageModel> messages) {
        // Loading is hidden before the list is shown. An empty list is passed on unchanged.
        view.hideLoading();
        view.showMessages(messages);
    }
}
