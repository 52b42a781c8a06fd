package pelvorio.de.tuishuibaoandroid.code.data.model;

/**
 * A coordinate conversion result: locations holds "lng,lat".
 */
public class GaoDeLocationModel {

    public String locations;

    public String getLocations() {
        return locations;
    }
}
