/*
 * Forwards debounced clicks on the follow-WeChat screen to FollowWechatActivity.onClick, keeping
 * the view binding alongside the activity.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import pelvorio.de.tuishuibaoandroid.code.activity.FollowWechatActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.FollowWechatActivity_ViewBinding;

public class FollowWechatClickListener extends DebouncingOnClickListener {
    public final FollowWechatActivity_ViewBinding binding;
    public final FollowWechatActivity activity;

    public FollowWechatClickListener(FollowWechatActivity_ViewBinding binding,
                                     FollowWechatActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Reached only through ButterKnife's debouncing onClick, so a quick double tap reaches the
     * activity once.
     */
    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
