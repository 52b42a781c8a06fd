/*
 * Binds CityActivity's list view and close button. The constructor finds both in the root view and
 * sets a click listener on the button; unbind detaches that listener and clears the references,
 * throwing if it is called a second time.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pelvorio.de.tuishuibaoandroid.R;

import unnamed.CityCloseClickListener;

public class CityActivity_ViewBinding implements Unbinder {
    private CityActivity target;

    /**
     * Kept so unbind can remove the listener it attached.
     */
    private View viewClose;

    public CityActivity_ViewBinding(CityActivity target, View source) {
        this.target = target;

        View view;
        target.listViewCity = Utils.findRequiredViewAsType(source, R.id.list_city, "field 'listViewCity'", ListView.class);
        view = Utils.findRequiredView(source, R.id.close, "method 'onClick'");
        viewClose = view;
        view.setOnClickListener(new CityCloseClickListener(this, target));
    }

    @Override
    public void unbind() {
        CityActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.listViewCity = null;

        viewClose.setOnClickListener(null);
        viewClose = null;
    }
}
