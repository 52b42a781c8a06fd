/*
 * Abstract base for repositories; it declares no members and cannot be instantiated.
 */
package pelvorio.de.tuishuibaoandroid.code.base;

public abstract class BaseRepository {
}
