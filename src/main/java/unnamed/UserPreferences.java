/*
 * Persists the user's profile as flat key/value entries in the private SharedPreferences file
 * "myPref" and rebuilds a UserModel from them. saveUser and loadUser must agree on every key and
 * value type: strings, booleans, longs and an int are stored natively, while the three money
 * totals go through their string form. loadUser treats an empty or missing API key as no user and
 * returns null, so a saved user whose API key was empty reads back as null.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import pelvorio.de.tuishuibaoandroid.code.data.model.UserModel;

public class UserPreferences {
    /**
     * The key strings below are the names stored on disk; renaming any of them leaves values saved
     * under the old name unread.
     */
    private static final String USER_ID = "userId";
    private static final String API_KEY = "apiKey";
    /**
     * Both save and load use this literal exactly as written, trailing semicolon included.
     */
    private static final String IS_API_KEY_ACTIVE = "isApiKeyActive;";
    private static final String TELEPHONE = "telephone";
    private static final String PASSWORD = "password";
    private static final String IS_GUIDE = "isGuide";
    private static final String LASTNAME = "lastname";
    private static final String FIRSTNAME = "firstname";
    private static final String CHINESENAME = "chinesename";
    private static final String CHINESE_LASTNAME = "chineseLastname";
    private static final String EMAIL = "email";
    private static final String ADDRESS = "address";
    private static final String PASS_ID = "passID";
    private static final String WECHATID = "wechatID";
    private static final String ALIPAYID = "alipayID";
    private static final String BANK_ACCOUNT = "bankAccount";
    private static final String QR_URL = "qrURL";
    private static final String PROFILE_URL = "profileURL";
    private static final String BAR_CODE_URL = "barCodeURL";
    private static final String TELEPHONE_VERIFIED = "telephoneVerified";
    private static final String EMAIL_VERIFIED = "emailVerified";
    private static final String PASS_VERIFIED = "passVerified";
    private static final String FIRST_BLOOD = "firstBlood";
    private static final String CURRENT_FORMGROUP = "currentFormGroup";
    /**
     * Name of the SharedPreferences file shared by saveUser and loadUser.
     */
    private static final String MY_PREF = "myPref";
    private static final String REFERENCE_USER_ID = "referenceUserId";
    private static final String RANKING = "ranking";
    private static final String TOTAL_CONFIRMED_AMOUNT = "totalConfirmedAmount";
    private static final String TOTAL_REFUND = "totalRefund";
    private static final String TOTAL_STAGED_AMOUNT = "totalStagedAmount";
    private static final String THIRD_PARTY_ID = "thirdPartyId";
    /**
     * This value is stored under the key "is_sign_agreement", not under a name derived from the
     * constant.
     */
    private static final String IS_SIGN_GDPR = "is_sign_agreement";
    /**
     * A null context or null user makes this a no-op rather than throwing.
     */
    public static void saveUser(Context context, UserModel user) {
        if (context == null || user == null) {
            return;
        }

        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences sharedPreferences = context.getSharedPreferences(MY_PREF, 0);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putLong(USER_ID, user.getUserId());
        // Empty or null strings are written as "", so after a round trip loadUser yields "" for
        // them, not null.
        editor.putString(API_KEY, TextUtils.isEmpty(user.getApiKey()) ? "" : user.getApiKey());
        editor.putBoolean(IS_API_KEY_ACTIVE, user.isApiKeyActive());
        editor.putString(TELEPHONE, TextUtils.isEmpty(user.getTelephone()) ? "" : user.getTelephone());
        // The password is never persisted here, and any earlier stored password is deleted, so
        // loadUser then reads null for it.
        editor.remove(PASSWORD);
        editor.putBoolean(IS_GUIDE, user.isGuide());
        editor.putString(LASTNAME, TextUtils.isEmpty(user.getLastname()) ? "" : user.getLastname());
        editor.putString(FIRSTNAME, TextUtils.isEmpty(user.getFirstname()) ? "" : user.getFirstname());
        editor.putString(CHINESE_LASTNAME, TextUtils.isEmpty(user.getChineseLastname()) ? "" : user.getChineseLastname());

        editor.putString(CHINESENAME, TextUtils.isEmpty(user.getChinesename()) ? "" : user.getChinesename());
        editor.putString(ADDRESS, TextUtils.isEmpty(user.getAddress()) ? "" : user.getAddress());
        editor.putString(EMAIL, TextUtils.isEmpty(user.getEmail()) ? "" : user.getEmail());
        editor.putString(PASS_ID, TextUtils.isEmpty(user.getPassID()) ? "" : user.getPassID());
        editor.putString(WECHATID, TextUtils.isEmpty(user.getWechatID()) ? "" : user.getWechatID());
        editor.putString(ALIPAYID, TextUtils.isEmpty(user.getAlipayID()) ? "" : user.getAlipayID());
        editor.putString(BANK_ACCOUNT, TextUtils.isEmpty(user.getBankAccount()) ? "" : user.getBankAccount());
        editor.putString(QR_URL, TextUtils.isEmpty(user.getQrURL()) ? "" : user.getQrURL());
        editor.putString(BAR_CODE_URL, TextUtils.isEmpty(user.getBarCodeURL()) ? "" : user.getBarCodeURL());
        editor.putString(PROFILE_URL, TextUtils.isEmpty(user.getProfileURL()) ? "" : user.getProfileURL());
        editor.putString(REFERENCE_USER_ID, TextUtils.isEmpty(user.getReferenceUserId()) ? "" : user.getReferenceUserId());
        editor.putInt(RANKING, user.getRanking());
        // Amounts are stored as text: a total of 12.5 becomes "12.5" and is parsed back with
        // Double.valueOf.
        editor.putString(TOTAL_CONFIRMED_AMOUNT, String.valueOf(user.getTotalConfirmedAmount()));
        editor.putString(TOTAL_REFUND, String.valueOf(user.getTotalRefund()));
        editor.putString(TOTAL_STAGED_AMOUNT, String.valueOf(user.getTotalStagedAmount()));
        editor.putString(THIRD_PARTY_ID, !TextUtils.isEmpty(user.getThirdPartyId()) ? user.getThirdPartyId() : "");
        editor.putBoolean(EMAIL_VERIFIED, user.isEmailVerified());
        editor.putBoolean(PASS_VERIFIED, user.isPassVerified());
        editor.putBoolean(TELEPHONE_VERIFIED, user.isTelephoneVerified());
        editor.putBoolean(FIRST_BLOOD, user.isFirstBlood());
        editor.putLong(CURRENT_FORMGROUP, user.getSelectedFormGroupId());
        // A null GDPR flag writes nothing, which leaves any value from an earlier save in place;
        // loadUser sets the flag only when the key exists.
        if (user.getSignGdpr() != null){
            editor.putBoolean(IS_SIGN_GDPR, user.getSignGdpr());
        }
        // commit writes synchronously and returns whether it succeeded; that result is ignored
        // here.
        editor.commit();
    }

    /**
     * Each getter supplies the default for an absent key: null for strings, false for flags, and 0
     * for ids, ranking and form group.
     */
    public static UserModel loadUser(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(MY_PREF, 0);
        UserModel user = new UserModel();

        user.setUserId(sharedPreferences.getLong(USER_ID, 0));
        // The API key is read here and again at the end, where the second read decides whether a
        // user is returned.
        user.setApiKey(sharedPreferences.getString(API_KEY, null));
        user.setApiKeyActive(sharedPreferences.getBoolean(IS_API_KEY_ACTIVE, false));
        user.setTelephone(sharedPreferences.getString(TELEPHONE, null));
        user.setPassword(sharedPreferences.getString(PASSWORD, null));
        user.setGuide(sharedPreferences.getBoolean(IS_GUIDE, false));
        user.setFirstname(sharedPreferences.getString(FIRSTNAME, null));
        user.setLastname(sharedPreferences.getString(LASTNAME, null));
        user.setChineseLastname(sharedPreferences.getString(CHINESE_LASTNAME, null));
        user.setChinesename(sharedPreferences.getString(CHINESENAME, null));
        user.setEmail(sharedPreferences.getString(EMAIL, null));
        user.setAddress(sharedPreferences.getString(ADDRESS, null));
        user.setPassID(sharedPreferences.getString(PASS_ID, null));
        user.setWechatID(sharedPreferences.getString(WECHATID, null));
        user.setAlipayID(sharedPreferences.getString(ALIPAYID, null));
        user.setBankAccount(sharedPreferences.getString(BANK_ACCOUNT, null));
        user.setQrURL(sharedPreferences.getString(QR_URL, null));
        user.setProfileURL(sharedPreferences.getString(PROFILE_URL, null));
        user.setBarCodeURL(sharedPreferences.getString(BAR_CODE_URL, null));
        user.setReferenceUserId(sharedPreferences.getString(REFERENCE_USER_ID, null));
        user.setRanking(sharedPreferences.getInt(RANKING, 0));
        // Each total keeps UserModel's own default when the stored text is missing or empty.
        String totalConfirmedAmount = sharedPreferences.getString(TOTAL_CONFIRMED_AMOUNT, null);
        if (!TextUtils.isEmpty(totalConfirmedAmount)) {
            user.setTotalConfirmedAmount(Double.valueOf(totalConfirmedAmount));
        }
        String totalRefund = sharedPreferences.getString(TOTAL_REFUND, null);
        if (!TextUtils.isEmpty(totalRefund)) {
            user.setTotalRefund(Double.valueOf(totalRefund));
        }
        String totalStagedAmount = sharedPreferences.getString(TOTAL_STAGED_AMOUNT, null);
        if (!TextUtils.isEmpty(totalStagedAmount)) {
            user.setTotalStagedAmount(Double.valueOf(totalStagedAmount));
        }
        user.setThirdPartyId(sharedPreferences.getString(THIRD_PARTY_ID, null));
        user.setTelephoneVerified(sharedPreferences.getBoolean(TELEPHONE_VERIFIED, false));
        user.setEmailVerified(sharedPreferences.getBoolean(EMAIL_VERIFIED, false));
        user.setPassVerified(sharedPreferences.getBoolean(PASS_VERIFIED, false));
        user.setFirstBlood(sharedPreferences.getBoolean(FIRST_BLOOD, false));
        user.setSelectedFormGroupId(sharedPreferences.getLong(CURRENT_FORMGROUP, 0));
        // contains keeps an unset flag distinct from false: the setter is skipped when the key was
        // never written.
        if (sharedPreferences.contains(IS_SIGN_GDPR)) {
            user.setSignGdpr(sharedPreferences.getBoolean(IS_SIGN_GDPR, false));
        }
        // The API key gates the result: a missing value or "" returns null even though the rest of
        // the model has been filled.
        String apikey = sharedPreferences.getString(API_KEY, null);
        if (TextUtils.isEmpty(apikey)) {
            return null;
        }
        return user;
    }
}
