package pelvorio.de.tuishuibaoandroid.code.data.model;

/**
 * The latest Android version the server offers, its note and whether it is mandatory.
 */
public class ApplicationInfoModel {

    public String latestAndroidVersion;
    public String androidUpdateNote;
    public boolean androidUpdateMandatory;

    public boolean isAndroidUpdateMandatory() {
        return androidUpdateMandatory;
    }

    public String getAndroidUpdateNote() {
        return androidUpdateNote;
    }

    public String getLatestAndroidVersion() {
        return latestAndroidVersion;
    }
}
