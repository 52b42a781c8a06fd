/*
 * Butter Knife click listener for a view on FillUserInfoActivity. Quick repeated taps are filtered
 * out before doClick, which gives the tapped view to the activity's onClick.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import pelvorio.de.tuishuibaoandroid.code.activity.FillUserInfoActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.FillUserInfoActivity_ViewBinding;

/**
 * Forwards an accepted click to FillUserInfoActivity.onClick; DebouncingOnClickListener drops rapid repeats.
 */
public class FillUserInfoPhotoClickListener extends DebouncingOnClickListener {
    public final FillUserInfoActivity_ViewBinding binding;
    public final FillUserInfoActivity activity;

    /**
     * Both references are kept as given and are not checked for null. Only activity is used when a
     * click is handled.
     */
    public FillUserInfoPhotoClickListener(FillUserInfoActivity_ViewBinding binding, FillUserInfoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
