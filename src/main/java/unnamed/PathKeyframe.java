/*
 * Keyframe of points that also carries a Path between its start and end values. The nested parser
 * first reads the base keyframe, then the optional ti and to control points scaled by the
 * context's scale. It builds the path only when the end value exists and differs from the start.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;
import android.view.animation.Interpolator;

import org.json.JSONArray;
import org.json.JSONObject;

public class PathKeyframe extends Keyframe<PointF> {
  public Path path;

  public Path getPath() {
    return this.path;
  }

  public PathKeyframe(JsonParseContext parseContext, PointF startValue, PointF endValue,
      Interpolator interpolator, float startFrame, Float endFrame) {
    super(parseContext, startValue, endValue, interpolator, startFrame, endFrame);
  }

  static class PathKeyframeParser {

    public static PathKeyframe parse(JSONObject json, JsonParseContext parseContext, KeyframeAnimation2.Factory<PointF> valueFactory) {
      Keyframe<PointF> keyframe = Keyframe.Factory.newInstance(json, parseContext, parseContext.getScale(), valueFactory);
      // Control points of the path between the start and end values.
      JSONArray pathCp1 = json.optJSONArray("ti");
      JSONArray pathCp2 = json.optJSONArray("to");

      PointF pathInPoint = null;
      PointF pathOutPoint = null;

      // Control points are used only when both arrays are present; one array alone leaves both
      // points null.
      if (pathCp1 != null && pathCp2 != null) {
        // The to array becomes the out point and ti the in point, which is the order createPath
        // takes them in after the two end values.
        pathOutPoint = JsonUtils.parsePoint(pathCp2, parseContext.getScale());
        pathInPoint = JsonUtils.parsePoint(pathCp1, parseContext.getScale());
      }

      PathKeyframe createdKeyframe = new PathKeyframe(
          parseContext, keyframe.startValue, keyframe.endValue, keyframe.interpolator, keyframe.startFrame, keyframe.endFrame);

      // A null end value, or a start equal to the end, leaves path null, so getPath returns null
      // for a keyframe that stays in place.
      if (keyframe.endValue != null && !keyframe.startValue.equals(keyframe.endValue)) {
        createdKeyframe.path = PathFactory.createPath(keyframe.startValue, keyframe.endValue, pathOutPoint, pathInPoint);
      }

      return createdKeyframe;
    }
  }
}
