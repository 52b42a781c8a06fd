/*
 * Runnable that looks up the connection known for a callback's binder and, if there is one,
 * forwards the media id, the connection and the result receiver to the outer service's a method. A
 * callback with no connection is logged with its media id and dropped, so the receiver is never
 * used.
 */
package unnamed;

import android.os.IBinder;
import android.support.v4.os.ResultReceiver;
import android.util.Log;

import androidx.media.MediaBrowserServiceCompat;

/**
 * A runnable task that loads a media item for a registered callback and
 * passes the result to a {@link ResultReceiver}.
 */
public class GetMediaItemTask implements Runnable {

    public final MediaBrowserServiceCompat.j serviceImpl;
    public final MediaBrowserServiceCompat.k callbacks;
    public final String mediaId;
    public final ResultReceiver resultReceiver;

    public GetMediaItemTask(MediaBrowserServiceCompat.j serviceImpl, MediaBrowserServiceCompat.k callback,
            String mediaId, ResultReceiver resultReceiver) {
        this.serviceImpl = serviceImpl;
        this.callbacks = callback;
        this.mediaId = mediaId;
        this.resultReceiver = resultReceiver;
    }

    @Override
    public void run() {
        final IBinder binder = callbacks.asBinder();
        // The lookup is keyed by the callback's binder, not by the callback object itself; a null
        // result means no connection is known for it.
        final MediaBrowserServiceCompat.b connection = serviceImpl.this$0.c.get(binder);
        if (connection == null) {
            Log.w("MBServiceCompat", "getMediaItem for callback that isn't registered id=" + mediaId);
            return;
        }
        serviceImpl.this$0.a(mediaId, connection, resultReceiver);
    }
}
