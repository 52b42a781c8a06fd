package unnamed;

import pelvorio.de.tuishuibaoandroid.code.activity.ProfileActivity;

/**
 * A user changed elsewhere (passport, address) is shown again on the profile screen.
 */
public class ProfileUserEventAction extends EventCallback<UserUpdatedEvent> {
    public final ProfileActivity activity;

    public ProfileUserEventAction(ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEvent(UserUpdatedEvent event) {
        activity.loadUserProfile();
    }
}
