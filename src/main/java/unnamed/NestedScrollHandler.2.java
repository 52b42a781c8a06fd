package unnamed;

/**
 * Adds stopping a nested scroll of a given type.
 */
public interface NestedScrollHandler extends NestedScrollBase {

    /**
     * Takes the scroll type, so each type of nested scroll can be stopped on its own.
     */
    void stopNestedScroll(int type);

}
