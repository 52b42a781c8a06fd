package unnamed;

/**
 * Sent on RxBus when the name lists changed.
 */
public class RollRefreshEvent {
}
