package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * A holder of a view whose visibility can be changed.
 */
public interface ViewVisibilityHolder {

    /**
     * @param parentView a {@link ViewGroup}
     * @param viewToAttach a {@link View}
     */
    void attachView(ViewGroup parentView, View viewToAttach);

    /**
     * Takes an android.view.View visibility value, as View.setVisibility does.
     */
    void setVisibility(int visibility);
}
