package unnamed;

import java.util.List;

import rx.Observable;

import pelvorio.de.tuishuibaoandroid.code.data.model.MessageModel;

/**
 * The message calls on the rest client, created per call so a server switch takes effect at once.
 */
public class MessageRepositoryImpl implements MessageApi {

    public MessageRepositoryImpl() {
    }

    @Override
    public Observable<List<MessageModel>> getMessages() {
        return ApiClient.getInstance().createRestService(MessageApi.class).getMessages();
    }
}
