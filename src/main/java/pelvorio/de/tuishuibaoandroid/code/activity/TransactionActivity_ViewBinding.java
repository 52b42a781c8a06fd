/*
 * Fills the recycler view, refresh layout and title fields of a TransactionActivity from the given
 * view tree. It also attaches a click listener, built from this binding and the activity, to the
 * close view. These fields must be set before the activity's setup code uses them. unbind nulls
 * the three fields, detaches the listener and then clears the target, after which a second call
 * throws IllegalStateException.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import pelvorio.de.tuishuibaoandroid.R;

import unnamed.TransactionClickListener;

public class TransactionActivity_ViewBinding implements Unbinder {
  public TransactionActivity target;

  public View backView;

  public TransactionActivity_ViewBinding(final TransactionActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type makes the lookup fail with an error naming the field.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", BGARefreshLayout.class);
    // The title id comes from R, the same constant used by @BindView on titleTextView.
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.close_view, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new TransactionClickListener(this, target));
  }

  @Override
  public void unbind() {
    TransactionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.titleTextView = null;

    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
