package unnamed;

/**
 * Sent on RxBus when a tax-free form was added.
 */
public class AddFormSucEvent {
}
