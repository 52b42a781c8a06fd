package pelvorio.de.tuishuibaoandroid.code.data.model;

/**
 * A city search keyword kept in the search history.
 */
public class SearchCityModel {

    public Long _id;
    public String searchKey;

    public String getSearchKey() {
        return searchKey;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }
}
