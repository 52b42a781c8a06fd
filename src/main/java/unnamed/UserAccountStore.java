package unnamed;

import android.content.Context;

/**
 * The user's local store under another name: its session is AccountManager's user store.
 */
public class UserAccountStore {

    private final Context context;

    private UserAccountStore(Context context) {
        this.context = context;
    }

    public static UserAccountStore getInstance(Context context) {
        return new UserAccountStore(context);
    }

    public AccountManager.UserStore getSession() {
        return AccountManager.getInstance(context).getUserStore();
    }
}
