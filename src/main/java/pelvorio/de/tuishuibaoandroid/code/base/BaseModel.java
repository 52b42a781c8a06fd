/*
 * Empty base class for model types; it declares no members.
 */
package pelvorio.de.tuishuibaoandroid.code.base;

public class BaseModel {
}
