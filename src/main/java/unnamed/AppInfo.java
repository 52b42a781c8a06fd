/*
 * Holds one installed app's label, package name, version name and code, and icon as plain mutable
 * fields with no checks. Object fields stay null and versionCode stays 0 until their setters run.
 */
package unnamed;

import android.graphics.drawable.Drawable;

/**
 * An installed app as MapUtil finds it: label, package, version and icon.
 */
public class AppInfo {
    private String appName;
    private String packageName;
    private String versionName;
    private int versionCode;
    private Drawable icon;

    /**
     * Returns the label that setAppName stored.
     */
    public String getName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public Drawable getIcon() {
        return icon;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }
}
