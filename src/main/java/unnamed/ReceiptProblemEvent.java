package unnamed;

/**
 * Sent on RxBus when a form's receipt has a problem.
 */
public class ReceiptProblemEvent {
}
