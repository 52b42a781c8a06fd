/*
 * Deprecated marker interface that adds nothing beyond MenuHost.
 */
package unnamed;

@Deprecated
public interface MenuCompatDeprecated extends MenuHost {
}
