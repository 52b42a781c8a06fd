// Stand-in for the passport-OCR SDK's licence request (what AuthService.AuthBinder.authorize reads),
// which no registry serves; the app's code names it unnamed.AuthInfo. Fields as AuthService reads them.
package unnamed;

public class AuthInfo {
    public String strJosn;
    public String dateAuthFilePath;
    public String deviceType;
    public String userID;
    public String versionFilePath;
    public String language;
    public String packageNames;
}
