package unnamed;

import androidx.core.text.TextDirectionHeuristicCompat;
import androidx.core.text.TextDirectionHeuristicsCompat;
import androidx.core.text.TextUtilsCompat;
import android.text.SpannableStringBuilder;
import android.view.View;

import java.util.Locale;

/**
 * A Bidi formatter implementation using the Unicode Bidi Algorithm.
 */
public final class BidiFormatter {

    /**
     * Every formatter that does not choose a heuristic uses this one. Builder.build compares
     * against it by reference.
     */
    public static final TextDirectionHeuristicCompat DEFAULT_TEXT_DIRECTION_HEURISTIC =
          TextDirectionHeuristicsCompat.FIRSTSTRONG_LTR;

    // flags value 2 turns on the stereo reset
    public static final BidiFormatter         DEFAULT_LTR_INSTANCE                  =
          new BidiFormatter(false, 2, DEFAULT_TEXT_DIRECTION_HEURISTIC);
    /**
     * Shared formatters returned by Builder.build for the default configuration, so the common
     * case allocates nothing.
     */
    public static final BidiFormatter         DEFAULT_RTL_INSTANCE                  =
          new BidiFormatter(true, 2, DEFAULT_TEXT_DIRECTION_HEURISTIC);
    /**
     * Left-to-right mark (U+200E) and right-to-left mark (U+200F). They are invisible and only set
     * direction.
     */
    public static final String                LRM_STRING                            = Character.toString(
          '\u200e');
    public static final String                RLM_STRING                            = Character.toString(
          '\u200f');
    public final        boolean               isRtlContext;
    /**
     * Only bit 2 (stereo reset) is read. Other bits have no effect here.
     */
    public final        int                   flags;
    public final        TextDirectionHeuristicCompat    textDirectionHeuristic;

    public BidiFormatter(boolean isRtlContext, int flags,
                            TextDirectionHeuristicCompat heuristic) {
        this.isRtlContext = isRtlContext;
        this.flags = flags;
        this.textDirectionHeuristic = heuristic;
    }

    /**
     * Returns a {@link BidiFormatter} with the default configuration for the current locale.
     */
    public static BidiFormatter getDefaultInstance() {
        return new Builder().build();
    }

    /**
     * Returns the mark to put after the text so that the context direction holds after it,
     * or an empty string if none is needed. Uses the exit direction of the text.
     */
    public final String markAfter(CharSequence str, TextDirectionHeuristicCompat heuristic) {
        // The overall direction comes from the heuristic, while the exit direction comes from
        // scanning the text itself. Either one can require a mark.
        final boolean isRtl =
              heuristic.isRtl(str, 0, str.length());
        // In an LTR context, text that ends in RTL (exit direction 1) gets an LRM, so text that
        // follows does not join the RTL run.
        if (!isRtlContext && (isRtl ||
              getExitDir(str) == 1)) {
            return LRM_STRING;
        }
        // Mirror case: in an RTL context, text that is LTR or ends in LTR gets an RLM.
        if (isRtlContext && (!isRtl ||
              getExitDir(str) == -1)) {
            return RLM_STRING;
        }
        return "";
    }

    /**
     * Returns the mark to put before the text so that the context direction holds before it,
     * or an empty string if none is needed. Uses the entry direction of the text.
     */
    public final String markBefore(CharSequence str, TextDirectionHeuristicCompat heuristic) {
        // Same rules as markAfter, but it checks the entry direction so that preceding text is
        // protected.
        final boolean isRtl =
              heuristic.isRtl(str, 0, str.length());
        if (!isRtlContext && (isRtl ||
              getEntryDir(str) == 1)) {
            return LRM_STRING;
        }
        if (isRtlContext && (!isRtl ||
              getEntryDir(str) == -1)) {
            return RLM_STRING;
        }
        return "";
    }

    /**
     * Get the exit direction of the text: -1 for left-to-right, 1 for right-to-left, 0 if unknown.
     */
    public static int getExitDir(CharSequence sequence) {
        // HTML is not parsed, so tags and entities count as ordinary characters.
        return new DirectionalityEstimator(sequence, false /* isHtml */).getExitDir();
    }

    /**
     * Returns true if this formatter sets the BIDI reset character to after the content (in addition
     * to setting the same before the content, which it always does).
     */
    public boolean isStereoReset() {
        return (flags & 2) != 0;
    }

    /**
     * Wraps the text with this formatter's direction heuristic and isolation.
     */
    public CharSequence unicodeWrap(CharSequence str) {
        return unicodeWrap(str, textDirectionHeuristic, true /* isolate */);
    }

    /**
     * Check if Unicode Bidirectional Algorithm formatting characters are necessary and insert them to
     * wrap the text for this formatter's context direction.
     *
     * <p>If {@code isolate} is true, marks are added so that the text does not
     * misinteract with the surrounding text.
     */
    public CharSequence unicodeWrap(CharSequence str, TextDirectionHeuristicCompat heuristic, boolean isolate) {
        // Null in gives null out. Empty text is still wrapped with any marks it needs.
        if (str == null) {
            return null;
        }
        final boolean isRtl =
              heuristic.isRtl(str, 0, str.length());
        SpannableStringBuilder result = new SpannableStringBuilder();
        // The leading mark is added only when both stereo reset and isolation are on.
        if (isStereoReset() && isolate) {
            // Picks the fixed heuristic that matches the direction found above, so the mark
            // follows that result.
            final TextDirectionHeuristicCompat resetHeuristic = isRtl ? TextDirectionHeuristicsCompat.RTL
                  : TextDirectionHeuristicsCompat.LTR;
            result.append(markBefore(str, resetHeuristic));
        }
        // The text is embedded only when its direction differs from the context. U+202B opens an
        // RTL embedding, U+202A opens an LTR one, and U+202C closes either.
        if (isRtl != isRtlContext) {
            result.append(isRtl ? '\u202b' : '\u202a');
            result.append(str);
            result.append('\u202c');
        } else {
            result.append(str);
        }
        // The trailing mark depends only on isolate, not on stereo reset.
        if (isolate) {
            final TextDirectionHeuristicCompat resetHeuristic = isRtl ? TextDirectionHeuristicsCompat.RTL
                  : TextDirectionHeuristicsCompat.LTR;
            result.append(markAfter(str, resetHeuristic));
        }
        return result;
    }

    /**
     * Returns whether a {@link Locale} uses RTL as its primary text direction.
     */
    public static boolean isRtlLocale(Locale locale) {
        return TextUtilsCompat.getLayoutDirectionFromLocale(locale) == View.LAYOUT_DIRECTION_RTL;
    }

    /**
     * Get the entry direction of the text: -1 for left-to-right, 1 for right-to-left, 0 if
     * unknown. HTML tags and entities are not skipped.
     */
    public static int getEntryDir(CharSequence str) {
        return new DirectionalityEstimator(str, false /* isHtml */).getEntryDir();
    }

    /**
     * Helper class for bidi formatter. Its direction results are -1 for left-to-right,
     * 1 for right-to-left and 0 if unknown.
     */
    private static class DirectionalityEstimator {

        /**
         * Directionality of every char below 1792, filled once when the class loads. Higher chars
         * are computed on each call.
         */
        public static final byte[] DIR_TYPE_CACHE = new byte[1792];

        static {
            for (int i = 0; i < 1792; i++) {
                DIR_TYPE_CACHE[i] = Character.getDirectionality(i);
            }
        }

        public final CharSequence text;
        public final boolean      isHtml;
        /**
         * Fixed at construction, so the text must not change while a scan is running.
         */
        public final int          length;
        public       int          charIndex;
        public       char         lastChar;

        /**
         * Constructor
         *
         * @param text the string to be checked
         * @param isHtml the string is an html or not
         */
        public DirectionalityEstimator(CharSequence text, boolean isHtml) {
            this.text = text;
            this.isHtml = isHtml;
            this.length = text.length();
        }

        /**
         * Skips forward past an HTML tag that starts before the current index.
         *
         * @return WHITESPACE if the tag ends, otherwise OTHER_NEUTRALS with the index restored
         */
        public final byte skipTagForward() {
            // Quoted attribute values are skipped so that a '>' inside quotes does not end the
            // tag. Without a closing '>', the index goes back and the '<' counts as a neutral.
            int initialCharInd = charIndex;
            while (charIndex < length) {
                lastChar = text.charAt(charIndex++);
                if (lastChar == '>') return Character.DIRECTIONALITY_WHITESPACE;
                if (lastChar == '"' || lastChar == '\'') {
                    char quote = lastChar;
                    while (charIndex < length && (lastChar = text.charAt(charIndex++)) != quote) {
                        // nothing to do
                    }
                }
            }
            charIndex = initialCharInd;
            lastChar = '<';
            return Character.DIRECTIONALITY_OTHER_NEUTRALS;
        }

        /**
         * Skips backward past an HTML tag that ends after the current index.
         *
         * @return WHITESPACE if the tag start is found, otherwise OTHER_NEUTRALS with the index restored
         */
        public final byte skipTagBackward() {
            int initialCharInd = charIndex;
            while (charIndex > 0) {
                // A '>' met before any '<' means there is no matching tag start, so the scan gives
                // up and restores the index.
                lastChar = text.charAt(--charIndex);
                if (lastChar == '<') return Character.DIRECTIONALITY_WHITESPACE;
                if (lastChar == '>') break;
                if (lastChar == '"' || lastChar == '\'') {
                    char quote = lastChar;
                    while (charIndex > 0 && (lastChar = text.charAt(--charIndex)) != quote) {
                        // nothing to do
                    }
                }
            }
            charIndex = initialCharInd;
            lastChar = '>';
            return Character.DIRECTIONALITY_OTHER_NEUTRALS;
        }

        /**
         * Returns the directionality of the char at charIndex, then increments charIndex by 1 or more.
         * In HTML mode tags and entities are skipped.
         */
        public byte nextType() {
            lastChar = text.charAt(charIndex);
            // A high surrogate takes the whole code point, advancing by 2 for a valid pair, and
            // bypasses both the cache and HTML handling.
            if (Character.isHighSurrogate(lastChar)) {
                int codePoint = Character.codePointAt(text, charIndex);
                charIndex += Character.charCount(codePoint);
                return Character.getDirectionality(codePoint);
            }
            charIndex++;
            byte dirType = getCachedDirectionality(lastChar);
            // Tags and entities count as whitespace only in HTML mode. BidiFormatter always
            // creates estimators with isHtml false.
            if (isHtml) {
                // Process tags and entities
                if (lastChar == '<') {
                    dirType = skipTagForward();
                } else if (lastChar == '&') {
                    dirType = skipEntityForward();
                }
            }
            return dirType;
        }

        /**
         * Looks the directionality up in the cache for chars below 1792.
         */
        public static byte getCachedDirectionality(char c) {
            return c < 1792 ? DIR_TYPE_CACHE[c] : Character.getDirectionality(c);
        }

        /**
         * Guess the entry direction from the first strong character, taking embeddings and
         * overrides into account.
         */
        public int getEntryDir() {
            // Stops at the first strong char outside any embedding, or at the first non-formatting
            // char inside one.
            charIndex = 0;
            int firstNonEmptyEmbeddingLevel = 0;
            int embeddingLevelDir = 0;
            int embeddingLevel = 0;
            while (charIndex < length && firstNonEmptyEmbeddingLevel == 0) {
                switch (nextType()) {
                    case Character.DIRECTIONALITY_LEFT_TO_RIGHT:
                        if (embeddingLevel == 0) return -1;
                        break;
                    case Character.DIRECTIONALITY_RIGHT_TO_LEFT:
                    case Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC:
                        // An RTL or Arabic letter at level 0 decides the answer at once.
                        if (embeddingLevel == 0) return 1;
                        break;
                    case Character.DIRECTIONALITY_BOUNDARY_NEUTRAL:
                        // Boundary neutrals are skipped and do not end the scan.
                        continue;
                    case Character.DIRECTIONALITY_LEFT_TO_RIGHT_EMBEDDING:
                    case Character.DIRECTIONALITY_LEFT_TO_RIGHT_OVERRIDE:
                        ++embeddingLevel;
                        embeddingLevelDir = -1;
                        continue;
                    case Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING:
                    case Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE:
                        ++embeddingLevel;
                        embeddingLevelDir = 1;
                        continue;
                    case Character.DIRECTIONALITY_POP_DIRECTIONAL_FORMAT:
                        // After a pop the direction is unknown (0), so the walk back below must
                        // find the opener.
                        --embeddingLevel;
                        embeddingLevelDir = 0;
                        continue;
                    default:
                        break;
                }
                // The loop continues only while this stays 0, that is, while the char sits at
                // level 0 and is not strong.
                firstNonEmptyEmbeddingLevel = embeddingLevel;
            }
            // This covers empty text, text made only of neutrals, and embeddings that hold no
            // content. For example, "123" returns 0.
            if (firstNonEmptyEmbeddingLevel == 0) {
                return 0;
            }
            // The most recent opener's direction applies. For example, U+202B followed by "x"
            // gives 1.
            if (embeddingLevelDir != 0) {
                return embeddingLevelDir;
            }
            // Walk back to the embedding that opened the first non-empty level
            while (charIndex > 0) {
                switch (previousType()) {
                    case Character.DIRECTIONALITY_LEFT_TO_RIGHT_EMBEDDING:
                    case Character.DIRECTIONALITY_LEFT_TO_RIGHT_OVERRIDE:
                        if (firstNonEmptyEmbeddingLevel == embeddingLevel) return -1;
                        --embeddingLevel;
                        break;
                    case Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING:
                    case Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE:
                        if (firstNonEmptyEmbeddingLevel == embeddingLevel) return 1;
                        --embeddingLevel;
                        break;
                    case Character.DIRECTIONALITY_POP_DIRECTIONAL_FORMAT:
                        ++embeddingLevel;
                        break;
                    default:
                        break;
                }
            }
            return 0;
        }

        /**
         * Guess the exit direction from the last strong character, taking embeddings and
         * overrides into account.
         */
        public int getExitDir() {
            // Scans backward, so a pop raises the level and an opener lowers it, the reverse of
            // getEntryDir.
            charIndex = length;
            int lastNonEmptyEmbeddingLevel = 0;
            int embeddingLevel = 0;
            while (charIndex > 0) {
                switch (previousType()) {
                    case Character.DIRECTIONALITY_LEFT_TO_RIGHT:
                        if (embeddingLevel == 0) return -1;
                        // Records the deepest level that holds content, so the opener of that
                        // level decides the direction.
                        if (lastNonEmptyEmbeddingLevel == 0) lastNonEmptyEmbeddingLevel = embeddingLevel;
                        break;
                    case Character.DIRECTIONALITY_RIGHT_TO_LEFT:
                    case Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC:
                        if (embeddingLevel == 0) return 1;
                        if (lastNonEmptyEmbeddingLevel == 0) lastNonEmptyEmbeddingLevel = embeddingLevel;
                        break;
                    // Unlike other neutrals, boundary neutrals do not count as content.
                    case Character.DIRECTIONALITY_BOUNDARY_NEUTRAL:
                        break;
                    case Character.DIRECTIONALITY_LEFT_TO_RIGHT_EMBEDDING:
                    case Character.DIRECTIONALITY_LEFT_TO_RIGHT_OVERRIDE:
                        // Reaching the opener of the level holding the last content gives that
                        // opener's direction.
                        if (lastNonEmptyEmbeddingLevel == embeddingLevel) return -1;
                        --embeddingLevel;
                        break;
                    case Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING:
                    case Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE:
                        if (lastNonEmptyEmbeddingLevel == embeddingLevel) return 1;
                        --embeddingLevel;
                        break;
                    case Character.DIRECTIONALITY_POP_DIRECTIONAL_FORMAT:
                        ++embeddingLevel;
                        break;
                    default:
                        // Any other character, including neutrals, counts as content at the
                        // current level.
                        if (lastNonEmptyEmbeddingLevel == 0) lastNonEmptyEmbeddingLevel = embeddingLevel;
                        break;
                }
            }
            // Returns 0 for empty text and for text with no content that decides a direction.
            return 0;
        }

        /**
         * Returns the directionality of the char before charIndex, then decrements charIndex by 1 or
         * more. In HTML mode tags and entities are skipped.
         */
        public byte previousType() {
            // Callers must ensure charIndex > 0. A trailing low surrogate steps back over the
            // whole pair.
            lastChar = text.charAt(charIndex - 1);
            if (Character.isLowSurrogate(lastChar)) {
                int codePoint = Character.codePointBefore(text, charIndex);
                charIndex -= Character.charCount(codePoint);
                return Character.getDirectionality(codePoint);
            }
            charIndex--;
            byte dirType = getCachedDirectionality(lastChar);
            if (isHtml) {
                // Process tags and character entities
                if (lastChar == '>') {
                    dirType = skipTagBackward();
                } else if (lastChar == ';') {
                    dirType = skipEntityBackward();
                }
            }
            return dirType;
        }

        /**
         * Skips backward past an HTML entity ending at the current index.
         *
         * @return WHITESPACE if the entity start is found, otherwise OTHER_NEUTRALS with the index restored
         */
        public final byte skipEntityBackward() {
            // Another ';' before any '&' means this ';' is not an entity end, so the index and
            // lastChar are restored.
            int initialCharInd = charIndex;
            while (charIndex > 0) {
                lastChar = text.charAt(--charIndex);
                if (lastChar == '&') return Character.DIRECTIONALITY_WHITESPACE;
                if (lastChar == ';') break;
            }
            charIndex = initialCharInd;
            lastChar = ';';
            return Character.DIRECTIONALITY_OTHER_NEUTRALS;
        }

        /**
         * Skips forward past the next ';' of an HTML entity.
         *
         * @return WHITESPACE
         */
        public final byte skipEntityForward() {
            // Consumes up to and including ';', or to the end of the text if there is none. It
            // returns WHITESPACE either way.
            while (charIndex < length && (lastChar = text.charAt(charIndex++)) != ';') {
                // nothing to do
            }
            return Character.DIRECTIONALITY_WHITESPACE;
        }
    }

    /**
     * Builder class for contructing a {@link BidiFormatter}.
     */
    public static final class Builder {

        public boolean isRtlContext;
        public int flags;
        public TextDirectionHeuristicCompat textDirectionHeuristic;

        public Builder() {
            // The locale is read once, when the builder is constructed. Later locale changes do
            // not affect it.
            initialize(isRtlLocale(Locale.getDefault()));
        }

        public static BidiFormatter getInstance(boolean rtlContext) {
            return rtlContext ? DEFAULT_RTL_INSTANCE : DEFAULT_LTR_INSTANCE;
        }

        public final void initialize(boolean isRtlContext) {
            this.isRtlContext = isRtlContext;
            this.textDirectionHeuristic = DEFAULT_TEXT_DIRECTION_HEURISTIC;
            this.flags = 2;
        }

        public BidiFormatter build() {
            // The default configuration returns a shared instance rather than a new one.
            if (flags == 2
                  && textDirectionHeuristic == DEFAULT_TEXT_DIRECTION_HEURISTIC) {
                return getInstance(isRtlContext);
            }
            return new BidiFormatter(isRtlContext, flags, textDirectionHeuristic);
        }
    }
}
