/*
 * Connects StoreDetailActivity's fields to views in its inflated layout and puts click listeners
 * on three views. The telephone view is both bound to a field and made clickable. The back and
 * choose-name views only get listeners and are never stored in the activity. This binding keeps
 * references to all three clickable views, so unbind can remove their listeners after clearing the
 * activity's fields.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import pelvorio.de.tuishuibaoandroid.R;

import unnamed.ChooseNameClickListener;
import unnamed.StoreDetailClickListener;
import unnamed.TelephoneClickListener;

public class StoreDetailActivity_ViewBinding implements Unbinder {
    /**
     * unbind sets this to null, so a second unbind finds it null and throws.
     */
    public StoreDetailActivity target;

    /**
     * These three view fields are kept only so unbind can detach the listeners.
     */
    public View telephoneView;

    public View backView;

    public View chooseNameView;

    /**
     * Wires StoreDetailActivity's fields and click listeners from its layout; the required lookups
     * throw on a missing id, naming the field or method from the description string.
     */
    public StoreDetailActivity_ViewBinding(StoreDetailActivity target, View source) {
        this.target = target;

        View view;
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", BGABanner.class);
        target.storeNameTextView = Utils.findRequiredViewAsType(source, R.id.storeNameTextView, "field 'storeNameTextView'", TextView.class);
        target.storeAddressStreetTextView = Utils.findRequiredViewAsType(source, R.id.storeAddressStreetTextView, "field 'storeAddressStreetTextView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.storeTelephoneTextView, "field 'storeTelephoneTextView' and method 'onClick'");
        target.storeTelephoneTextView = Utils.castView(view, R.id.storeTelephoneTextView, "field 'storeTelephoneTextView'", TextView.class);
        telephoneView = view;
        view.setOnClickListener(new TelephoneClickListener(this, target));
        target.storeOpenHourTextView = Utils.findRequiredViewAsType(source, R.id.storeOpenHourTextView, "field 'storeOpenHourTextView'", TextView.class);
        target.storeDescriptionTextView = Utils.findRequiredViewAsType(source, R.id.storeDescriptionTextView, "field 'storeDescriptionTextView'", TextView.class);
        target.navigationTextView = Utils.findRequiredViewAsType(source, R.id.navigationTextView, "field 'navigationTextView'", TextView.class);
        target.support = Utils.findRequiredViewAsType(source, R.id.support, "field 'support'", TextView.class);
        target.supportLine = Utils.findRequiredViewAsType(source, R.id.supportLine, "field 'supportLine'", ImageView.class);
        target.sendLayout = Utils.findRequiredViewAsType(source, R.id.sendLayout, "field 'sendLayout'", LinearLayout.class);
        target.supportLayout = Utils.findRequiredViewAsType(source, R.id.supportLayout, "field 'supportLayout'", RelativeLayout.class);
        target.opentimeWrapper = Utils.findRequiredViewAsType(source, R.id.opentimeWrapper, "field 'opentimeWrapper'", RelativeLayout.class);
        // Back and choose-name are looked up without a cast, because only their click listeners
        // are needed.
        view = Utils.findRequiredView(source, R.id.backImageView, "method 'onClick'");
        backView = view;
        view.setOnClickListener(new StoreDetailClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.chooseNameTextView, "method 'onClick'");
        chooseNameView = view;
        view.setOnClickListener(new ChooseNameClickListener(this, target));
    }

    @Override
    public void unbind() {
        StoreDetailActivity target = this.target;
        // Clearing this.target before anything else makes a repeated unbind fail at this point.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.banner = null;
        target.storeNameTextView = null;
        target.storeAddressStreetTextView = null;
        target.storeTelephoneTextView = null;
        target.storeOpenHourTextView = null;
        target.storeDescriptionTextView = null;
        target.navigationTextView = null;
        target.support = null;
        target.supportLine = null;
        target.sendLayout = null;
        target.supportLayout = null;
        target.opentimeWrapper = null;

        // Removes the three listeners set in the constructor and drops the saved views.
        telephoneView.setOnClickListener(null);
        telephoneView = null;
        backView.setOnClickListener(null);
        backView = null;
        chooseNameView.setOnClickListener(null);
        chooseNameView = null;
    }
}
