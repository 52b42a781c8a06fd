package unnamed;

import pelvorio.de.tuishuibaoandroid.code.base.BaseView;

/**
 * The feedback screen: told when the feedback was sent (onSuccess) or could not be.
 */
public interface FeedbackView extends BaseView {
    void onSubmitFailed(Throwable error);
}
