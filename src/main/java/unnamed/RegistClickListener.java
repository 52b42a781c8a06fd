/*
 * Debounced click listener that hands accepted clicks on views bound for RegistActivity to the
 * activity's onClick.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import pelvorio.de.tuishuibaoandroid.code.activity.RegistActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.RegistActivity_ViewBinding;

public class RegistClickListener extends DebouncingOnClickListener {

    public final RegistActivity_ViewBinding binding;
    public final RegistActivity activity;

    public RegistClickListener(RegistActivity_ViewBinding binding, RegistActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * The base class calls this only for clicks that are not debounced.
     */
    @Override public void doClick(View view) {
        activity.onClick(view);
    }
}
