/*
 * Wraps an RxJava 1 Observable so that it completes once the observable from
 * LifecycleEvents.takeUntilEvent(lifecycle, event) emits. Two transformers are equal, and hash
 * alike, when both lifecycle and event are equal.
 */
package unnamed;

import rx.Observable;

public final class UntilEventTransformer<T, R> implements LifecycleTransformer<T> {

	public final Observable<R> lifecycle;
	public final R event;

	public UntilEventTransformer(Observable<R> lifecycle, R event) {
		this.lifecycle = lifecycle;
		this.event = event;
	}

	@Override public Observable<T> call(Observable<T> source) {
		// takeUntil completes the source and unsubscribes from it at the first emission of the
		// other observable.
		return source.takeUntil(LifecycleEvents.takeUntilEvent(lifecycle, event));
	}

	@Override public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		UntilEventTransformer<?, ?> that = (UntilEventTransformer<?, ?>) o;
		// Both fields are dereferenced, so lifecycle and event must be non-null for equals and
		// hashCode to work.
		return lifecycle.equals(that.lifecycle) && event.equals(that.event);
	}

	@Override public int hashCode() {
		int result = lifecycle.hashCode();
		// Multiplying by 31 makes the field order count when the two hashes are combined.
		result = 31 * result + event.hashCode();
		return result;
	}

	@Override
	public String toString() {
		return "UntilEventObservableTransformer{"
				+ "lifecycle=" + lifecycle
				+ ", event=" + event
				+ '}';
	}
}
