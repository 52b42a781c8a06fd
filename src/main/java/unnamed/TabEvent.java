package unnamed;

/**
 * The tab to show, sent on RxBus.
 */
public class TabEvent {

    public int position;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
