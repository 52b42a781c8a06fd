/*
 * Opens and closes android.os.Trace sections and does nothing below API 18. Calls must be paired,
 * with endSection on the same thread as beginSection.
 */
package unnamed;

import android.os.Build;
import android.os.Trace;

public final class TraceUtil {
  public static void beginSection(String sectionName) {
    if (Build.VERSION.SDK_INT >= 18) {
      Trace.beginSection(sectionName);
    }
  }

  public static void endSection() {
    if (Build.VERSION.SDK_INT >= 18) {
      Trace.endSection();
    }
  }
}
