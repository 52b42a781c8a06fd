package pelvorio.de.tuishuibaoandroid.code.data.model;

/**
 * A store search keyword kept in the tourist search history.
 */
public class SearchStoreModel {

    public Long _id;
    public String searchKey;

    public String getSearchKey() {
        return searchKey;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }
}
