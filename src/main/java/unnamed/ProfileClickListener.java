package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import pelvorio.de.tuishuibaoandroid.code.activity.ProfileActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.ProfileActivity_ViewBinding;

/**
 * Passes debounced clicks on to ProfileActivity.onClick, so double taps are not handled twice.
 */
public class ProfileClickListener extends DebouncingOnClickListener {
    public final ProfileActivity_ViewBinding binding;
    public final ProfileActivity activity;

    public ProfileClickListener(ProfileActivity_ViewBinding binding,
                                ProfileActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
