package pelvorio.de.tuishuibaoandroid.data.Model;

/**
 * A user's like of a store.
 */
public class Like {

    public long userId;
}
