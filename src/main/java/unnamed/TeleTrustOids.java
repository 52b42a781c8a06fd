/*
 * Constant object identifiers arranged as a tree under one root, where each constant extends a
 * parent constant through appendComponent. The constants form groups named for hash, encryption
 * and signature algorithms, elliptic curves and curve algorithms, plus a run of fourteen numbered
 * standard curves.
 */
package unnamed;

public interface TeleTrustOids {
    /**
     * Interface fields are initialized in declaration order, so a parent must be declared before
     * any constant that appends to it.
     */
    public static final ObjectIdentifier teleTrust = new ObjectIdentifier("1.3.36.3");
    public static final ObjectIdentifier teleTrustHashAlgorithms = teleTrust.appendComponent("2.1");
    public static final ObjectIdentifier teleTrustEncryptionAlgorithms = teleTrust.appendComponent("2.2");
    public static final ObjectIdentifier teleTrustSignatureAlgorithms = teleTrust.appendComponent("2.3");
    public static final ObjectIdentifier teleTrustEllipticCurves = teleTrust.appendComponent("3.1");
    /**
     * These three entries hang directly off teleTrustEllipticCurves, with components 2, 3 and 4.
     */
    public static final ObjectIdentifier ecc_brainpool_standardCurve = teleTrustEllipticCurves.appendComponent("2");
    public static final ObjectIdentifier teleTrustEllipticCurves3 = teleTrustEllipticCurves.appendComponent("3");
    public static final ObjectIdentifier teleTrustEllipticCurves4 = teleTrustEllipticCurves.appendComponent("4");
    public static final ObjectIdentifier teleTrustCurveAlgorithms = teleTrust.appendComponent("3.2");
    public static final ObjectIdentifier teleTrustCurveAlgorithm1 = teleTrustCurveAlgorithms.appendComponent("1");
    public static final ObjectIdentifier teleTrustCurveAlgorithm2 = teleTrustCurveAlgorithms.appendComponent("2");
    /**
     * Appends "3.2.8" to the root itself rather than appending "8" to teleTrustCurveAlgorithms;
     * this interface uses both forms.
     */
    public static final ObjectIdentifier curveDomainParameters = teleTrust.appendComponent("3.2.8");
    public static final ObjectIdentifier curveDefinitions = curveDomainParameters.appendComponent("1");
    /**
     * Parent of the fourteen numbered curves below, each of which adds a single component from 1
     * to 14.
     */
    public static final ObjectIdentifier standardCurves = curveDefinitions.appendComponent("1");
    public static final ObjectIdentifier standardCurve1 = standardCurves.appendComponent("1");
    public static final ObjectIdentifier standardCurve2 = standardCurves.appendComponent("2");
    public static final ObjectIdentifier standardCurve3 = standardCurves.appendComponent("3");
    public static final ObjectIdentifier standardCurve4 = standardCurves.appendComponent("4");
    public static final ObjectIdentifier standardCurve5 = standardCurves.appendComponent("5");
    public static final ObjectIdentifier standardCurve6 = standardCurves.appendComponent("6");
    public static final ObjectIdentifier standardCurve7 = standardCurves.appendComponent("7");
    public static final ObjectIdentifier standardCurve8 = standardCurves.appendComponent("8");
    public static final ObjectIdentifier standardCurve9 = standardCurves.appendComponent("9");
    public static final ObjectIdentifier standardCurve10 = standardCurves.appendComponent("10");
    public static final ObjectIdentifier standardCurve11 = standardCurves.appendComponent("11");
    public static final ObjectIdentifier standardCurve12 = standardCurves.appendComponent("12");
    public static final ObjectIdentifier standardCurve13 = standardCurves.appendComponent("13");
    public static final ObjectIdentifier standardCurve14 = standardCurves.appendComponent("14");
}
