package unnamed;

/**
 * Subclasses build a GI from a curve name and a string.
 */
public abstract class RequestFactory {
    public abstract GI createCall(CurveName curveName, String str);
}
