package pelvorio.de.tuishuibaoandroid.code.base;

import android.content.Context;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.Tuishuibao;
import retrofit2.HttpException;
import rx.Subscriber;
import unnamed.LogoutEvent;
import unnamed.RxBus;

/**
 * The shared handling of a call's failure: the loading is hidden and the view is told why.
 * An HTTP 401 means the session is gone, so the app is told to log out; another HTTP error shows
 * the server's message; a dropped or refused connection shows the network message.
 */
public class BaseSubscriber<T> extends Subscriber<T> {

    public final BaseView mView;

    public BaseSubscriber(BaseView view) {
        this.mView = view;
    }

    @Override
    public void onCompleted() {
        mView.hideLoading();
    }

    @Override
    public void onNext(T t) {
    }

    @Override
    public void onError(Throwable e) {
        mView.hideLoading();
        Context context = Tuishuibao.getContext();
        if (e instanceof HttpException) {
            HttpException http = (HttpException) e;
            if (http.code() == 401) {
                RxBus.getInstance().post(new LogoutEvent());
                mView.onError(context.getString(R.string.error_session_expired));
            } else {
                mView.onError(serverMessage(http, context));
            }
        } else if (e instanceof IOException) {
            mView.onError(context.getString(R.string.error_network));
        } else {
            mView.onThrowable(e);
        }
    }

    /** The "message" of the error body, else the HTTP status. */
    public static String serverMessage(HttpException http, Context context) {
        try {
            JsonObject body = new JsonParser().parse(http.response().errorBody().string()).getAsJsonObject();
            if (body.has("message")) {
                return body.get("message").getAsString();
            }
        } catch (Exception ignored) {
            // no readable body: the status is shown
        }
        return context.getString(R.string.error_server, http.code());
    }
}
