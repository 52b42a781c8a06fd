/*
 * Orders cities by hot degree, from highest to lowest.
 */
package unnamed;

import java.util.Comparator;

import pelvorio.de.tuishuibaoandroid.code.activity.SelectCityActivity;
import pelvorio.de.tuishuibaoandroid.code.data.model.CityModel;

public class CityHotDegreeComparator implements Comparator<CityModel> {

  public final SelectCityActivity activity;

  public CityHotDegreeComparator(SelectCityActivity activity) {
    this.activity = activity;
  }

  /**
   * Equal degrees give 0; otherwise the larger degree sorts first, so 5 against 3 gives -1.
   */
  @Override
  public int compare(CityModel city1, CityModel city2) {
    if (city1.getHotDegree() == city2.getHotDegree()) {
      return 0;
    }
    return city1.getHotDegree() > city2.getHotDegree() ? -1 : 1;
  }
}
