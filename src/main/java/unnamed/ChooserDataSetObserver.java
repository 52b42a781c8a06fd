/*
 * Relays data-set notifications to the field a of the ActivityChooserView it holds. onChanged
 * calls a.notifyDataSetChanged and onInvalidated calls a.notifyDataSetInvalidated, each after the
 * super implementation.
 */
package unnamed;

import android.database.DataSetObserver;

import androidx.appcompat.widget.ActivityChooserView;

public class ChooserDataSetObserver extends DataSetObserver {
  public final ActivityChooserView view;

  public ChooserDataSetObserver(ActivityChooserView view) {
    this.view = view;
  }

  @Override
  public void onChanged() {
    super.onChanged();
    view.a.notifyDataSetChanged();
  }

  @Override
  public void onInvalidated() {
    super.onInvalidated();
    view.a.notifyDataSetInvalidated();
  }
}
