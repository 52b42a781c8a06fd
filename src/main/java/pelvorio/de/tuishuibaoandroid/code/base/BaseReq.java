/*
 * Empty base class for request objects; it declares no members.
 */
package pelvorio.de.tuishuibaoandroid.code.base;

public class BaseReq {
}
