/*
 * Extends KH and implements JH, adding no members of its own.
 */
package unnamed;

public class KeyWrapperImpl extends KH implements JH
{
}
