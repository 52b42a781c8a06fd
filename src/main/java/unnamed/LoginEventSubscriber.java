/*
 * Each AuthCodeRequest event starts a third-party login through the activity's presenter. The call
 * uses the WeChat party, a fixed app id and the event's code.
 */
package unnamed;

import pelvorio.de.tuishuibaoandroid.code.activity.NewLoginActivity;
import pelvorio.de.tuishuibaoandroid.code.common.Constants;

/**
 * The WeChat sign-in code, handed over by WXEntryActivity, logs the user in.
 */
public class LoginEventSubscriber extends EventCallback<AuthCodeRequest> {
    public final NewLoginActivity activity;

    public LoginEventSubscriber(NewLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEvent(AuthCodeRequest request) {
        // Token and uid are null because only the code is sent, and the activity is the
        // BaseActivity the call runs under.
        activity.mPresenter.loginWithThirdParty(Constants.ThirdParty.wechat, "YOUR_WECHAT_APP_ID", request.getCode(), null, null, activity);
    }
}
