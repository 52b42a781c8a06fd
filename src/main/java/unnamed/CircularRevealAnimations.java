package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Build;
import android.view.View;
import android.view.ViewAnimationUtils;

/**
 * Module containing methods for creating circular reveal animators.
 */
public final class CircularRevealAnimations {

    /**
     * Generates an animator that transitions the view from its current RevealInfo to the given center and radius.
     */
    public static Animator createRevealAnimator(RevealableView view, float cx, float cy, float endRadius) {
        // This animator moves the view's RevealInfo toward the target on every API level.
        ObjectAnimator objectAnimator =
                ObjectAnimator.ofObject(
                        view,
                        RevealableView.RevealProperty.PROPERTY,
                        RevealableView.RevealEvaluator.EVALUATOR,
                        new RevealableView.RevealInfo(cx, cy, endRadius));

        // From Lollipop on, the platform circular reveal plays together with the property
        // animator.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            RevealableView.RevealInfo revealInfo = view.getRevealInfo();
            // The null check happens only on Lollipop and above; below that no RevealInfo is read.
            if (revealInfo == null) {
                throw new IllegalStateException("Caller must set a non-null RevealInfo before calling this.");
            }
            float startRadius = revealInfo.radius;
            // The center is truncated to int pixels, e.g. 10.7 becomes 10.
            Animator circularRevealAnimator =
                    ViewAnimationUtils.createCircularReveal((View) view, (int) cx, (int) cy, startRadius, endRadius);
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(objectAnimator, circularRevealAnimator);
            return animatorSet;
        }
        return objectAnimator;
    }

    /**
     * Returns an animator listener for the given revealable view.
     */
    public static Animator.AnimatorListener createListener(final RevealableView view) {
        return new RevealAnimatorListener(view);
    }
}
