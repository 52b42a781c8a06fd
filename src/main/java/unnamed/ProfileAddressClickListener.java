package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import pelvorio.de.tuishuibaoandroid.code.activity.ProfileActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.ProfileActivity_ViewBinding;

/**
 * Repeat clicks are filtered by the debouncing base class. Accepted clicks are handed to the
 * screen's onClick.
 */
public class ProfileAddressClickListener extends DebouncingOnClickListener {

    public final ProfileActivity_ViewBinding binding;
    public final ProfileActivity target;

    public ProfileAddressClickListener(ProfileActivity_ViewBinding binding, ProfileActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override public void doClick(View view) {
        target.onClick(view);
    }
}
