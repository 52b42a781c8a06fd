package pelvorio.de.tuishuibaoandroid.code.common.callback;

/**
 * Told by GridAdapter when a member row is checked (addUser) or unchecked (removeUser).
 */
public interface userPositionCallBack {
    void addUser(int position);

    void removeUser(int position);
}
