/*
 * Wraps an ASN.1 sequence as an array of Element objects, converted one by one. Equality, hashing
 * and the string form are delegated to an ObjectHelper, which is the shared default unless one is
 * supplied. equals accepts either another ElementSequence or a raw ASN1Sequence. If the encodable
 * forms match, the two are equal at once. Otherwise the other value is parsed again into an
 * ElementSequence and compared through the helper.
 */
package unnamed;

import java.util.Enumeration;

public class ElementSequence
    extends ASN1Object
    implements Encodable

{

    public static ObjectHelper defaultHelper = DefaultHelpers.INSTANCE;
    public boolean hashComputed;
    public int cachedHash;
    public ObjectHelper helper;
    public Element[] elements;

    public ElementSequence(ObjectHelper objectHelper, ASN1Sequence sequence) {
        helper = objectHelper;
        // The array is sized from sequence.size() and filled in enumeration order, so each index
        // matches its position in the sequence.
        elements = new Element[sequence.size()];
        Enumeration en = sequence.getObjects();

        int index = 0;
        while (en.hasMoreElements())
        {
            elements[index] = Element.getInstance(en.nextElement());
            index++;
        }
    }

    public ElementSequence(ASN1Sequence sequence) {
        this(defaultHelper, sequence);
    }

    @Override
    public boolean equals(Object other)
    {
        if (other == this)
        {
            return true;
        }

        if (!(other instanceof ElementSequence) && !(other instanceof ASN1Sequence))
        {
            return false;
        }

        ASN1Encodable otherValue = ((Asn1Encodable)other).toAsn1Encodable();
        if (this.toAsn1Encodable().equals(otherValue)) {
            return true;
        }

        try
        {
            // Any failure while parsing the other value again counts as "not equal" rather than
            // being thrown.
            ElementSequence getters = new ElementSequence(ASN1Sequence.getInstance(((Asn1Encodable)other).toAsn1Encodable()));
            return helper.areEqual(this, getters);
        }
        catch (Exception e)
        {   // we don't have the same components
            return false;
        }
    }

    @Override
    public ASN1Encodable toPrimitive()
    {
        // The encodable form is built fresh from the current elements on each call.
        return new Asn1Sequence(elements);

    }

    public Element[]  getElements() {
        // Returns a copy of the array, so a caller cannot replace entries in this sequence. The
        // Element objects themselves are shared.
        Element[] x = this.elements;
        Element[] tmp = new Element[x.length];
        System.arraycopy(x, 0, tmp, 0, tmp.length);
        return tmp;
    }

    /**
     * Computes the hash code once through the helper and caches it.
     */
    @Override
    public int hashCode() {
        if (this.hashComputed) {
            return cachedHash;
        }

        // Once cached, the value no longer follows later changes to elements.
        hashComputed = true;
        cachedHash = helper.calculateHashCode(this);
        return cachedHash;
    }

    @Override
    public String  toString() {
        return helper.toString(this);
    }

}
