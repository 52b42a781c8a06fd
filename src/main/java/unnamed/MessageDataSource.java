/*
 * Entity implementation whose getMessages returns the MessageApi source's observable unchanged, so
 * source must be set before the first call.
 */
package unnamed;

import java.util.List;

import rx.Observable;

import pelvorio.de.tuishuibaoandroid.code.data.model.MessageModel;

public class MessageDataSource extends Entity {
    public MessageApi source;
    @Override
    public Observable<List<MessageModel>> getMessages() {
        return source.getMessages();
    }
}
