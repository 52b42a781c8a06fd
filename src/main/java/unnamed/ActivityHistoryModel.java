/*
 * Declares a model of activities that extends DataSetObservable, so DataSetObservers can register
 * for change notifications, plus a static lock and a static map from String keys to model
 * instances. Each method body here is `throw null`, so calling any of them raises
 * NullPointerException.
 */
package unnamed;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.database.DataSetObservable;

import java.util.HashMap;
import java.util.Map;

/**
 * The model for a set of activities.
 */
public class ActivityHistoryModel extends DataSetObservable {

    public static final Object LOCK = new Object();
    /**
     * A plain HashMap keyed by String, so it accepts a null key and keeps no insertion order.
     */
    public static final Map<String, ActivityHistoryModel> INSTANCES = new HashMap<>();

    public int getActivityCount() {
        throw null;
    }

    public int getActivityIndex(ResolveInfo activity) {
        throw null;
    }

    public Intent createIntent(int index) {
        throw null;
    }

    public ResolveInfo getFirstActivity() {
        throw null;
    }

    public ResolveInfo getActivity(int index) {
        throw null;
    }

    public int getRecordCount() {
        throw null;
    }

    public void selectActivity(int index) {
        throw null;
    }

    public interface ActivityChooserListener {
    }
}
