package pelvorio.de.tuishuibaoandroid.code.data.model;

/**
 * Where an app update is downloaded and what it brings.
 */
public class UpdateInfo {

    public String url;
    public String description;

    public String getDescription() {
        return description;
    }

    public String getUrl() {
        return url;
    }
}
