/*
 * Relays focus changes to the SearchView's query-text focus listener, if one is set. The
 * SearchView itself is reported as the source, not the child view that actually changed focus.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.SearchView;

public class SearchViewFocusListener implements View.OnFocusChangeListener {
  public final SearchView searchView;

  public SearchViewFocusListener(SearchView searchView) {
    this.searchView = searchView;
  }

  @Override
  public void onFocusChange(View view, boolean hasFocus) {
    View.OnFocusChangeListener listener = searchView.mOnQueryTextFocusChangeListener;
    if (listener != null) {
      listener.onFocusChange(searchView, hasFocus);
    }
  }
}
