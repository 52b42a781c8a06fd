/*
 * Binds the VideoView of VideoActivity and calls its no-argument onViewClicked when the back view
 * is clicked. Unlike the other bindings here, the clicked view is not passed on. unbind nulls the
 * video field and removes the listener, and a second call throws IllegalStateException.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.view.View;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pelvorio.de.tuishuibaoandroid.R;

public class VideoActivity_ViewBinding implements Unbinder {
    public VideoActivity target;

    public View backView;

    public VideoActivity_ViewBinding(VideoActivity target, View source) {
        this.target = target;

        // Fails with the quoted field description if R.id.videoView is missing or is not a
        // VideoView.
        target.videoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoView'",
                VideoView.class);

        View view;
        // The description names onViewClicked, so a missing back view is reported against that
        // method.
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        // The target is copied to a local so its videoView can be nulled after this.target is
        // cleared.
        VideoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.videoView = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
