package pelvorio.de.tuishuibaoandroid.code.data.model;

import java.util.List;

/**
 * A city of a country's state: coordinates (lat, lon) and translated names.
 */
public class CityDTO {

    public List<Double> coord;
    public CityModel.TranslateBean translate;

    public List<Double> getCoord() {
        return coord;
    }

    public CityModel.TranslateBean getTranslate() {
        return translate;
    }
}
