/*
 * Adapts a CardView to the CardViewDelegate interface. Most calls go straight to the card's own
 * getters and setters. The background drawable is also kept in a field, so getBackgroundDrawable
 * returns whatever was last set here instead of asking the view. Padding and minimum size go
 * through the static CardView helpers a and b, which take the card as their first argument.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.cardview.widget.CardView;

public class CardViewDelegateImpl implements CardViewDelegate {
  public final CardView cardView;

  public Drawable backgroundDrawable;

  public CardViewDelegateImpl(final CardView cardView) {
    this.cardView = cardView;
  }

  @Override
  public void setBackgroundDrawable(Drawable drawable) {
    backgroundDrawable = drawable;
    cardView.setBackgroundDrawable(drawable);
  }

  @Override
  public boolean getUseCompatPadding() {
    return cardView.getUseCompatPadding();
  }

  @Override
  public Drawable getBackgroundDrawable() {
    return backgroundDrawable;
  }

  @Override
  public View getCardView() {
    return cardView;
  }

  @Override
  public boolean isPreventCornerOverlap() {
    return cardView.getPreventCornerOverlap();
  }

  @Override
  public void setContentPadding(int left, int top, int right, int bottom) {
    // The requested padding is kept unchanged in cardView.h, and the call below gets each side
    // plus cardView.g; for example, left 8 with g.left 4 passes 12.
    cardView.h.set(left, top, right, bottom);
    Rect padding = cardView.g;
    CardView.a(cardView, left + padding.left, top + padding.top,
        right + padding.right,
        bottom + padding.bottom);
  }

  @Override
  public void setMinimumSize(int minWidth, int minHeight) {
    // A helper is called only for a value above the card's current e or f, so a request that is
    // not larger makes no call.
    if (minWidth > cardView.e) {
      CardView.a(cardView, minWidth);
    }
    if (minHeight > cardView.f) {
      CardView.b(cardView, minHeight);
    }
  }
}
