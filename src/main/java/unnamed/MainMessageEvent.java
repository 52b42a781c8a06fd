package unnamed;

/**
 * Sent on RxBus when a push message arrived.
 */
public class MainMessageEvent {
}
