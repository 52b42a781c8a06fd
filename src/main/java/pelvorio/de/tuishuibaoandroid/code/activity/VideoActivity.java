/*
 * Plays a video bundled in the raw resources with standard media controls, and stops it when the
 * screen is left.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.net.Uri;
import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

import butterknife.BindView;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.base.BaseCompatActivity;

/**
 * Plays the tax-refund guide video that ships with the app; back closes the screen.
 */
public class VideoActivity extends BaseCompatActivity {

    @BindView(R.id.videoView)
    public VideoView videoView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_video;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        videoView.setMediaController(new MediaController(this));
        // An android.resource URI built from the package name and the raw id, so no file copy is
        // needed.
        videoView.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.tax_refund_guide));
        videoView.start();
    }

    public void onViewClicked() {
        // Stops playback before finishing so the player releases the video.
        videoView.stopPlayback();
        finish();
    }
}
