package unnamed;

import pelvorio.de.tuishuibaoandroid.code.activity.ReferenceUserActivity;

/**
 * The calling code picked on NationalityActivity, shown on the referrer screen.
 */
public class EventSubscriber extends EventCallback<LoginEvent> {
    public final ReferenceUserActivity activity;

    public EventSubscriber(ReferenceUserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEvent(LoginEvent event) {
        activity.setNationality(event.getNationality());
        activity.countryCodeText.setText(event.getNationality().getPhone());
    }
}
