package unnamed;

import pelvorio.de.tuishuibaoandroid.code.data.model.CityBean;

/**
 * A city chosen by the user or found from the location, sent on RxBus.
 */
public class CitySelection {

    public String name;
    public CityBean city;
    public boolean located;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public CityBean getCity() {
        return city;
    }

    public void setCity(CityBean city) {
        this.city = city;
    }

    public boolean isLocated() {
        return located;
    }

    public void setLocated(boolean located) {
        this.located = located;
    }
}
