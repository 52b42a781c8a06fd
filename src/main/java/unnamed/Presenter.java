package unnamed;

/**
 * What the demo module provides to the settings holder.
 */
public interface Presenter {
}
