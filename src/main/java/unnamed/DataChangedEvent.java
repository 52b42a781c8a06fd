package unnamed;

/**
 * Sent on RxBus when stored data changed.
 */
public class DataChangedEvent {
}
