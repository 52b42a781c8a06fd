package unnamed;

import java.util.ArrayList;
import java.util.List;

import pelvorio.de.tuishuibaoandroid.code.data.model.CityBean;
import pelvorio.de.tuishuibaoandroid.code.data.model.CityModel;

/**
 * City lists as the pickers take them.
 */
public class CityListConverter {

    /** A copy of the server's city list. */
    public static List<CityBean> convert(List<CityBean> cities) {
        return cities == null ? null : new ArrayList<>(cities);
    }

    /**
     * Cities as CityBean: a CityModel gives its name, Chinese name, index letter, hot degree and
     * position; the city list call already answers with CityBean rows, which are kept.
     */
    public static List<CityBean> toCityBeanList(List<CityModel> models) {
        if (models == null) {
            return null;
        }
        List<CityBean> out = new ArrayList<>();
        for (Object o : (List<?>) models) {
            if (o instanceof CityBean) {
                out.add((CityBean) o);
                continue;
            }
            CityModel m = (CityModel) o;
            CityBean b = new CityBean();
            b.name = m.getName();
            b.cnName = m.getTranslate() == null ? null : m.getTranslate().getCn();
            b.sort = m.getSort();
            b.hotDegree = m.getHotDegree();
            b.tag = m.isTag();
            CityBean.LocationBean.PointBean point = new CityBean.LocationBean.PointBean();
            point.setX(m.getLon());
            point.setY(m.getLat());
            b.location = new CityBean.LocationBean();
            b.location.setPoint(point);
            out.add(b);
        }
        return out;
    }
}
