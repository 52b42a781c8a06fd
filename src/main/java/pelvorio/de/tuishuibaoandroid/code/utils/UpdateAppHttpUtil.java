/*
 * Implements the update_app library's HttpManager by building requests with HttpRequests and
 * passing each result to a callback adapter that receives this manager plus the library's
 * callback. GET and POST send the params map; download sends none and gives path and fileName to
 * its callback.
 */
package pelvorio.de.tuishuibaoandroid.code.utils;

import com.vector.update_app.HttpManager;

import java.util.Map;

import unnamed.GetBuilder;
import unnamed.HttpRequests;
import unnamed.PostFormBuilder;
import unnamed.RequestBuilder;
import unnamed.UpdateAppCallback;
import unnamed.UpdateAppDownloadCallback;
import unnamed.UpdateAppGetCallback;

public class UpdateAppHttpUtil implements HttpManager {
    @Override
    public void asyncGet(String url, Map<String, String> params, final Callback callBack) {
        // The URL is set through the base builder, then the cast to GetBuilder reaches params and
        // build; a different builder type from get() would throw ClassCastException.
        RequestBuilder getRequest = HttpRequests.get();
        getRequest.url(url);
        ((GetBuilder)getRequest).params(params);
        ((GetBuilder)getRequest).build().execute(new UpdateAppGetCallback(this,callBack));
    }

    @Override
    public void asyncPost(String url, Map<String, String> params, final Callback callBack) {
        RequestBuilder getRequest = HttpRequests.post();
        getRequest.url(url);
        ((PostFormBuilder)getRequest).params(params);
        ((PostFormBuilder)getRequest).build().execute(new UpdateAppCallback(this,callBack));
    }

    @Override
    public void download(String url, String path, String fileName, final FileCallback callback) {
        RequestBuilder getRequest = HttpRequests.get();
        getRequest.url(url);
        ((GetBuilder)getRequest).build().execute(new UpdateAppDownloadCallback(this,path,fileName,callback));
    }

}
