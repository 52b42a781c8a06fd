/*
 * Each subscription installs its own TextWatcher on the view, forwards every onTextChanged to the
 * subscriber and removes that watcher on unsubscribe. The initial value comes from getText() at
 * subscribe time, emitted after the watcher is in place.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import rx.Observable;
import rx.Subscriber;
import rx.android.MainThreadSubscription;

/**
 * The text of a view as an Observable: its current text first, then each change.
 */
public final class TextChangeObservable {

    public static Observable<CharSequence> textChanges(final TextView view) {
        return Observable.create(new Observable.OnSubscribe<CharSequence>() {
            @Override
            public void call(final Subscriber<? super CharSequence> subscriber) {
                final TextWatcher watcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // Skips changes that fire after unsubscribing but before the watcher has
                        // been removed.
                        if (!subscriber.isUnsubscribed()) subscriber.onNext(s);
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                    }
                };
                view.addTextChangedListener(watcher);
                // MainThreadSubscription runs onUnsubscribe on the main thread, posting it there
                // when unsubscribe happens elsewhere, so the TextView's listener list is only
                // changed from the UI thread.
                subscriber.add(new MainThreadSubscription() {
                    @Override
                    protected void onUnsubscribe() {
                        view.removeTextChangedListener(watcher);
                    }
                });
                // Sent after the watcher is added, so an edit made between subscribing and this
                // line is not lost.
                subscriber.onNext(view.getText());
            }
        });
    }
}
