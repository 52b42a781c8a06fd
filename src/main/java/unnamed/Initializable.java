/*
 * Single-method contract for objects that need a no-argument initialize call.
 */
package unnamed;

public interface Initializable
{
         void initialize();
}
