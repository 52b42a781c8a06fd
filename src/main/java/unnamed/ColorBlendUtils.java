/*
 * Alpha-compositing helpers for packed ARGB ints, built on android.graphics.Color. blendColors
 * first combines the two alphas with combineAlpha, then mixes each color channel with
 * blendChannel, weighting by those alphas and dividing by the combined alpha.
 */
package unnamed;

import android.graphics.Color;

public final class ColorBlendUtils {

  public static final ThreadLocal<double[]> scratchBuffer = new ThreadLocal<>();

  /**
   * Combines two alpha values using integer math.
   */
  public static int combineAlpha(final int alpha1, final int alpha2) {
    // Integer division truncates; for example, alphas 128 and 128 give 255 - 127*127/255 = 255 -
    // 63 = 192, and if either alpha is 255 the result is 255.
    return 255 - (255 - alpha2) * (255 - alpha1) / 255;
  }

  /**
   * Composites {@code color1} over {@code color2}.
   */
  public static int blendColors(final int color1, final int color2) {
    final int a1 = Color.alpha(color2);
    final int a2 = Color.alpha(color1);
    // a2 is color1's alpha and a1 is color2's, and each blendChannel call pairs a channel with its
    // own color's alpha.
    final int a = combineAlpha(a2, a1);
    final int r = blendChannel(Color.red(color1), a2, Color.red(color2), a1, a);
    final int g = blendChannel(Color.green(color1), a2, Color.green(color2), a1, a);
    final int b = blendChannel(Color.blue(color1), a2, Color.blue(color2), a1, a);
    return Color.argb(a, r, g, b);
  }

  public static int blendChannel(final int src1, final int alpha1, final int src2, final int alpha2,
      final int alpha) {
    // When the combined alpha is 0 both colors are fully transparent, and returning 0 avoids
    // dividing by zero.
    if (alpha == 0) return 0;

    // Opaque color1 wins outright; for example, src1 200 with alpha1 255 gives (200*255*255 +
    // src2*alpha2*0) / (255*255) = 200.
    return (src1 * 0xFF * alpha1 + src2 * alpha2 * (0xFF - alpha1)) / (alpha * 0xFF);
  }

  /**
   * Set the alpha component of {@code color} to be {@code alpha}.
   */
  public static int withAlpha(final int color, final int alpha) {
    if (alpha < 0 || alpha > 255) {
      throw new IllegalArgumentException("alpha must be between 0 and 255.");
    }
    // Clears the top byte and shifts alpha into bits 24 to 31, keeping the RGB bytes as they are.
    return (color & 0x00ffffff) | (alpha << 24);
  }
}
