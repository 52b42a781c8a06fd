package unnamed;

import pelvorio.de.tuishuibaoandroid.code.activity.FeedbackActivity;

/**
 * What the feedback component can fill in: the feedback screen.
 */
public interface FeedbackInjector {
    void inject(FeedbackActivity activity);
}
