package unnamed;

import java.util.List;

/**
 * Paths of photos taken or picked, sent on RxBus.
 */
public class PhotoEvent {

    public List<String> data;

    public List<String> getData() {
        return data;
    }
}
