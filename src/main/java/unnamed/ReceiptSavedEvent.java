package unnamed;

/**
 * Sent on RxBus when a form's receipt was saved.
 */
public class ReceiptSavedEvent {
}
