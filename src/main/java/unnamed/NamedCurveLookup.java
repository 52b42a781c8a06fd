package unnamed;

public class NamedCurveLookup {
  /**
   * Tries s as a registered name first, then as an OID string. Returns null if neither matches or
   * s is not a valid OID.
   */
  public static NamedCurve lookupCurve(String s)
  {
    NamedCurveEntry entry = CurveRegistry.lookup(s);

    if (entry == null)
    {
    try {
        CurveName curveOID = new CurveName(s);
        entry = CurveRegistry.lookup(curveOID);
    } catch (IllegalArgumentException e) {
        return null;
    }
    }

    if (entry == null)
    {
    return null;
    }

    // The caller's string becomes the name, even when the curve was found by OID.
    return new NamedCurve(
                        s,
                        entry.getCurve(),
                        entry.getBasePoint(),
                        entry.getOrder(),
                        entry.getCofactor(),
                        entry.getSeed());
  }
}
