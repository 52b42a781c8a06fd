/*
 * Listener on the book express screen: it stores the view binding and the screen, and each click
 * the DebouncingOnClickListener base accepts reaches doClick, which calls the screen's onClick
 * with the tapped view.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import pelvorio.de.tuishuibaoandroid.code.activity.BookExpressActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.BookExpressActivity_ViewBinding;

/**
 * Hands a debounced click to BookExpressActivity.onClick with the clicked view.
 */
public class BookExpressBackClickListener extends DebouncingOnClickListener {
  public final BookExpressActivity_ViewBinding binding;
  public final BookExpressActivity activity;

  public BookExpressBackClickListener(BookExpressActivity_ViewBinding binding, BookExpressActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
