// Stand-in for the update-app library's HTTP interface (com.vector.update_app), which the app
// implements to fetch update info and the APK. The app's code names the result callback both
// Callback and a (its a(String) is the response).
package com.vector.update_app;

import java.io.File;
import java.util.Map;

public interface HttpManager {

    void asyncGet(String url, Map<String, String> params, Callback callBack);

    void asyncPost(String url, Map<String, String> params, Callback callBack);

    void download(String url, String path, String fileName, FileCallback callback);

    interface a {
        /** The response body. */
        void a(String result);

        void onError(String error);
    }

    interface Callback extends a {
    }

    interface FileCallback {
        void onBefore();

        void onProgress(float progress, long total);

        void onResponse(File file);

        void onError(String error);
    }
}
