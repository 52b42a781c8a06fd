package unnamed;

import java.util.regex.Pattern;

/**
 * The e-mail address check of the account screens.
 */
public class EmailValidator {
    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$");

    public static boolean isValidEmail(String email) {
        return email != null && EMAIL.matcher(email).matches();
    }

    public static boolean isEmail(String email) {
        return isValidEmail(email);
    }

    public static boolean isValid(String email) {
        return isValidEmail(email);
    }

    /** An 18-character resident ID number: 17 digits and a digit or X. */
    public static boolean isValidIdCard(String idCard) {
        return idCard != null && idCard.matches("\\d{17}[\\dXx]");
    }

    /** A 15-digit resident ID number of the first generation. */
    public static boolean isValidIdCardNumber(String idCard) {
        return idCard != null && idCard.matches("\\d{15}");
    }
}
