/*
 * Looks up views inside a Fragment's root view mView.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;

public class FragmentViewFinder extends FragmentHost {
  public final Fragment fragment;

  public FragmentViewFinder(Fragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public View findView(int id) {
    // findView throws IllegalStateException while mView is null; callers can check isAvailable
    // first to avoid that.
    View view = fragment.mView;
    if (view == null) {
      throw new IllegalStateException("Fragment " + this + " does not have a view");
    }
    return view.findViewById(id);
  }

  @Override
  public boolean isAvailable() {
    return fragment.mView != null;
  }
}
