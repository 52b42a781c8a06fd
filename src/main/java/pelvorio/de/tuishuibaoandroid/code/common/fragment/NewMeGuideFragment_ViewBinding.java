/*
 * Connects a NewMeGuideFragment to the views inside its root view and clears those links again.
 * The constructor looks up each required view by id, stores it in the fragment's field, and for
 * clickable views keeps its own reference and attaches a debouncing listener that calls the
 * fragment's single onClick. unbind must run at most once after construction. It nulls the
 * fragment's fields, detaches each listener through the kept references, and drops those
 * references.
 */
package pelvorio.de.tuishuibaoandroid.code.common.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.common.widget.TabSettingItem;
import pelvorio.de.tuishuibaoandroid.code.common.widget.TitleBar;

public class NewMeGuideFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind. unbind uses the null value to detect a second
     * call.
     */
    public NewMeGuideFragment target;

    /**
     * This field and the eleven like it below hold the views that got a click listener. unbind
     * needs them to detach the listeners, including for views the fragment has no field for.
     */
    public View view7f090292;

    public View view7f090063;

    public View view7f09035b;

    public View view7f090476;

    public View view7f090494;

    public View view7f090089;

    public View view7f090148;

    public View view7f090246;

    public View view7f090248;

    public View view7f09013e;

    public View view7f0902b3;

    public View view7f09035e;

    /**
     * Expects source to be the fragment's inflated root. Every lookup is required, so a layout
     * missing any of these ids, or holding the wrong view type, throws here and the fragment gets
     * no partial binding.
     */
    public NewMeGuideFragment_ViewBinding(final NewMeGuideFragment target, View source) {
        this.target = target;

        View view;
        // The description string is only used in the exception message when the id is not found.
        view = Utils.findRequiredView(source, R.id.qr_code, "field 'qrCode' and method 'onClick'");
        target.qrCode =  Utils.castView(view, R.id.qr_code, "field 'qrCode'", ImageView.class);
        view7f090292 = view;
        // DebouncingOnClickListener drops rapid repeated clicks. Every listener here forwards the
        // clicked view to target.onClick, so the fragment tells the sources apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // These three text views and the banner, refresh layout and title bar below are bound
        // without listeners, so they have no saved view reference.
        target.valueTotal = Utils.findRequiredViewAsType(source, R.id.value_total, "field 'valueTotal'", TextView.class);
        target.valueSy = Utils.findRequiredViewAsType(source, R.id.value_sy, "field 'valueSy'", TextView.class);
        target.valuePoint = Utils.findRequiredViewAsType(source, R.id.value_point, "field 'valuePoint'", TextView.class);
        view = Utils.findRequiredView(source, R.id.block_bind_tax_receipt, "field 'bindTaxReceipt' and method 'onClick'");
        target.bindTaxReceipt =  Utils.castView(view, R.id.block_bind_tax_receipt, "field 'bindTaxReceipt'", TabSettingItem.class);
        view7f090063 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.userinfo, "field 'userinfo' and method 'onClick'");
        target.userinfo =  Utils.castView(view, R.id.userinfo, "field 'userinfo'", TabSettingItem.class);
        view7f090476 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.calculator, "field 'calculator' and method 'onClick'");
        target.calculator =  Utils.castView(view, R.id.calculator, "field 'calculator'", TabSettingItem.class);
        view7f090089 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.wallet, "field 'wallet' and method 'onClick'");
        target.wallet =  Utils.castView(view, R.id.wallet, "field 'wallet'", TabSettingItem.class);
        view7f090494 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.help, "field 'help' and method 'onClick'");
        target.help =  Utils.castView(view, R.id.help, "field 'help'", TabSettingItem.class);
        view7f090148 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The field name differs from the id here (banner for banner_main_content). The exception
        // message uses the field name.
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner_main_content, "field 'banner'", BGABanner.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", BGARefreshLayout.class);
        target.titlebar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titlebar'", TitleBar.class);
        view = Utils.findRequiredView(source, R.id.parent_commission, "field 'parentCommission' and method 'onClick'");
        target.parentCommission =  Utils.castView(view, R.id.parent_commission, "field 'parentCommission'", LinearLayout.class);
        view7f090246 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.parent_total_score, "field 'parentTotalScore' and method 'onClick'");
        target.parentTotalScore =  Utils.castView(view, R.id.parent_total_score, "field 'parentTotalScore'", LinearLayout.class);
        view7f090248 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tax_get, "field 'taxGet' and method 'onClick'");
        target.taxGet =  Utils.castView(view, R.id.tax_get, "field 'taxGet'", TabSettingItem.class);
        view7f09035b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // This view and the next two are clickable but have no fragment field, so the kept
        // reference is the only handle to them.
        view = Utils.findRequiredView(source, R.id.bt_fiddle, "method 'onClick'");
        view7f09013e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.message_center, "method 'onClick'");
        view7f0902b3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_business_flow, "method 'onClick'");
        view7f09035e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Undoes the constructor. Call it before the fragment's views are discarded, so the fragment
     * holds no stale views and the views hold no listener that refers back to the fragment.
     */
    @Override
    public void unbind() {
        NewMeGuideFragment target = this.target;
        // A second call fails at once instead of calling setOnClickListener on references that are
        // already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared first, so the guard above trips on any later call even if a step
        // below throws.
        this.target = null;

        target.qrCode = null;
        target.valueTotal = null;
        target.valueSy = null;
        target.valuePoint = null;
        target.bindTaxReceipt = null;
        target.userinfo = null;
        target.calculator = null;
        target.wallet = null;
        target.help = null;
        target.banner = null;
        target.refreshLayout = null;
        target.titlebar = null;
        target.parentCommission = null;
        target.parentTotalScore = null;
        target.taxGet = null;

        // Setting a null listener removes the debouncing listener and its captured reference to
        // target.
        view7f090292.setOnClickListener(null);
        view7f090292 = null;
        view7f090063.setOnClickListener(null);
        view7f090063 = null;
        view7f090476.setOnClickListener(null);
        view7f090476 = null;
        view7f090089.setOnClickListener(null);
        view7f090089 = null;
        view7f090494.setOnClickListener(null);
        view7f090494 = null;
        view7f090148.setOnClickListener(null);
        view7f090148 = null;
        view7f090246.setOnClickListener(null);
        view7f090246 = null;
        view7f090248.setOnClickListener(null);
        view7f090248 = null;
        view7f09035b.setOnClickListener(null);
        view7f09035b = null;
        view7f09013e.setOnClickListener(null);
        view7f09013e = null;
        view7f0902b3.setOnClickListener(null);
        view7f0902b3 = null;
        view7f09035e.setOnClickListener(null);
        view7f09035e = null;
    }
}
