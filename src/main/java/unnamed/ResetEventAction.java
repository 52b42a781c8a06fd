package unnamed;

import pelvorio.de.tuishuibaoandroid.code.activity.ResetActivity;

/**
 * The calling code picked on NationalityActivity, shown on the forgotten-password screen.
 */
public class ResetEventAction extends EventCallback<LoginEvent> {
    public final ResetActivity activity;

    public ResetEventAction(ResetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEvent(LoginEvent event) {
        ResetActivity.setNationality(activity, event.getNationality());
        activity.countryCodeText.setText(event.getNationality().getPhone());
    }
}
