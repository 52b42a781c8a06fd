/*
 * Holds a tint colour list and a blend mode, each with a flag; reset clears all four fields
 * together.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

public class DrawableTintInfo {
  public ColorStateList tintList;

  public PorterDuff.Mode tintMode;

  public boolean hasTintList;

  public boolean hasTintMode;

  public void reset() {
    tintList = null;
    hasTintMode = false;
    tintMode = null;
    hasTintList = false;
  }
}
