package unnamed;

import pelvorio.de.tuishuibaoandroid.code.activity.RegistActivity;

/**
 * The calling code picked on NationalityActivity, shown on the registration screen.
 */
public class RegistEventSubscriber extends EventCallback<LoginEvent> {
    public final RegistActivity activity;

    public RegistEventSubscriber(RegistActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEvent(LoginEvent event) {
        activity.countryCodeText.setText(event.getNationality().getPhone());
    }
}
