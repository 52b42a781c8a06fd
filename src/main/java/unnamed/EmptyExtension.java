/*
 * Subclasses EmptyListenerStub without adding or overriding any member.
 */
package unnamed;

public class EmptyExtension extends EmptyListenerStub {
}
