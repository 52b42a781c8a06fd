/*
 * Wraps one Activity reference in a final field set once at construction.
 */
package unnamed;

import android.app.Activity;

public class ActivityHolder {

    public final Activity activity;

    public ActivityHolder(Activity activity){
        this.activity = activity;
    }
}
