/*
 * Declares fourteen inject overloads, one for each account screen, ranging from LoginActivity and
 * RegistActivity to ProfileActivity, AddressActivity and AgreementActivity. An implementation
 * fills the members of whichever screen is passed, chosen by the argument's compile-time type.
 */
package unnamed;

import pelvorio.de.tuishuibaoandroid.code.activity.AddressActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.AgreementActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.CertificationActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.CertificationActivity2;
import pelvorio.de.tuishuibaoandroid.code.activity.FillUserInfoActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.LoginActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.NewLoginActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.ProfileActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.ReferenceUserActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.RegistActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.ResetActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.ResetPasswordActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.UpdateEmailActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.UpdateTelephoneActivity;

/**
 * The account screens the user chain injects.
 */
public interface ActivityInjector2 {
    void inject(UpdateEmailActivity activity);

    void inject(UpdateTelephoneActivity activity);

    void inject(LoginActivity activity);

    void inject(FillUserInfoActivity activity);

    void inject(CertificationActivity activity);

    void inject(ProfileActivity activity);

    void inject(RegistActivity activity);

    void inject(ResetActivity activity);

    void inject(ResetPasswordActivity activity);

    void inject(ReferenceUserActivity activity);

    void inject(AddressActivity activity);

    /**
     * NewLoginActivity gets its own overload next to LoginActivity. A new screen needs its own
     * overload here to be injected as its own type.
     */
    void inject(NewLoginActivity activity);

    /**
     * CertificationActivity2 likewise has an overload separate from CertificationActivity, so each
     * screen is injected by its own method.
     */
    void inject(CertificationActivity2 activity);

    void inject(AgreementActivity activity);
}
