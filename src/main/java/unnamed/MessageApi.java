/*
 * Retrofit declaration of the message list call: one GET of v1/messages as an Observable.
 */
package unnamed;

import java.util.List;

import retrofit2.http.GET;

import rx.Observable;

import pelvorio.de.tuishuibaoandroid.code.data.model.MessageModel;

public interface MessageApi {

    @GET("v1/messages")
    Observable<List<MessageModel>> getMessages();
}
