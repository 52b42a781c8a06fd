package unnamed;

import android.text.TextUtils;
import android.util.Patterns;

/**
 * Checks that a text is an email address.
 */
public class EmailValidator {

    public static boolean isValidEmail(String email) {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }
}
