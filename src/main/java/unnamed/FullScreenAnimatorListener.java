package unnamed;

import android.animation.Animator;

import pelvorio.de.tuishuibaoandroid.code.activity.FullScreenActivity;

public class FullScreenAnimatorListener implements Animator.AnimatorListener {
    public final FullScreenActivity activity;

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationRepeat(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationStart(Animator animator) {
    }

    public FullScreenAnimatorListener(FullScreenActivity fullScreenActivity) {
        this.activity = fullScreenActivity;
    }

    /**
     * End and cancel share one handler. Platform animators report end after cancel, so
     * navigateNext can run twice for a cancelled animation and must tolerate it.
     */
    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animator) {
        this.activity.navigateNext();
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationCancel(Animator animator) {
        this.activity.navigateNext();
    }
}
