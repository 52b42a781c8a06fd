package unnamed;

/**
 * Sent on RxBus when a push notice arrived.
 */
public class MainNoticeEvent {
}
