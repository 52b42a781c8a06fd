/*
 * Binds AddRollByWriteActivity's layout. The constructor assigns the three input fields and the
 * title bar, then gives the back and confirm views listeners built from this binding and the
 * activity. unbind nulls the fields and detaches both listeners.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.common.widget.TitleBar;

import unnamed.AddRollByWriteBackClickListener;
import unnamed.AddRollByWriteClickListener;

public class AddRollByWriteActivity_ViewBinding implements Unbinder {
    public AddRollByWriteActivity target;
    /**
     * Kept only so that unbind can remove their listeners.
     */
    public View backView;
    public View confirmView;

    public AddRollByWriteActivity_ViewBinding(AddRollByWriteActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view has another type, so the layout must
        // provide all these ids.
        target.lastnameView = Utils.findRequiredViewAsType(source, R.id.et_passport_last_name, "field 'lastnameView'", EditText.class);
        target.firstnameView = Utils.findRequiredViewAsType(source, R.id.et_passport_first_name, "field 'firstnameView'", EditText.class);
        target.passportView = Utils.findRequiredViewAsType(source, R.id.et_passport_number, "field 'passportView'", EditText.class);
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        view = Utils.findRequiredView(source, R.id.btn_back, "method 'onClick'");
        backView = view;
        view.setOnClickListener(new AddRollByWriteBackClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onClick'");
        confirmView = view;
        view.setOnClickListener(new AddRollByWriteClickListener(this,target));
    }

    @Override
    public void unbind() {
        AddRollByWriteActivity target = this.target;
        // A second unbind throws because the first one sets target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;


        target.lastnameView = null;
        target.firstnameView = null;
        target.passportView = null;
        target.titleBar = null;


        // Detaching drops the listener objects that were built holding the activity.
        backView.setOnClickListener(null);
        backView = null;

        confirmView.setOnClickListener(null);
        confirmView = null;

    }
}
