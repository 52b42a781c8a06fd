/*
 * Wraps one elliptic-curve field element and encodes it as a DER octet string. The element is
 * built either over a binary field from m and three k values, or over a prime field, taking the
 * value from the given octets.
 */
package unnamed;

import java.math.BigInteger;

import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.math.ec.ECFieldElement;

public class EcPointPublicKey extends ASN1Object {
    public ECFieldElement parameters;

    public EcPointPublicKey(int m, int k1, int k2, int k3, ASN1OctetString octets) {
        // new BigInteger(1, ...) reads the octets as a positive big-endian number, so a first byte
        // of 0x80 or more is not taken as a sign bit.
        this(new ECFieldElement.F2m(m, k1, k2, k3, new BigInteger(1, octets.getOctets())));
    }

    public EcPointPublicKey(ECFieldElement paramsHelper) {
        this.parameters = paramsHelper;
    }

    public EcPointPublicKey(BigInteger prime, ASN1OctetString octets) {
        this(new ECFieldElement.Fp(prime, new BigInteger(1, octets.getOctets())));
    }

    public static ByteSizeUtil encoder = new ByteSizeUtil();

    @Override
    public ASN1Primitive toASN1Primitive() {
        // The byte length comes from the encoder for this field element, not from the size of the
        // value itself.
        int bitsLength = encoder.getByteLength(this.parameters);
        byte[] bytes = encoder.toFixedLengthBytes(this.parameters.toBigInteger(), bitsLength);

        return new DEROctetString(bytes);
    }

    public ECFieldElement getParameters() {
        return parameters;
    }
}
