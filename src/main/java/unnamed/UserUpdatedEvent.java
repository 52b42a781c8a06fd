package unnamed;

/**
 * Sent on RxBus when the user's profile changed.
 */
public class UserUpdatedEvent {
}
