/*
 * Builds a tree of object identifiers from one root: each constant extends a parent through
 * appendComponent, and other constants extend those constants in turn. As interface fields they
 * are implicitly public, static and final.
 */
package unnamed;

public interface NistObjectIdentifiers
{
	/**
	 * Root of every other constant here; the appended suffixes below are all relative to it.
	 */
	ObjectIdentifier nistAlgorithm = new ObjectIdentifier("2.16.840.1.101.3.4");

	/**
	 * Interface fields initialize in textual order, so each parent must be declared before the
	 * constants built from it, or appendComponent would be called on null.
	 */
	ObjectIdentifier nistHashArc = nistAlgorithm.appendComponent("2.1");
	ObjectIdentifier nistSigArc = nistAlgorithm.appendComponent("2.2");
	ObjectIdentifier nistArc3 = nistAlgorithm.appendComponent("2.3");
	ObjectIdentifier nistArc4 = nistAlgorithm.appendComponent("2.4");

	/**
	 * Parent of the three seven-member groups below, with suffixes 1–7, 21–27 and 41–47.
	 */
	ObjectIdentifier aesRoot = nistAlgorithm.appendComponent("1");

	ObjectIdentifier aesArc1 = aesRoot.appendComponent("1");
	ObjectIdentifier aesArc2 = aesRoot.appendComponent("2");
	ObjectIdentifier aesArc3 = aesRoot.appendComponent("3");
	ObjectIdentifier aesArc4 = aesRoot.appendComponent("4");
	ObjectIdentifier aesArc5 = aesRoot.appendComponent("5");
	ObjectIdentifier aesArc6 = aesRoot.appendComponent("6");
	ObjectIdentifier aesArc7 = aesRoot.appendComponent("7");

	ObjectIdentifier aesArc21 = aesRoot.appendComponent("21");
	ObjectIdentifier aesArc22 = aesRoot.appendComponent("22");
	ObjectIdentifier aesArc23 = aesRoot.appendComponent("23");
	ObjectIdentifier aesArc24 = aesRoot.appendComponent("24");
	ObjectIdentifier aesArc25 = aesRoot.appendComponent("25");
	ObjectIdentifier aesArc26 = aesRoot.appendComponent("26");
	ObjectIdentifier aesArc27 = aesRoot.appendComponent("27");

	ObjectIdentifier aesArc41 = aesRoot.appendComponent("41");
	ObjectIdentifier aesArc42 = aesRoot.appendComponent("42");
	ObjectIdentifier aesArc43 = aesRoot.appendComponent("43");
	ObjectIdentifier aesArc44 = aesRoot.appendComponent("44");
	ObjectIdentifier aesArc45 = aesRoot.appendComponent("45");
	ObjectIdentifier aesArc46 = aesRoot.appendComponent("46");
	ObjectIdentifier aesArc47 = aesRoot.appendComponent("47");

	/**
	 * A second sub-root with four children, suffixes 1 to 4.
	 */
	ObjectIdentifier nistArc3Root = nistAlgorithm.appendComponent("3");

	ObjectIdentifier nistArc3Arc1 = nistArc3Root.appendComponent("1");
	ObjectIdentifier nistArc3Arc2 = nistArc3Root.appendComponent("2");
	ObjectIdentifier nistArc3Arc3 = nistArc3Root.appendComponent("3");
	ObjectIdentifier nistArc3Arc4 = nistArc3Root.appendComponent("4");
}
