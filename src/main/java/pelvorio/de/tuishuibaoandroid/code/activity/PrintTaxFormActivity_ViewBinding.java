/*
 * Binds the views of a PrintTaxFormActivity layout and routes clicks to listener objects. The
 * email and count fields and the RecyclerView are only stored in target. reduce_view and
 * increase_view are stored and also get listeners. close_view and submit_view only get listeners.
 * unbind clears the target fields and detaches all four listeners, and it may run only once.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pelvorio.de.tuishuibaoandroid.R;

import unnamed.PrintTaxCloseClickListener;
import unnamed.PrintTaxFormClickListener;
import unnamed.PrintTaxReduceClickListener;
import unnamed.PrintTaxSubmitClickListener;

public class PrintTaxFormActivity_ViewBinding implements Unbinder {
  public PrintTaxFormActivity target;

  public View reduceClickView;

  public View increaseClickView;

  public View closeClickView;

  public View submitClickView;

  public PrintTaxFormActivity_ViewBinding(final PrintTaxFormActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType both finds the view and checks its type, throwing if the id is
    // missing or the view is not an EditText.
    target.emailView = Utils.findRequiredViewAsType(source, R.id.email_view, "field 'emailView'", EditText.class);
    view = Utils.findRequiredView(source, R.id.reduce_view, "field 'reduceView' and method 'onClick'");
    // castView is used here because the same view object is also needed below for the listener.
    target.reduceView = Utils.castView(view, R.id.reduce_view, "field 'reduceView'", ImageView.class);
    reduceClickView = view;
    view.setOnClickListener(new PrintTaxReduceClickListener(this, target));
    target.everyNumView = Utils.findRequiredViewAsType(source, R.id.every_num_view, "field 'everyNumView'", EditText.class);
    view = Utils.findRequiredView(source, R.id.increase_view, "field 'increaseView' and method 'onClick'");
    target.increaseView = Utils.castView(view, R.id.increase_view, "field 'increaseView'", ImageView.class);
    increaseClickView = view;
    // increase_view is wired to PrintTaxFormClickListener, while each other button has a listener
    // class of its own.
    view.setOnClickListener(new PrintTaxFormClickListener(this, target));
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.close_view, "method 'onClick'");
    closeClickView = view;
    view.setOnClickListener(new PrintTaxCloseClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.submit_view, "method 'onClick'");
    submitClickView = view;
    view.setOnClickListener(new PrintTaxSubmitClickListener(this, target));
  }

  @Override
  public void unbind() {
    // The local copy keeps the activity available for clearing its fields after this.target is
    // nulled to block a second unbind.
    PrintTaxFormActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the injected fields leaves the activity with no references to the views once
    // bindings are gone.
    target.emailView = null;
    target.reduceView = null;
    target.everyNumView = null;
    target.increaseView = null;
    target.recyclerView = null;

    // Each view that received a listener in the constructor is detached here, and its reference is
    // dropped.
    reduceClickView.setOnClickListener(null);
    reduceClickView = null;
    increaseClickView.setOnClickListener(null);
    increaseClickView = null;
    closeClickView.setOnClickListener(null);
    closeClickView = null;
    submitClickView.setOnClickListener(null);
    submitClickView = null;
  }
}
