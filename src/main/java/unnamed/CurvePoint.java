/*
 * Represents an elliptic-curve point by its curve and its affine x and y field elements; both
 * coordinates null stand for the point at infinity. Two subclasses, one for binary (F2m) and one
 * for prime (Fp) fields, reject points where exactly one coordinate is null. Their getEncoded
 * turns the point into bytes: a prefix byte followed by coordinates of fixed length taken from the
 * shared codec. equals and hashCode compare only the coordinates and treat every point at infinity
 * as equal.
 */
package unnamed;

import org.bouncycastle.math.ec.ECConstants;
import org.bouncycastle.math.ec.ECCurve;
import org.bouncycastle.math.ec.ECFieldElement;
import org.bouncycastle.math.ec.ECMultiplier;
import org.bouncycastle.math.ec.PreCompInfo;

public abstract class CurvePoint
{

    public ECCurve curve;
    public ECFieldElement x;
    public ECFieldElement y;
    /**
     * Set at construction; it selects the shorter 0x02/0x03 encoding instead of 0x04, and equals
     * and hashCode ignore it.
     */
    public boolean compressed = false;

    /**
     * Static and shared by every point; it supplies the coordinate byte length and the
     * fixed-length conversion that getEncoded uses.
     */
    public static ByteSizeUtil codec = new ByteSizeUtil();

    public ECMultiplier precomp = null;
    public PreCompInfo preCompInfo = null;

    public CurvePoint(
            ECCurve curve,
            ECFieldElement x,
            ECFieldElement y)
    {
        this.curve = curve;
        this.x = x;
        this.y = y;
    }

    public static ByteSizeUtil getCodec() {return codec;}

    public ECCurve getCurve()
    {
        return curve;
    }

    public abstract byte[] getEncoded();

    public ECFieldElement getXCoord()
    {
        return x;
    }

    public ECFieldElement getYCoord()
    {
        return y;
    }

    public boolean equals(
            Object other)
    {
        if (other == this)
        {
            return true;
        }

        if (!(other instanceof CurvePoint))
        {
            return false;
        }

        CurvePoint point = (CurvePoint)other;

        if (this.isInfinity())
        {
            return point.isInfinity();
        }

        // Only the coordinates are compared, so points on different curves with equal x and y
        // count as equal.
        return x.equals(point.x) && y.equals(point.y);
    }

    /**
     * Is this point the special point at infinity?
     */
    public boolean isInfinity()
    {
        return x == null && y == null;
    }

    public int hashCode()
    {
        // Infinity hashes to 0, which matches equals treating all points at infinity as one value.
        if (this.isInfinity())
        {
            return 0;
        }

        return x.hashCode() ^ y.hashCode();
    }

    public static class F2mPoint extends CurvePoint
    {

        /**
         * @param curve      base curve
         * @param x          x point
         * @param y          y point
         */
        public F2mPoint(ECCurve curve, ECFieldElement x, ECFieldElement y)
        {
            this(curve, x, y, false);
        }

        /**
         * @param curve base curve
         * @param x x point
         * @param y y point
         * @param compressed true if encode in compressed form
         */
        public F2mPoint(ECCurve curve, ECFieldElement x, ECFieldElement y, boolean compressed)
        {
            super(curve, x, y);
            // Both coordinates null is allowed and means infinity; exactly one null is rejected.
            if ((this.x == null && this.y != null) || (this.x != null && this.y == null))
            {
                throw new IllegalArgumentException("Exactly one of the field elements is null");
            }

            if (this.x != null)
            {
                // Check if x and y are in correct representation for the curve field
                ECFieldElement.F2m.checkFieldElements(this.x, this.y);
                // When the curve is null, only x and y are checked against each other.
                if (curve != null)
                    ECFieldElement.F2m.checkFieldElements(this.x, this.curve.getA());
            }

            this.compressed = compressed;
        }

        public byte[] getEncoded()
        {
            byte[] data;

            if (this.isInfinity())
            {
                // Infinity encodes as a single zero byte.
                return new byte[1];
            }

            // Example: with 21 bytes per coordinate, the compressed output is 22 bytes and the
            // uncompressed output is 43.
            int byteCount = getCodec().getByteLength(this.x);
            byte[] X = getCodec().toFixedLengthBytes(this.getXCoord().toBigInteger(), byteCount);

            if (this.compressed)
            {
                data = new byte[byteCount + 1];
                // compressed form: 0x02 or 0x03 prefix followed by x
                int ylt = !getXCoord().toBigInteger().equals(ECConstants.ZERO) && this.getYCoord().multiply(this.getXCoord().invert()).toBigInteger().testBit(0)
                        ? 0x03 : 0x02;

                data[0] = (byte)ylt;
                System.arraycopy(X, 0, data, 1, byteCount);
            }
            else
            {
                byte[] Y = getCodec().toFixedLengthBytes(this.getYCoord().toBigInteger(), byteCount);

                data = new byte[byteCount + byteCount + 1];

                // 0x04 marks the uncompressed form: the prefix, then X, then Y, each coordinate
                // byteCount bytes long.
                data[0] = 0x04;
                System.arraycopy(X, 0, data, 1, byteCount);
                System.arraycopy(Y, 0, data, byteCount + 1, byteCount);
            }

            return data;
        }
    }

    public static class FpPoint extends CurvePoint
    {

        /**
         * @param curve      base curve
         * @param x          x point
         * @param y          y point
         */
        public FpPoint(ECCurve curve, ECFieldElement x, ECFieldElement y)
        {
            this(curve, x, y, false);
        }

        /**
         * @param curve base curve
         * @param x x point
         * @param y y point
         * @param compressed true if encode in compressed form
         */
        public FpPoint(ECCurve curve, ECFieldElement x, ECFieldElement y, boolean compressed)
        {
            super(curve, x, y);

            if ((this.x == null && this.y != null) || (this.x != null && this.y == null))
            {
                throw new IllegalArgumentException("Exactly one of the field elements is null");
            }

            this.compressed = compressed;
        }

        public byte[] getEncoded()
        {
            byte[] data;

            if (this.isInfinity())
            {
                return new byte[1];
            }

            int byteCount = getCodec().getByteLength(this.x);

            if (this.compressed)
            {
                // compressed form: 0x02 or 0x03 prefix followed by x
                int ylt = this.getYCoord().toBigInteger().testBit(0) ? 0x03 : 0x02;
                byte[] X = getCodec().toFixedLengthBytes(this.getXCoord().toBigInteger(), byteCount);
                data = new byte[X.length + 1];

                data[0] = (byte)ylt;
                System.arraycopy(X, 0, data, 1, X.length);
            }
            else
            {
                byte[] X = getCodec().toFixedLengthBytes(this.getXCoord().toBigInteger(), byteCount);
                byte[] Y = getCodec().toFixedLengthBytes(this.getYCoord().toBigInteger(), byteCount);

                data = new byte[X.length + Y.length + 1];

                data[0] = 0x04;
                System.arraycopy(X, 0, data, 1, X.length);
                // Y starts after the prefix and X: with 32-byte coordinates, X fills bytes 1 to 32
                // and Y fills bytes 33 to 64 of a 65-byte array.
                System.arraycopy(Y, 0, data, X.length + 1, Y.length);
            }

            return data;
        }

    }
}
