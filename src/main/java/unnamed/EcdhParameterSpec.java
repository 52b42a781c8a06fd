/*
 * Builds an algorithm parameter spec from a key-parameter name or an OID string. It copies curve,
 * seed and base point from the registry, and carries a curve name and an optional digest name
 * alongside. fromAsn1 builds one from parsed Asn1Params.
 */
package unnamed;

import java.security.spec.AlgorithmParameterSpec;

public class EcdhParameterSpec
    implements AlgorithmParameterSpec, Labelled {
  public KeyParamsHolder keyParams;
  public String name;
  public String curveName;
  public String digestName;

  public EcdhParameterSpec(String name, String curveName) {
    this(name, curveName, null);
  }

  public EcdhParameterSpec(String name, String curveName, String digestName) {
    KeyParameterSpec p;

    try {
      // name is first tried as an OID. If ObjectIdBase rejects it with IllegalArgumentException,
      // it is looked up as a registered name instead.
      p = OidRegistry.getParams(new ObjectIdBase(name));
    } catch (IllegalArgumentException e) {
      ObjectIdBase oid = OidRegistry.getOid(name);
      if (oid != null) {
        // On a name match, the stored name becomes oid.getId() rather than the name that was
        // passed in.
        name = oid.getId();

        p = OidRegistry.getParams(oid);
      } else {
        p = null;
      }
    }

    // Both lookup paths can leave p null, and both end in this exception.
    if (p == null) {
      throw new IllegalArgumentException("no key parameter set for passed in name/OID.");
    }

    keyParams = new KeyParamsHolder(p.getCurve(), p.getSeed(), p.getBasePoint());

    this.name = name;
    this.curveName = curveName;
    this.digestName = digestName;
  }

  public static EcdhParameterSpec fromAsn1(Asn1Params p) {
    if (p.getDigest() != null) {
      // The digest is optional. Without it, the two-argument constructor leaves digestName null.
      return new EcdhParameterSpec(p.getCurve().getId(), p.getName().getId(), p.getDigest().getId());
    } else {
      return new EcdhParameterSpec(p.getCurve().getId(), p.getName().getId());
    }
  }

  @Override
  public String getName() {
    return digestName;
  }

  @Override
  public String getDescription() {
    return name;
  }

  @Override
  public String getKind() {
    return curveName;
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof EcdhParameterSpec)) {
      return false;
    }

    EcdhParameterSpec spec = (EcdhParameterSpec) o;

    // name is not compared. digestName may be null on either side, and two nulls count as equal.
    return (this.keyParams.equals(spec.keyParams))
        && curveName.equals(spec.curveName)
        && (digestName == spec.digestName || (digestName != null && digestName.equals(spec.digestName)));
  }

  @Override
  public int hashCode() {
    // A null digestName contributes 0, which matches how equals treats nulls.
    return keyParams.hashCode() ^ curveName.hashCode() ^ ((digestName != null) ? digestName.hashCode() : 0);
  }

}
