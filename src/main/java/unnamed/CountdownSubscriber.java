package unnamed;

import android.widget.TextView;

import rx.Subscriber;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.activity.CreateFromActivity;

/**
 * While a request waits out its minute, the apply button shows the seconds left; at the end it
 * reads as before and can be tapped again.
 */
public class CountdownSubscriber extends Subscriber<Long> {
    public final CreateFromActivity activity;

    public CountdownSubscriber(CreateFromActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(Long tick) {
        TextView button = activity.findViewById(R.id.apply);
        button.setText(activity.getString(R.string.forms_apply_wait, CreateFromActivity.getCountdownSeconds(activity) - tick));
    }

    @Override
    public void onCompleted() {
        TextView button = activity.findViewById(R.id.apply);
        button.setText(R.string.forms_apply);
        button.setClickable(true);
    }

    @Override
    public void onError(Throwable e) {
        onCompleted();
    }
}
