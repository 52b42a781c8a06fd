// Stand-in for the app's wrapper over the Udesk customer-service chat SDK, which no registry
// serves. Written from its callers (getInstance().open(ctx) / startChat(ctx)): with no chat
// service to reach, both tell the user so in a toast.
package unnamed;

import android.content.Context;
import android.widget.Toast;

public class UdeskHelper {
    private static final UdeskHelper INSTANCE = new UdeskHelper();

    public static UdeskHelper getInstance() {
        return INSTANCE;
    }

    public void open(Context context) {
        startChat(context);
    }

    public void startChat(Context context) {
        Toast.makeText(context, "在线客服暂不可用", Toast.LENGTH_SHORT).show();
    }
}
