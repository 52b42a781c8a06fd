/*
 * Converts text to lower-case pinyin without tone marks using pinyin4j, one character at a time.
 * Characters that pinyin4j cannot convert are kept as they are. The output format is set once in
 * the constructor and reused on every call.
 */
package unnamed;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * Chinese text to lower-case pinyin without tones (on pinyin4j); other characters stay as they are.
 */
public class PinyinConverter {

    /**
     * Shared by every toPinyin call; toPinyin never changes it.
     */
    public final HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();

    public PinyinConverter() {
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
    }

    /**
     * For example, "北京A" becomes "beijingA". A null input gives "".
     */
    public String toPinyin(String text) {
        if (text == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (char c : text.toCharArray()) {
            String[] py = null;
            try {
                // Returns null for characters that are not Chinese, which the append below keeps
                // unchanged.
                py = PinyinHelper.toHanyuPinyinStringArray(c, format);
            } catch (BadHanyuPinyinOutputFormatCombination e) {
                // the format is fixed above
            }
            // A character with several readings takes its first one, so polyphonic characters do
            // not always get their reading in context.
            sb.append(py != null && py.length > 0 ? py[0] : String.valueOf(c));
        }
        return sb.toString();
    }
}
