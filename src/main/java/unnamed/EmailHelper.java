/*
 * Loosely checks that a non-null text is one address: no spaces, exactly one @, and a dot after
 * it.
 */
package unnamed;

import java.util.regex.Pattern;

public class EmailHelper {
    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");

    public static boolean isValidEmail(String email) {
        return email != null && EMAIL.matcher(email).matches();
    }
}
