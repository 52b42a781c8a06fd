/*
 * Gives an item a name, a description and a kind, each as a string.
 */
package unnamed;

public interface Labelled {

	
	
	String getName();
	
	
	
	String getDescription();
	
	
	
	String getKind();
	
	
}
