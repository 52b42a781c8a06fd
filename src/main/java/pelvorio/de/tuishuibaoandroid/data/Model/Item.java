package pelvorio.de.tuishuibaoandroid.data.Model;

/**
 * An article a store offers.
 */
public class Item {

    public long itemId;
    public String itemName;
}
