/*
 * Animation listener that makes the holder's view visible when the animation starts. When the
 * animation ends, it applies the requested visibility unless the animation was canceled. The
 * canceled flag is never reset, so each instance serves a single animation run.
 */
package unnamed;

import android.view.View;

public class VisibilityAnimatorListener extends AnimatorListener
{
	public final ViewHolder holder;
	public final int        visibility;
	public       boolean    canceled = false;

	public VisibilityAnimatorListener(ViewHolder holder, int visibility)
	{
		this.holder = holder;
		this.visibility = visibility;
	}

	@Override
	public void onAnimationCancel(View v)
	{
		this.canceled = true;
	}

	@Override
	public void onAnimationEnd(View v)
	{
		if (!this.canceled) holder.view.setVisibility(visibility);
	}

	@Override
	public void onAnimationStart(View v)
	{
		holder.view.setVisibility(View.VISIBLE);
	}
}
