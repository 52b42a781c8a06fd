package unnamed;

/**
 * Held by the address screen for its listeners; the screen keeps the picked values in its views.
 */
public class AddressHelper {
}
