package unnamed;

import pelvorio.de.tuishuibaoandroid.data.Model.Location;

/**
 * The user's current location, sent on RxBus.
 */
public class LocationEvent {

    public Location location;

    public Location getLocation() {
        return location;
    }

    public void setLocation(Location location) {
        this.location = location;
    }
}
