/*
 * Describes one city row for the store screens and can be passed whole between components through
 * Java serialization. The setters let callers build rows directly, for example a letter-index row
 * with tag true and sort holding the letter. The nested location and point types also implement
 * Serializable, which serializing a CityBean needs because location is an ordinary field.
 */
package pelvorio.de.tuishuibaoandroid.code.data.model;

import java.io.Serializable;

/**
 * A city of the store screens (names, sort letter, hot degree, point); also a letter-index row when tag is set.
 */
public class CityBean implements Serializable {

    public String uuid;
    public String name;
    public String cnName;
    public int hotDegree;
    /**
     * Holds the letter a row is grouped and indexed under. The row type does not derive it from
     * name.
     */
    public String sort;
    /**
     * When true, the row is a letter-index header. When false, it is a real city; false is the
     * default for new instances.
     */
    public boolean tag;
    /**
     * May be null for index rows built with the setters, since those never set it.
     */
    public LocationBean location;

    public String getCnName() {
        return cnName;
    }

    public int getHotDegree() {
        return hotDegree;
    }

    public LocationBean getLocation() {
        return location;
    }

    public String getName() {
        return name;
    }

    public String getSort() {
        return sort;
    }

    public String getUuid() {
        return uuid;
    }

    public boolean isTag() {
        return tag;
    }

    public void setCnName(String cnName) {
        this.cnName = cnName;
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
     * Where a city lies.
     */
    public static class LocationBean implements Serializable {

        /**
         * Also Serializable, because it is reached through CityBean.location.
         */
        public PointBean point;

        public PointBean getPoint() {
            return point;
        }

        public void setPoint(PointBean point) {
            this.point = point;
        }

        /**
         * A point: x is the longitude, y the latitude.
         */
        public static class PointBean implements Serializable {

            /**
             * Primitive doubles default to 0, so an unset point reads as 0,0.
             */
            public double x;
            public double y;

            public double getX() {
                return x;
            }

            public double getY() {
                return y;
            }

            public void setX(double x) {
                this.x = x;
            }

            public void setY(double y) {
                this.y = y;
            }
        }
    }
}
