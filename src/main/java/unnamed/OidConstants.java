/*
 * Defines a tree of ASN.1 object identifiers. Each constant is built by appending arcs to the
 * dotted id of an earlier constant, so changing a parent changes every id below it.
 */
package unnamed;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

public interface OidConstants {
    /**
     * Interface fields are initialised in textual order. Each constant refers only to ones
     * declared above it, so reordering them could read a null parent.
     */
    public static final ASN1ObjectIdentifier rootOid = new ASN1ObjectIdentifier("1.3.6.1.4.1.22554");
    public static final ASN1ObjectIdentifier baseOid = new ASN1ObjectIdentifier(rootOid.getId() + ".1");
    public static final ASN1ObjectIdentifier branchOid = new ASN1ObjectIdentifier(baseOid.getId() + ".1");
    public static final ASN1ObjectIdentifier extensionOid = new ASN1ObjectIdentifier(baseOid.getId() + ".2.1");
    public static final ASN1ObjectIdentifier registrationOid = new ASN1ObjectIdentifier(baseOid.getId() + ".2.2");
    public static final ASN1ObjectIdentifier signatureOid = new ASN1ObjectIdentifier(baseOid.getId() + ".2.3");
    public static final ASN1ObjectIdentifier hashOid = new ASN1ObjectIdentifier(baseOid.getId() + ".2.4");
    /**
     * keyOid and treeOid hang under branchOid. For example, keyOid is rootOid's id followed by
     * ".1.1.1".
     */
    public static final ASN1ObjectIdentifier keyOid = new ASN1ObjectIdentifier(branchOid.getId() + ".1");
    public static final ASN1ObjectIdentifier treeOid = new ASN1ObjectIdentifier(branchOid.getId() + ".2");
    public static final ASN1ObjectIdentifier treeLeafOid = new ASN1ObjectIdentifier(extensionOid.getId() + ".1");
    public static final ASN1ObjectIdentifier treeRootOid = new ASN1ObjectIdentifier(extensionOid.getId() + ".2");
    /**
     * The suffixes ".1.2", ".1.22" and ".1.42" are reused under treeRootOid further down, giving a
     * parallel set of ids with different prefixes.
     */
    public static final ASN1ObjectIdentifier treeHeightOid = new ASN1ObjectIdentifier(treeOid.getId() + ".1.2");
    public static final ASN1ObjectIdentifier treeHeightOidAlt = new ASN1ObjectIdentifier(treeOid.getId() + ".1.22");
    public static final ASN1ObjectIdentifier treeSizeOid = new ASN1ObjectIdentifier(treeOid.getId() + ".1.42");
    public static final ASN1ObjectIdentifier xmssRootOid = new ASN1ObjectIdentifier(treeRootOid.getId() + ".1.2");
    public static final ASN1ObjectIdentifier xmssAltOid = new ASN1ObjectIdentifier(treeRootOid.getId() + ".1.22");
    public static final ASN1ObjectIdentifier xmssSizeOid = new ASN1ObjectIdentifier(treeRootOid.getId() + ".1.42");
}
