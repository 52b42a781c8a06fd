package unnamed;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

/**
 * The app's one event bus. A caller picks the event type (register, toObservable, ofType, ...),
 * then subscribe hands it the events of that type, on the main thread.
 */
public class RxBus {

    private static final RxBus INSTANCE = new RxBus();

    private final Subject<Object, Object> bus = new SerializedSubject<>(PublishSubject.create());
    private Observable<?> selected = Observable.empty();

    public static RxBus getInstance() {
        return INSTANCE;
    }

    public static RxBus getDefault() {
        return INSTANCE;
    }

    public void post(Object event) {
        bus.onNext(event);
    }

    public void send(Object event) {
        post(event);
    }

    /** Selects the events of this type for the next subscribe. */
    public <T> Observable<T> toObservable(Class<T> eventType) {
        Observable<T> events = bus.ofType(eventType);
        selected = events;
        return events;
    }

    public <T> Observable<T> register(Class<T> eventType) {
        return toObservable(eventType);
    }

    public <T> Observable<T> registerType(Class<T> eventType) {
        return toObservable(eventType);
    }

    public <T> Observable<T> registerEventType(Class<T> eventType) {
        return toObservable(eventType);
    }

    public <T> Observable<T> setEventType(Class<T> eventType) {
        return toObservable(eventType);
    }

    public <T> Observable<T> observe(Class<T> eventType) {
        return toObservable(eventType);
    }

    public <T> Observable<T> ofType(Class<T> eventType) {
        return toObservable(eventType);
    }

    /** Hands the selected events to the callback on the main thread until unsubscribed. */
    @SuppressWarnings("unchecked")
    public <T> Subscription subscribe(final EventCallback<T> callback) {
        return ((Observable<T>) selected).observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::onEvent, callback::onError);
    }
}
