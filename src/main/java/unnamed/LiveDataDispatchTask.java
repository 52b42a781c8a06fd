/*
 * Takes the LiveData field f and resets it to LiveData.a while holding lock b, then passes the
 * taken value to method b outside the lock.
 */
package unnamed;

import androidx.lifecycle.LiveData;

public class LiveDataDispatchTask implements Runnable {

  public final LiveData liveData;

  public LiveDataDispatchTask(LiveData liveData) {
    this.liveData = liveData;
  }

  @Override
  public void run() {
    Object data;
    synchronized (liveData.b) {
      data = liveData.f;
      liveData.f = LiveData.a;
    }
    liveData.b(data);
  }
}
