package unnamed;

import pelvorio.de.tuishuibaoandroid.code.activity.UpdateTelephoneActivity;

/**
 * The calling code picked on NationalityActivity, shown on the telephone change screen.
 */
public class PhoneEventSubscriber extends EventCallback<LoginEvent> {
    public final UpdateTelephoneActivity activity;

    public PhoneEventSubscriber(UpdateTelephoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEvent(LoginEvent event) {
        activity.countryCodeText.setText(event.getNationality().getPhone());
    }
}
