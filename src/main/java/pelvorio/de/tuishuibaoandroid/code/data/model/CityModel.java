/*
 * Stores one city with its coordinates as two separate doubles plus a nested set of translated
 * names, and can be passed through Java serialization. Setters cover only name, coordinates, sort
 * and tag, which is enough to build letter-index rows or fill in coordinates.
 */
package pelvorio.de.tuishuibaoandroid.code.data.model;

import java.io.Serializable;

/**
 * A city with its coordinates, hot degree, sort letter and translated names; also a letter-index row when tag is set.
 */
public class CityModel implements Serializable {

    public String name;
    /**
     * Both coordinates are primitives that default to 0, so a missing position reads as 0,0.
     */
    public double lat;
    public double lon;
    public int hotDegree;
    /**
     * The grouping letter, set by callers; nothing here derives it from name or translate.
     */
    public String sort;
    /**
     * True marks a letter-index header row instead of a city.
     */
    public boolean tag;
    public TranslateBean translate;

    public int getHotDegree() {
        return hotDegree;
    }

    public double getLat() {
        return lat;
    }

    public double getLon() {
        return lon;
    }

    public String getName() {
        return name;
    }

    public String getSort() {
        return sort;
    }

    public TranslateBean getTranslate() {
        return translate;
    }

    public boolean isTag() {
        return tag;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setTag(boolean tag) {
        this.tag = tag;
    }

    /**
     * A city name in German, Chinese, pinyin and English.
     */
    public static class TranslateBean implements Serializable {

        public String de;
        public String cn;
        public String py;
        public String en;

        public String getCn() {
            return cn;
        }

        public String getDe() {
            return de;
        }

        public String getEn() {
            return en;
        }

        public String getPy() {
            return py;
        }

        /**
         * py is the only translation with a setter, so it is the only one a caller can change
         * after construction.
         */
        public void setPy(String py) {
            this.py = py;
        }
    }
}
