package unnamed;

import java.util.Comparator;

import pelvorio.de.tuishuibaoandroid.code.activity.SelectCityV2Activity;
import pelvorio.de.tuishuibaoandroid.code.data.model.CityBean;

/**
 * Orders the hot cities of SelectCityV2Activity: higher hot degree first, equal degrees keep
 * their order.
 */
public class HotCityV2Comparator implements Comparator<CityBean> {

  public final SelectCityV2Activity activity;

  public HotCityV2Comparator(SelectCityV2Activity activity) {
    this.activity = activity;
  }

  @Override
  public int compare(CityBean city1, CityBean city2) {
    if (city1.getHotDegree() == city2.getHotDegree()) {
      return 0;
    }
    return city1.getHotDegree() > city2.getHotDegree() ? -1 : 1;
  }
}
