package unnamed;

/**
 * Sent on RxBus when the name lists changed.
 */
public class RollRefreshEvent {
    public String[] result;

    public String[] getResult() {
        return result;
    }
}
