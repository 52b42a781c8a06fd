package unnamed;

import com.trello.rxlifecycle.RxLifecycle;
import com.trello.rxlifecycle.android.ActivityEvent;

import rx.Observable;

/**
 * Ends a stream when the screen's lifecycle reaches the given event.
 */
public class vE {
    public static <T> Observable.Transformer<T, T> a(Observable<ActivityEvent> lifecycle, ActivityEvent event) {
        return RxLifecycle.<T, ActivityEvent>bindUntilEvent(lifecycle, event);
    }
}
