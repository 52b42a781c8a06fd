/*
 * Static holder: getInstance returns whatever was last assigned, and null until something is set.
 */
package unnamed;

public class ServiceHolder {
    public static ServiceInterface instance;

    public static ServiceInterface getInstance() {
        return instance;
    }
}
