package pelvorio.de.tuishuibaoandroid.code.base;

import rx.Observable;
import rx.functions.Func1;

/**
 * Unwraps an envelope: its content on code 0, else an error with its message.
 */
public class BaseFunc<T> implements Func1<BaseResp<T>, Observable<T>> {

    @Override
    public Observable<T> call(BaseResp<T> resp) {
        if (resp.getCode() == 0) {
            return Observable.just(resp.getContent());
        }
        return Observable.error(new IllegalStateException(resp.getMessage()));
    }
}
