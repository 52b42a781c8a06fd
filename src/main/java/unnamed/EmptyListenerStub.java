package unnamed;

/**
 * Implements GL and adds no members of its own.
 */
public class EmptyListenerStub
    implements GL
{
}
