package unnamed;

import android.content.Context;

/**
 * The user's local store under another name: its store is AccountManager's user store.
 */
public class UserDataManager {

    private final Context context;

    private UserDataManager(Context context) {
        this.context = context;
    }

    public static UserDataManager getInstance(Context context) {
        return new UserDataManager(context);
    }

    public AccountManager.UserStore getStore() {
        return AccountManager.getInstance(context).getUserStore();
    }
}
