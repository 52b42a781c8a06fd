package unnamed;

import java.math.BigInteger;
import java.security.spec.ECField;
import java.security.spec.ECFieldF2m;
import java.security.spec.ECFieldFp;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.EllipticCurve;

public class EcSpecConverter {
    public static DomainParameters toDomainParameters(ECParameterSpec ecSpec, boolean withCompression)
    {
        AsymmetricKeyParams curve = convertCurve(ecSpec.getCurve());
        EcPoint g = convertPoint(curve, ecSpec.getGenerator(), withCompression);
        // The int cofactor is widened to BigInteger, and the seed is read from the spec's curve.
        return new DomainParameters(curve, g, ecSpec.getOrder(), BigInteger.valueOf(ecSpec.getCofactor()), ecSpec.getCurve().getSeed());
    }

    public static AsymmetricKeyParams convertCurve(EllipticCurve ec)    {
        ECField field = ec.getField();
        BigInteger a = ec.getA();
        BigInteger b = ec.getB();

        if (field instanceof ECFieldFp) {
            return new AsymmetricKeyParams.CurveConfig(((ECFieldFp) field).getP(), a, b);
        } else {
            ECFieldF2m fieldF2m = (ECFieldF2m)field;
            int m = fieldF2m.getM();
            // Three exponents are read from the result, so convertMidTerms must return an array of
            // at least three entries.
            int[] exponents = PolynomialParser.convertMidTerms(fieldF2m.getMidTermsOfReductionPolynomial());
            return new AsymmetricKeyParams.BinaryCurve(m, exponents[0], exponents[1], exponents[2], a, b);
        }
    }

    public static EcPoint convertPoint(AsymmetricKeyParams domainParameters, ECPoint point, boolean withCompression)
    {
        // Only the affine x and y are used. The withCompression flag is passed on to the curve's
        // createPoint.
        return domainParameters.createPoint(point.getAffineX(), point.getAffineY(), withCompression);
    }

    public static EcPoint convertPointFromSpec(ECParameterSpec spec, ECPoint point, boolean withCompression)
    {
        return convertPoint(convertCurve(spec.getCurve()), point, withCompression);
    }

    public static EllipticCurve toEllipticCurve(AsymmetricKeyParams curve, byte[] seed)
    {
        if (curve instanceof AsymmetricKeyParams.CurveConfig) {
            // getQ supplies the prime modulus. a and b are field elements, so they are converted
            // back to BigInteger.
            return new EllipticCurve(new ECFieldFp(((AsymmetricKeyParams.CurveConfig)curve).getQ()), curve.getA().toBigInteger(), curve.getB().toBigInteger(), null);
        }

        AsymmetricKeyParams.BinaryCurve c2m = (AsymmetricKeyParams.BinaryCurve)curve;
        // A trinomial has one middle term, k1. A pentanomial lists k3, k2, k1, highest first,
        // which is the order ECFieldF2m expects.
        if (c2m.isTrinomial()) {
            return new EllipticCurve(new ECFieldF2m(c2m.getM(), new int[]{ c2m.getK1() }), curve.getA().toBigInteger(), curve.getB().toBigInteger(), null);
        }
        return new EllipticCurve(new ECFieldF2m(c2m.getM(), new int[]{ c2m.getK3(), c2m.getK2(), c2m.getK1() }), curve.getA().toBigInteger(), curve.getB().toBigInteger(), null);
    }
}
