/*
 * Resolves an elliptic-curve name to Bouncy Castle curve parameters. It first looks the string up
 * as a curve name and, failing that, parses it as an object identifier. It returns null when
 * neither finds a curve.
 */
package unnamed;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.x9.ECNamedCurveTable;
import org.bouncycastle.asn1.x9.X9ECParameters;
import org.bouncycastle.jce.spec.ECNamedCurveParameterSpec;

public class NamedCurveLookup {
  public static ECNamedCurveParameterSpec lookupCurve(String s)
  {
    X9ECParameters entry = ECNamedCurveTable.getByName(s);

    if (entry == null)
    {
    try {
        ASN1ObjectIdentifier curveOID = new ASN1ObjectIdentifier(s);
        entry = ECNamedCurveTable.getByOID(curveOID);
    } catch (IllegalArgumentException e) {
        return null;
    }
    }

    if (entry == null)
    {
    return null;
    }

    // The spec carries the caller's string as its name, so an OID input gives a spec named by that
    // OID.
    return new ECNamedCurveParameterSpec(
                        s,
                        entry.getCurve(),
                        entry.getG(),
                        entry.getN(),
                        entry.getH(),
                        entry.getSeed());
  }
}
