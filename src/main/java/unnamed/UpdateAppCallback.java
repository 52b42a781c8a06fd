/*
 * Adapts string HTTP responses to the HttpManager.a callback: a successful body goes to callback.a
 * and an error's message goes to callback.onError.
 */
package unnamed;

import com.vector.update_app.HttpManager;

import okhttp3.Call;

import pelvorio.de.tuishuibaoandroid.code.utils.UpdateAppHttpUtil;

public class UpdateAppCallback extends StringResponseParser {
  public final UpdateAppHttpUtil httpUtil;

  public final HttpManager.a callback;

  public UpdateAppCallback(UpdateAppHttpUtil updateAppHttpUtil,
      HttpManager.a callback) {
    this.httpUtil = updateAppHttpUtil;
    this.callback = callback;
  }

  @Override
  public void onResponse(String response, int id) {
    callback.a(response);
  }

  /**
   * Only the exception's message is passed on, so it may be null; the id is ignored.
   */
  @Override
  public void onError(Call call, Exception e, int id) {
    callback.onError(e.getMessage());
  }
}
