package unnamed;

import java.util.List;

/**
 * List checks.
 */
public final class ListHelper {

    /** True for a null or empty list. */
    public static boolean isEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }
}
