package unnamed;

import java.util.List;

/**
 * Safe list access.
 */
public class Nha {

    /** The element at index, or null when the list is null or too short. */
    public static <T> T a(List<T> list, int index) {
        if (list == null || index < 0 || index >= list.size()) {
            return null;
        }
        return list.get(index);
    }
}
