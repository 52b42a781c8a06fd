/*
 * Butter Knife listener that hands each debounced click and its view to RegistActivity.onClick.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import pelvorio.de.tuishuibaoandroid.code.activity.RegistActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.RegistActivity_ViewBinding;

public class RegistClickListener3 extends DebouncingOnClickListener {
    public final RegistActivity activity;
    public final RegistActivity_ViewBinding binding;

    public RegistClickListener3(RegistActivity_ViewBinding registActivity_ViewBinding, RegistActivity registActivity) {
        this.binding = registActivity_ViewBinding;
        this.activity = registActivity;
    }

    /**
     * DebouncingOnClickListener drops repeat clicks that arrive before it re-enables clicks, so
     * doClick runs once per accepted tap.
     */
    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
