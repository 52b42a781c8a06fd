/*
 * Connects NewMeFragment's layout views to its fields and sends clicks on fourteen views to the
 * fragment's single onClick(View). The constructor finds each view in source by resource id and
 * checks it against the field's type. It assigns the view to the fragment, and for each clickable
 * view it also keeps the View in a matching field of this binding. unbind uses those kept views to
 * detach the listeners and clears the fragment's view fields. It may run once per binding; a
 * second call throws IllegalStateException.
 */
package pelvorio.de.tuishuibaoandroid.code.common.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.common.widget.TabSettingItem;
import pelvorio.de.tuishuibaoandroid.code.common.widget.TitleBar;

public class NewMeFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound. unbind sets it to null, and that null is how a repeated unbind is
     * detected.
     */
    public NewMeFragment target;

    /**
     * The clickable views are held here as well as on the fragment because some of them
     * (new_uplad, bt_fiddle and others below) have no fragment field at all, and unbind needs a
     * reference to each one to remove its listener.
     */
    public View viewQrCode;

    public View viewTaxGet;

    public View viewTaxAdd;

    public View viewUserinfo;

    public View viewCalculator;

    public View viewWallet;

    public View viewHelp;

    public View viewNewUpload;

    public View viewBtFiddle;

    public View viewMessageCenter;

    public View viewLayoutTotal;

    public View viewNewBusiness;

    public View viewNewTaxCalculator;

    public View viewExtraEntry;

    /**
     * source is the inflated root view. Every lookup is a required one, so a layout that lacks any
     * of these ids fails here, with the quoted description in the error, instead of leaving a null
     * field behind.
     */
    public NewMeFragment_ViewBinding(final NewMeFragment target, View source) {
        this.target = target;

        // This one local carries each found View from the lookup into its holder field and then
        // into setOnClickListener, and it is reused for every clickable view below.
        View view;
        // castView checks the looked-up view against the field type, so qr_code must be an
        // ImageView in the layout or binding fails here.
        target.qrCode = Utils.castView(view = Utils.findRequiredView(source, R.id.qr_code, "field 'qrCode' and method 'onClick'"), R.id.qr_code, "field 'qrCode'", ImageView.class);
        viewQrCode = view;
        // ButterKnife's debouncing listener drops a click that arrives while an earlier debounced
        // click is still being handled, so a rapid double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener forwards to the same target.onClick, so the fragment has to tell
                // the sources apart by v.getId().
                target.onClick(v);
            }
        });
        // Display-only views are looked up and type-checked in a single call; they get no
        // listener, so this binding keeps no extra reference to them.
        target.lableTotal = Utils.findRequiredViewAsType(source, R.id.lable_total, "field 'lableTotal'", TextView.class);
        target.valueTotal = Utils.findRequiredViewAsType(source, R.id.value_total, "field 'valueTotal'", TextView.class);
        target.lableMoney = Utils.findRequiredViewAsType(source, R.id.lable_money, "field 'lableMoney'", TextView.class);
        target.valueMoney = Utils.findRequiredViewAsType(source, R.id.value_money, "field 'valueMoney'", TextView.class);
        target.lableUnfinish = Utils.findRequiredViewAsType(source, R.id.lable_unfinish, "field 'lableUnfinish'", TextView.class);
        target.valueUnfinish = Utils.findRequiredViewAsType(source, R.id.value_unfinish, "field 'valueUnfinish'", TextView.class);
        // The settings rows are the TabSettingItem custom widget; a plain view under this id would
        // fail the cast.
        target.taxGet = Utils.castView(view = Utils.findRequiredView(source, R.id.tax_get, "field 'taxGet' and method 'onClick'"), R.id.tax_get, "field 'taxGet'", TabSettingItem.class);
        viewTaxGet = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.taxAdd = Utils.castView(view = Utils.findRequiredView(source, R.id.tax_add, "field 'taxAdd' and method 'onClick'"), R.id.tax_add, "field 'taxAdd'", TabSettingItem.class);
        viewTaxAdd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.userinfo = Utils.castView(view = Utils.findRequiredView(source, R.id.userinfo, "field 'userinfo' and method 'onClick'"), R.id.userinfo, "field 'userinfo'", TabSettingItem.class);
        viewUserinfo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.calculator = Utils.castView(view = Utils.findRequiredView(source, R.id.calculator, "field 'calculator' and method 'onClick'"), R.id.calculator, "field 'calculator'", TabSettingItem.class);
        viewCalculator = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.wallet = Utils.castView(view = Utils.findRequiredView(source, R.id.wallet, "field 'wallet' and method 'onClick'"), R.id.wallet, "field 'wallet'", TabSettingItem.class);
        viewWallet = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.help = Utils.castView(view = Utils.findRequiredView(source, R.id.help, "field 'help' and method 'onClick'"), R.id.help, "field 'help'", TabSettingItem.class);
        viewHelp = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The refresh layout, title bar and banner are bound as fields only; their callbacks are
        // set up by the fragment itself, not here.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", BGARefreshLayout.class);
        target.titlebar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titlebar'", TitleBar.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner_main_content, "field 'banner'", BGABanner.class);
        // From here on, views are bound only for their clicks. The fragment has no field for them,
        // so the holder fields are the only references that unbind can use.
        view = Utils.findRequiredView(source, R.id.new_uplad, "method 'onClick'");
        viewNewUpload = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_fiddle, "method 'onClick'");
        viewBtFiddle = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.message_center, "method 'onClick'");
        viewMessageCenter = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_total, "method 'onClick'");
        viewLayoutTotal = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.new_business, "method 'onClick'");
        viewNewBusiness = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The new_tax_calculator entry follows the same pattern as the entries above: a required
        // lookup, a kept reference and a forwarding listener.
        view = Utils.findRequiredView(source,R.id.new_tax_calculator,"method 'onClick'");
        viewNewTaxCalculator= view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The collect_store view is kept in viewExtraEntry. The field name does not match the id,
        // so search by the id when changing the layout.
        view=Utils.findRequiredView(source,R.id.collect_store,"method 'onClick'");
        viewExtraEntry = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    public void unbind() {
        // The fragment reference is copied to a local so that the check and the clearing of
        // this.target happen before any field is touched.
        NewMeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing this first is what makes a second unbind call throw instead of running again.
        this.target = null;

        // Dropping the fragment's view references lets the old view tree be garbage collected
        // while the fragment instance itself lives on.
        target.qrCode = null;
        target.lableTotal = null;
        target.valueTotal = null;
        target.lableMoney = null;
        target.valueMoney = null;
        target.lableUnfinish = null;
        target.valueUnfinish = null;
        target.taxGet = null;
        target.taxAdd = null;
        target.userinfo = null;
        target.calculator = null;
        target.wallet = null;
        target.help = null;
        target.refreshLayout = null;
        target.titlebar = null;
        target.banner = null;
        // Each listener is removed before its reference is dropped. The anonymous listeners
        // capture target, so a listener left in place would keep the fragment reachable from the
        // view.
        viewQrCode.setOnClickListener(null);
        viewQrCode = null;
        viewTaxGet.setOnClickListener(null);
        viewTaxGet = null;
        viewTaxAdd.setOnClickListener(null);
        viewTaxAdd = null;
        viewUserinfo.setOnClickListener(null);
        viewUserinfo = null;
        viewCalculator.setOnClickListener(null);
        viewCalculator = null;
        viewWallet.setOnClickListener(null);
        viewWallet = null;
        viewHelp.setOnClickListener(null);
        viewHelp = null;
        viewNewUpload.setOnClickListener(null);
        viewNewUpload = null;
        viewBtFiddle.setOnClickListener(null);
        viewBtFiddle = null;
        viewMessageCenter.setOnClickListener(null);
        viewMessageCenter = null;
        viewLayoutTotal.setOnClickListener(null);
        viewLayoutTotal = null;
        viewNewBusiness.setOnClickListener(null);
        viewNewBusiness = null;
        viewNewTaxCalculator.setOnClickListener(null);
        viewNewTaxCalculator=null;
        viewExtraEntry.setOnClickListener(null);
        viewExtraEntry=null;
    }
}
