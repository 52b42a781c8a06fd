package unnamed;

public interface OidConstants {
    /**
     * Each id is its parent's id plus appended arcs, so editing a parent changes every descendant.
     * Parents must stay declared above their children.
     */
    public static final CurveName rootOid = new CurveName("1.3.6.1.4.1.22554");
    public static final CurveName baseOid = new CurveName(rootOid.getId() + ".1");
    public static final CurveName branchOid = new CurveName(baseOid.getId() + ".1");
    public static final CurveName extensionOid = new CurveName(baseOid.getId() + ".2.1");
    public static final CurveName registrationOid = new CurveName(baseOid.getId() + ".2.2");
    public static final CurveName signatureOid = new CurveName(baseOid.getId() + ".2.3");
    public static final CurveName hashOid = new CurveName(baseOid.getId() + ".2.4");
    public static final CurveName keyOid = new CurveName(branchOid.getId() + ".1");
    public static final CurveName treeOid = new CurveName(branchOid.getId() + ".2");
    public static final CurveName treeLeafOid = new CurveName(extensionOid.getId() + ".1");
    public static final CurveName treeRootOid = new CurveName(extensionOid.getId() + ".2");
    /**
     * treeOid is root plus .1.1.2, so this id is 1.3.6.1.4.1.22554.1.1.2.1.2.
     */
    public static final CurveName treeHeightOid = new CurveName(treeOid.getId() + ".1.2");
    public static final CurveName treeHeightOidAlt = new CurveName(treeOid.getId() + ".1.22");
    public static final CurveName treeSizeOid = new CurveName(treeOid.getId() + ".1.42");
    public static final CurveName xmssRootOid = new CurveName(treeRootOid.getId() + ".1.2");
    public static final CurveName xmssAltOid = new CurveName(treeRootOid.getId() + ".1.22");
    public static final CurveName xmssSizeOid = new CurveName(treeRootOid.getId() + ".1.42");
}
