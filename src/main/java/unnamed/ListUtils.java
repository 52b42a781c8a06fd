package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Null and emptiness checks for lists, maps, strings, arrays and plain objects.
 */
public class ListUtils {

    public static boolean isNull(Object o) {
        return o == null;
    }

    public static boolean isNotNull(Object o) {
        return o != null;
    }

    /** True for null, an empty collection, map, string or array. */
    public static boolean isEmpty(Object o) {
        if (o == null) {
            return true;
        }
        if (o instanceof Collection) {
            return ((Collection<?>) o).isEmpty();
        }
        if (o instanceof Map) {
            return ((Map<?, ?>) o).isEmpty();
        }
        if (o instanceof CharSequence) {
            return ((CharSequence) o).length() == 0;
        }
        return o.getClass().isArray() && Array.getLength(o) == 0;
    }

    public static boolean isNullOrEmpty(Object o) {
        return isEmpty(o);
    }

    public static boolean isValid(Object o) {
        return !isEmpty(o);
    }

    public static boolean isInvalid(Object o) {
        return isEmpty(o);
    }

    /** "123456789" in groups of 3 reads "123 456 789". */
    public static String groupChars(int size, String text) {
        if (text == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < text.length(); i += size) {
            if (i > 0) {
                sb.append(' ');
            }
            sb.append(text, i, Math.min(text.length(), i + size));
        }
        return sb.toString();
    }

    /** The element at index, or null when the list is null or too short. */
    public static <T> T getOrNull(List<T> list, int index) {
        if (list == null || index < 0 || index >= list.size()) {
            return null;
        }
        return list.get(index);
    }
}
