/*
 * A ProgressDialog with its own layout, whose image background is a frame animation. The animation
 * is started in show() and stopped in dismiss(). createInstance builds an indeterminate instance
 * with ProgressDialogTheme. A cancel text in the layout dismisses the dialog.
 */
package pelvorio.de.tuishuibaoandroid.code.common.widget;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import pelvorio.de.tuishuibaoandroid.R;

public class CustomizedProgressDialog extends ProgressDialog {

    public AnimationDrawable animation;

    public CustomizedProgressDialog(Context context, int theme) {
        super(context, theme);
    }

    public CustomizedProgressDialog(Context context) {
        super(context);
    }

    public static ProgressDialog createInstance(Context context) {
        ProgressDialog progressDialog = new CustomizedProgressDialog(context, R.style.ProgressDialogTheme);
        progressDialog.setIndeterminate(true);
        return progressDialog;
    }

    /**
     * The anonymous click listener uses this reference to reach the dialog.
     */
    public CustomizedProgressDialog progressDialog = this;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.customized_progress_dialog);
        setProgressStyle(android.R.style.Widget_ProgressBar_Small);

        ImageView dialog_anim = (ImageView) findViewById(R.id.progress_dialog_image);

        // The image's background must be an AnimationDrawable or this cast throws.
        animation = (AnimationDrawable) dialog_anim.getBackground();

        TextView cancle_progress_dialog = (TextView)findViewById(R.id.cancle_progress_dialog_iv);

        cancle_progress_dialog.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Clicks are turned off first, so repeat taps are ignored while the dismissal
                // runs.
                v.setClickable(false);
                progressDialog.dismiss();
            }
        });

    }

    @Override
    public void dismiss() {
        super.dismiss();

        // The null check covers a dismiss that comes before the first show, since the animation is
        // only set in onCreate.
        if (animation != null) {
            animation.stop();
        }
    }

    @Override
    public void show() {
        // super.show() runs onCreate on the first show, which sets the animation, so it is
        // non-null when started.
        super.show();

        animation.start();
    }

}
