/*
 * Runnable that forgets one client connection: it removes the record keyed by the callbacks'
 * binder from the service's map and unlinks the death recipient registered for it.
 */
package unnamed;

import android.os.IBinder;

import androidx.media.MediaBrowserServiceCompat;

public class BinderUnlinkRunnable implements Runnable {
    public final MediaBrowserServiceCompat.j connection;
    public final MediaBrowserServiceCompat.k callbacks;

    public BinderUnlinkRunnable(MediaBrowserServiceCompat.j connection, MediaBrowserServiceCompat.k callbacks) {
        this.connection = connection;
        this.callbacks = callbacks;
    }
    @Override
    public void run() {
        IBinder b = this.callbacks.asBinder();

        // A null result means nothing was registered under this binder, so there is no death link
        // to undo.
        MediaBrowserServiceCompat.b connectionInfo = this.connection.this$0.c.remove(b);
        if (connectionInfo != null) {
            b.unlinkToDeath(connectionInfo, 0);
        }
    }
}
