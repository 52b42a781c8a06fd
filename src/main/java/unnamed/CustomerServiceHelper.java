package unnamed;

import android.content.Context;

/**
 * The customer-service chat, as the product detail page names it: the same chat as UdeskHelper.
 */
public class CustomerServiceHelper {
    private static final CustomerServiceHelper INSTANCE = new CustomerServiceHelper();

    public static CustomerServiceHelper getInstance() {
        return INSTANCE;
    }

    public void startChat(Context context) {
        UdeskHelper.getInstance().startChat(context);
    }
}
