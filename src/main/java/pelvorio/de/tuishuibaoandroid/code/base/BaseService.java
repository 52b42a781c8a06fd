package pelvorio.de.tuishuibaoandroid.code.base;

import com.trello.rxlifecycle.RxLifecycle;
import com.trello.rxlifecycle.android.ActivityEvent;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Runs a call off the main thread and hands its result to the subscriber on the main thread;
 * with a screen given, the call is dropped when that screen is destroyed.
 */
public abstract class BaseService {

    public <T> Subscription execute(Subscriber<T> subscriber, Observable<T> observable, BaseActivity activity) {
        return observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.<T, ActivityEvent>bindUntilEvent(activity.lifecycle(), ActivityEvent.DESTROY))
                .subscribe(subscriber);
    }

    public <T> Subscription execute(Subscriber<T> subscriber, Observable<T> observable) {
        return observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
