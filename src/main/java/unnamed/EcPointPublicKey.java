package unnamed;

import java.math.BigInteger;

public class EcPointPublicKey extends KH {
    public XM parameters;

    public EcPointPublicKey(int m, int k1, int k2, int k3, TH octets) {
        // Octets are read as an unsigned big-endian number (signum 1), so a set top bit never
        // gives a negative value. The prime constructor does the same.
        this(new XM.a(m, k1, k2, k3, new BigInteger(1, octets.g())));
    }

    public EcPointPublicKey(XM paramsHelper) {
        this.parameters = paramsHelper;
    }

    public EcPointPublicKey(BigInteger prime, TH octets) {
        this(new XM.b(prime, new BigInteger(1, octets.g())));
    }

    public static CL encoder = new CL();

    @Override
    public GI f() {
        int bitsLength = encoder.a(this.parameters);
        byte[] bytes = encoder.a(this.parameters.e(), bitsLength);

        return new II(bytes);
    }

    public XM getParameters() {
        return parameters;
    }
}
