package unnamed;

import java.util.List;

import rx.Observable;

import pelvorio.de.tuishuibaoandroid.code.base.BaseService;
import pelvorio.de.tuishuibaoandroid.code.data.model.MessageModel;

/**
 * The message use case: params() is the call the presenter runs.
 */
public abstract class Entity extends BaseService {

    public abstract Observable<List<MessageModel>> getMessages();

    public Observable<List<MessageModel>> params() {
        return getMessages();
    }
}
