package unnamed;

import com.vector.update_app.HttpManager;

import okhttp3.Call;

import pelvorio.de.tuishuibaoandroid.code.utils.UpdateAppHttpUtil;

/**
 * Hands the update library the body of a GET (the update information) or the error's message.
 */
public class UpdateAppGetCallback extends StringResponseParser {
    public final UpdateAppHttpUtil httpUtil;

    public final HttpManager.Callback callback;

    public UpdateAppGetCallback(UpdateAppHttpUtil httpUtil, HttpManager.Callback callback) {
        this.httpUtil = httpUtil;
        this.callback = callback;
    }

    @Override
    public void onResponse(String response, int id) {
        callback.a(response);
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        callback.onError(e.getMessage());
    }
}
