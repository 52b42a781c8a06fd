package unnamed;

/**
 * Sent on RxBus when a new message arrived.
 */
public class NewMsgEvent {
}
