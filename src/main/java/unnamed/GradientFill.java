/*
 * Immutable holder for one gradient fill: name, linear or radial type, path fill rule, colors,
 * opacity and start/end points, with getters for most of them. The nested parser reads these from
 * a JSON object, leaving any absent block as a null field and always passing null for both
 * highlight values.
 */
package unnamed;

import android.graphics.Path;

import com.airbnb.lottie.GradientType;

import org.json.JSONObject;

/**
 * Defines a gradient fill content.
 */
public class GradientFill {

  public final String name;
  public final GradientType gradientType;
  public final Path.FillType fillType;
  public final GradientColor gradientColor;
  public final AnimatableIntegerValue opacity;
  public final AnimatablePointValue startPoint;
  public final AnimatablePointValue endPoint;
  /**
   * The highlight fields are reachable only through the public fields, and
   * GradientFillParser.parse leaves both null, so readers must handle null.
   */
  public final AnimatableFloatValue highlightLength;
  public final AnimatableFloatValue highlightAngle;

  public GradientFill(String name, GradientType gradientType, Path.FillType fillType,
      GradientColor gradientColor, AnimatableIntegerValue opacity,
      AnimatablePointValue startPoint, AnimatablePointValue endPoint,
      AnimatableFloatValue highlightLength, AnimatableFloatValue highlightAngle) {
    this.gradientType = gradientType;
    this.fillType = fillType;
    this.gradientColor = gradientColor;
    this.opacity = opacity;
    this.startPoint = startPoint;
    this.endPoint = endPoint;
    this.name = name;
    this.highlightLength = highlightLength;
    this.highlightAngle = highlightAngle;

  }

  public AnimatablePointValue getEndPoint() {
    return endPoint;
  }

  public Path.FillType getFillType() {
    return fillType;
  }

  public GradientColor getGradientColor() {
    return gradientColor;
  }

  public GradientType getGradientType() {
    return gradientType;
  }

  public String getName() {
    return name;
  }

  public AnimatableIntegerValue getOpacity() {
    return opacity;
  }

  public AnimatablePointValue getStartPoint() {
    return startPoint;
  }

  static class GradientFillParser {

    public static GradientFill parse(JSONObject json, JsonParseContext parser) {
      String name = json.optString("nm");
      // The color block may sit directly under "g" or be wrapped one level deeper under "k"; the
      // unwrap below handles both shapes.
      JSONObject cBlock = json.optJSONObject("g");
      // If "k" exists but is not a JSON object, optJSONObject returns null and the gradient color
      // ends up null.
      if (cBlock != null && cBlock.has("k")) {
        cBlock = cBlock.optJSONObject("k");
      }
      GradientColor color = cBlock != null ? GradientColor.Parser.parse(cBlock, parser)
          : null;
      JSONObject oBlock = json.optJSONObject("o");
      AnimatableIntegerValue opacity =
          oBlock != null ? AnimatableIntegerValue.Parser.parse(oBlock, parser)
              : null;
      // The fill rule defaults to WINDING: a missing "r" or a value of 1 gives WINDING, and any
      // other integer, e.g. 2, gives EVEN_ODD.
      Path.FillType fillType = json.optInt("r", 1) == 1 ? Path.FillType.WINDING : Path.FillType
          .EVEN_ODD;
      // The type follows the same pattern: a missing "t" or 1 is Linear, and any other value, such
      // as 2, is Radial.
      GradientType gradientType = json.optInt("t", 1) == 1 ? GradientType.Linear
          : GradientType.Radial;
      final JSONObject sBlock = json.optJSONObject("s");
      final AnimatablePointValue startPoint =
          sBlock != null ? AnimatablePointValue.Parser.parse(sBlock, parser)
              : null;
      JSONObject eBlock = json.optJSONObject("e");
      final AnimatablePointValue endPoint =
          eBlock != null ? AnimatablePointValue.Parser.parse(eBlock, parser)
              : null;
      // Highlight length and angle are not read from the JSON at all.
      return new GradientFill(name, gradientType, fillType, color, opacity, startPoint, endPoint,
              null, null);
    }
  }
}
