/*
 * Static helpers for blank checks, trimmed and null-aware equality, mobile number matching and
 * fixed-decimal formatting.
 */
package unnamed;

import java.math.BigDecimal;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtils {

    public static String nullToZero(String s) {
        return isEmpty(s) ? "0" : s;
    }

    /**
     * The text "null" counts as empty after trimming. This does not match isNotEmpty: " null " is
     * both isEmpty and isNotEmpty.
     */
    public static boolean isEmpty(String str) {
        return (str == null || "".equals(str.trim()) || "null".equals(str.trim()));
    }

    /**
     * Matches exactly 11 digits starting with 1, such as 13800000000. The pattern is compiled on
     * every call, and a null argument throws inside the matcher.
     */
    public static boolean isPhoneNumber(String phoneNumber) {
        String phoneNumberRegex = "^1\\d{10}$";
        Pattern p = Pattern.compile(phoneNumberRegex);
        Matcher matcher = p.matcher(phoneNumber);
        return matcher.matches();
    }

    public static boolean isNotEmpty(String str) {
        return !(str == null || "".equals(str.trim()));
    }

    /**
     * Throws NullPointerException if either argument is null; use isEqual for null-aware
     * comparison.
     */
    public static boolean equalsTrimmed(String str1, String str2) {
        return str1.trim().equals(str2.trim());
    }

    public static boolean isEqual(String str1, String str2) {
        return str1 == null ? str2 == null : str1.equals(str2);
    }

    /**
     * Rounds half up from the double's exact binary value, so fixed 2 with 1.005 gives "1.00"
     * because 1.005 is stored slightly below itself. String.format uses the default locale, which
     * can make the decimal separator a comma.
     */
    public static String formatDecimal(int fixed, double value) {
        BigDecimal bigDecimal = new BigDecimal(value);
        double f1 = bigDecimal.setScale(fixed, BigDecimal.ROUND_HALF_UP).doubleValue();
        return String.format("%." + fixed + "f", f1);
    }
}
