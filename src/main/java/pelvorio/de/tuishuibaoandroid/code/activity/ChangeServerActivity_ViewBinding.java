/*
 * Wires ChangeServerActivity's views in Butter Knife style. The constructor looks up the text
 * field and five clickable views in the given root view. It attaches to each clickable view a
 * listener built from this binding and the activity, and keeps every clickable view in a field.
 * unbind later uses those fields to detach the listeners and drop all references, so it must run
 * once, after the constructor.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pelvorio.de.tuishuibaoandroid.R;

import unnamed.ChangeServerClickListener;
import unnamed.ChangeServerConfirmClickListener;
import unnamed.ChangeServerDevClickListener;
import unnamed.ChangeServerOtherClickListener;
import unnamed.ChangeServerQaClickListener;

public class ChangeServerActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; null here marks the binding as already cleared.
     */
    private ChangeServerActivity target;

    /**
     * The clickable views are kept only so unbind can remove the listeners the constructor
     * attached.
     */
    private View viewClose;
    private View viewQa;
    private View viewDev;
    private View viewOther;
    private View viewConfirm;

    public ChangeServerActivity_ViewBinding(ChangeServerActivity target, View source) {
        this.target = target;

        View view;
        // Butter Knife's required lookup throws if the layout lacks R.id.cus or the view is not an
        // EditText, naming the field in the message.
        target.cus = Utils.findRequiredViewAsType(source, R.id.cus, "field 'cus'", EditText.class);
        view = Utils.findRequiredView(source, R.id.close, "method 'onViewClicked'");
        viewClose = view;
        view.setOnClickListener(new ChangeServerClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.qa, "method 'onViewClicked'");
        viewQa = view;
        view.setOnClickListener(new ChangeServerQaClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.dev, "method 'onViewClicked'");
        viewDev = view;
        view.setOnClickListener(new ChangeServerDevClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.other, "method 'onViewClicked'");
        viewOther = view;
        view.setOnClickListener(new ChangeServerOtherClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.confirm, "method 'onViewClicked'");
        viewConfirm = view;
        view.setOnClickListener(new ChangeServerConfirmClickListener(this, target));
    }

    @Override
    public void unbind() {
        ChangeServerActivity target = this.target;
        // A second unbind call hits this check and throws instead of touching view fields that are
        // already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cus = null;

        viewClose.setOnClickListener(null);
        viewClose = null;
        viewQa.setOnClickListener(null);
        viewQa = null;
        viewDev.setOnClickListener(null);
        viewDev = null;
        viewOther.setOnClickListener(null);
        viewOther = null;
        viewConfirm.setOnClickListener(null);
        viewConfirm = null;
    }
}
