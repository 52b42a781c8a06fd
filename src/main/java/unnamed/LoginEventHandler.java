/*
 * Applies a LoginEvent to the login screen. It stores the event's nationality on the activity and
 * shows that nationality's getPhone value in the country code text field.
 */
package unnamed;

import pelvorio.de.tuishuibaoandroid.code.activity.LoginActivity;

public class LoginEventHandler extends EventCallback<LoginEvent> {
  public final LoginActivity activity;

  public LoginEventHandler(LoginActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onEvent(LoginEvent event) {
    activity.nationality = event.getNationality();
    activity.countryCodeText.setText(activity.nationality.getPhone());
  }
}
