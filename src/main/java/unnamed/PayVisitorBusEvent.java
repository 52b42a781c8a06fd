package unnamed;

/**
 * Tells the wallet screens what changed ("event_delay_withdraw", "event_update_delay_withdraw_list").
 */
public class PayVisitorBusEvent {

    public String type;

    public PayVisitorBusEvent(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
