/*
 * Encodes up to 80 characters as a Code 93 row of boolean modules. The row holds a start pattern,
 * one 9-module pattern per character, two checksum patterns, a stop pattern and a single
 * termination bar. encode() only checks the format and defers to OneDWriter, which is expected to
 * call encodeContents(). encodeContents() turns each pattern value into 9 bits with toBits() and
 * copies them into the row with appendPattern().
 */
package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;

import java.util.Map;

public class Code93Writer extends OneDWriter {

  @Override
  public EncodedBarcode encode(String contents,
                                 BarcodeFormat format,
                                 int width,
                                 int height,
                                 Map<EncodeHintType,?> hints) throws WriterException {
    if (format != BarcodeFormat.CODE_93) {
      throw new IllegalArgumentException("Can only encode CODE_93, but got " + format);
    }
    return super.encode(contents, format, width, height, hints);
  }

  @Override
  public boolean[] encodeContents(String contents) {
    int length = contents.length();
    // The limit is inclusive: 80 characters are accepted and 81 throw.
    if (length > 80) {
      throw new IllegalArgumentException(
          "Requested contents should be less than 80 digits long, but got " + length);
    }

    int[] widths = new int[9];
    // The row holds the characters plus start, stop and two checksums, i.e. length+4 patterns of 9
    // modules, plus 1 termination bar. For "AB" that is (2+4)*9+1 = 55.
    int codeWidth = (contents.length() + 2 + 2) * 9 + 1;

    // Start character
    toBits(Code93Patterns.patterns[47], widths);
    boolean[] result = new boolean[codeWidth];
    int pos = appendPattern(result, 0, widths);
    for (int i = 0; i < length; i++) {
      // A character missing from the alphabet gives index -1, and the pattern lookup on the next
      // line then throws ArrayIndexOutOfBoundsException. Start and stop use index 47, the position
      // of '*' in this alphabet.
      int indexInString = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. $/+%abcd*".indexOf(contents.charAt(i));
      toBits(Code93Patterns.patterns[indexInString], widths);
      pos += appendPattern(result, pos, widths);
    }

    // Compute checksums
    int check1 = computeChecksum(contents, 20);
    toBits(Code93Patterns.patterns[check1], widths);
    pos += appendPattern(result, pos, widths);

    int check2 = computeChecksum(
        contents + "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. $/+%abcd*".charAt(check1), 15);
    toBits(Code93Patterns.patterns[check2], widths);
    pos += appendPattern(result, pos, widths);

    // End character
    toBits(Code93Patterns.patterns[47], widths);
    pos += appendPattern(result, pos, widths);

    // Termination bar
    result[pos] = true;

    return result;
  }

  /**
   * Copies the 9 low bits of the value most significant first, so a value of 256 gives a 1
   * followed by eight 0s.
   */
  public static void toBits(int patternValue, int[] targetArray) {
    for (int bitIndex = 0; bitIndex < 9; bitIndex++) {
      // The black bars are stored as big-endian 9 bits.
      targetArray[bitIndex] = 
          (patternValue & (1 << (9 - 1 - bitIndex))) != 0 ? 1 : 0;
    }
  }
  
  /**
   * Returns the fixed count 9 rather than the new position, so callers add the result to pos
   * themselves.
   */
  public static int appendPattern(boolean[] target,
                                   int pos,
                                   int[] pattern) { // pattern is always int[9] used as 0/1 booleans
    for (int bit : pattern) {
      target[pos++] = bit != 0;
    }
    return 9;
  }

  /**
   * For "AB", reading from the right: B (index 11) times weight 1 plus A (index 10) times weight 2
   * totals 31, and 31 % 47 = 31.
   */
  public static int computeChecksum(String contents, int maxWeight) {
    int weight = 1;
    int total = 0;
    for (int i = contents.length() - 1; i >= 0; i--) {
      total += weight * "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. $/+%abcd*".indexOf(contents.charAt(i));
      if (++weight > maxWeight) {
        weight = 1;
      }
    }
    return total % 47;
  }

}
