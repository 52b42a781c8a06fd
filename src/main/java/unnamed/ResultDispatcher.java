/*
 * Receives the result of a font request and reports it to a FontLoaderCallback, passing the stored
 * Handler on every path.
 */
package unnamed;

import android.os.Handler;

public final class ResultDispatcher implements ReplyQueue.ResultListener<FontRequestWorker.ResultData> {

    public final FontRequestHelper.FontLoaderCallback callback;
    public final Handler handler;

    public ResultDispatcher(FontRequestHelper.FontLoaderCallback result, Handler handler) {
        this.callback = result;
        this.handler = handler;
    }

    // a result code of 0 means success; a missing result is reported with code 1
    @Override // ResultListener
    public void onResult(FontRequestWorker.ResultData r) {
        if (r == null) {
            callback.onFailure(1, handler);
        } else {
            int resultCode = r.resultCode;
            if (resultCode == 0) {
                callback.onSuccess(r.typeface, handler);
            } else {
                // Any nonzero code is forwarded unchanged. Example: a result with code 3 reaches
                // onFailure(3, handler), and its typeface is not passed on.
                callback.onFailure(resultCode, handler);
            }
        }
    }
}
