/*
 * Runnable that, when run, sets transition names pairwise through ViewCompat: sourceViews[i] gets
 * sourceNames[i] and targetViews[i] gets targetNames[i] for i below count. All four lists need at
 * least count entries, or get throws IndexOutOfBoundsException. Entries are cast to View and
 * String.
 */
package unnamed;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentTransitionImpl;
import android.view.View;

import java.util.ArrayList;

public class TransitionNameSetter implements Runnable {
    public final FragmentTransitionImpl impl;
    public final int count;
    public final ArrayList sourceViews;
    public final ArrayList sourceNames;
    public final ArrayList targetViews;
    public final ArrayList targetNames;

    public TransitionNameSetter(FragmentTransitionImpl impl, int count, ArrayList sourceViews, ArrayList sourceNames, ArrayList targetViews, ArrayList targetNames) {
        this.impl = impl;
        this.count = count;
        this.sourceViews = sourceViews;
        this.sourceNames = sourceNames;
        this.targetViews = targetViews;
        this.targetNames = targetNames;
    }

    @Override
    public void run() {
        // A count of zero does nothing.
        for (int i = 0; i < this.count; ++i) {
            ViewCompat.setTransitionName((View) this.sourceViews.get(i), (String) this.sourceNames.get(i));
            ViewCompat.setTransitionName((View) this.targetViews.get(i), (String) this.targetNames.get(i));
        }
    }
}
