// Stand-in for the passport-OCR SDK's recognition parameters, which no registry serves. Fields as
// the app's ScanServiceConnection sets them.
package dalbelia.idcard.android;

public class RecogParams {
    public int imageMode;
    public int mainId;
    public int[] subIds;
    public boolean cropEnabled;
    public boolean rotateEnabled;
    public String userData;
    public String extraData;
    public String serialNumber;
    public String licenseFile;
    public boolean splitEnabled;
    public int triggerType;
    public String activationCode;
    public int outputFormat;
    public int resultCount;
    public String imagePath;
    public boolean classifyOnly;
    public boolean passportMode;
    public boolean multiLineEnabled;
}
