/*
 * Shows one product ready to buy, collects a delivery form, and places an order through the
 * injected OrderPresenter. The product arrives as a serializable intent extra, and the display
 * mode (guide or not) comes from shared preferences. The balance is fetched on every resume and
 * kept in a field that submission checks. The buy button opens a confirmation dialog, and the
 * quantity picker writes the chosen count into the num view, which submitOrder later parses back.
 * Form values can be stored in preferences when the switch is on, and are filled back in when the
 * screen starts. A successful order opens ExSucActivity and closes this screen.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.kyleduo.switchbutton.SwitchButton;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpActivity;
import pelvorio.de.tuishuibaoandroid.code.common.widget.CartNumPickerDialog;
import pelvorio.de.tuishuibaoandroid.code.common.widget.ClearableEditText;
import pelvorio.de.tuishuibaoandroid.code.common.widget.CustomDialog;
import pelvorio.de.tuishuibaoandroid.code.data.model.BalanceModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.OrderModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.ProductModel;

import unnamed.ActivityComponent;
import unnamed.BalanceClickListener;
import unnamed.EmailValidator;
import unnamed.ExShopStepClickListener;
import unnamed.ExShopStepDismissListener;
import unnamed.ExShopStepView;
import unnamed.ImageLoader;
import unnamed.MenuWrapper;
import unnamed.OrderPresenter;
import unnamed.PrefsHelper;
import unnamed.PriceUtils;

public class ExShopStepActivity extends BaseMvpActivity<OrderPresenter>
        implements ExShopStepView, CartNumPickerDialog.OnSelectedListener {
    @BindView(R.id.pro_img)
    public ImageView proImg;
    @BindView(R.id.pro_name)
    public TextView proName;
    @BindView(R.id.amount)
    public TextView amount;
    @BindView(R.id.num)
    public TextView num;
    @BindView(R.id.univalent)
    public TextView mUnivalent;
    @BindView(R.id.name_value)
    public ClearableEditText nameValue;
    @BindView(R.id.city_value)
    public ClearableEditText cityValue;
    @BindView(R.id.detail_address)
    public ClearableEditText detailValue;
    @BindView(R.id.phone_value)
    public ClearableEditText phoneValue;
    @BindView(R.id.idcard_value)
    public ClearableEditText idcardValue;
    @BindView(R.id.switcher)
    public SwitchButton switcher;
    @BindView(R.id.balance_value)
    public TextView balanceValue;
    @BindView(R.id.total_value)
    public TextView totalValue;
    @BindView(R.id.go_buy)
    public TextView buy;

    /**
     * Null until onBalanceLoaded runs; submitOrder refuses to go on while it is null.
     */
    public BalanceModel balance;
    /**
     * Read once from the intent in initContentView; the shown prices, the totals and the picker
     * all read from it.
     */
    public ProductModel product;
    /**
     * Set in initData from the isGuide preference; chooses the points format and conversions over
     * the euro format.
     */
    public boolean isGuide = false;
    @Override
    public int getLayoutId() {
        return R.layout.activity_ex_shop_step;
    }

    /**
     * Static entry points that only forward to the instance methods, so code holding the activity
     * can trigger a submission or a balance reload.
     */
    public static void callSubmitOrder(ExShopStepActivity step) {
        step.submitOrder();
    }

    public static void callLoadBalance(ExShopStepActivity step) {
        step.loadBalance();
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {

        product = (ProductModel) getIntent()
                .getSerializableExtra("product");
        // Without a product the screen stays unfilled: neither the product data nor the saved form
        // is loaded, though onResume still requests the balance.
        if (product == null) {
            return;
        }
        initData();
        restoreSavedForm();
    }

    public final void initData() {
        // Defaults to false when the preference was never written, so euro display is the
        // fallback.
        isGuide = PrefsHelper.get(this, "myPref", "isGuide", false);
        List<String> imgList = product.getProductImages();
        // Only the first image is shown; the list must hold at least one entry, since get(0) on an
        // empty list throws.
        String url = imgList.get(0);
        ImageLoader.load(proImg, url, null, null);
        proName.setText(product.getProductName());
        // The total starts at the unit price, the total for one item. Guide mode converts with
        // toLocalPrice and uses format R.string.points_price_format. Otherwise the raw price uses format R.string.euro_price_format.
        if(isGuide){
            mUnivalent.setText(String.format(getResources().getString(R.string.points_price_format), String.valueOf(PriceUtils.toLocalPrice(product.getPrice()))));
            totalValue.setText(String.format(getResources().getString(R.string.points_price_format), String.valueOf(PriceUtils.toLocalPrice(product.getPrice()))));
        }else{
            mUnivalent.setText(String.format(getResources().getString(R.string.euro_price_format), String.valueOf(product.getPrice())));
            totalValue.setText(String.format(getResources().getString(R.string.euro_price_format), String.valueOf(product.getPrice())));
        }
    }

    @Override
    public void injectComponent() {
        // The component injects this activity, which supplies mPresenter; setView is called only
        // after that, so the presenter has this view to report to.
        ActivityComponent.builder()
                .applicationComponent(getApplicationComponent())
                .menuWrapper(new MenuWrapper())
                .build()
                .inject(this);
        mPresenter.setView(this);
    }

    public final void submitOrder() {
        String name = nameValue.getText().toString();
        String detail = detailValue.getText().toString();
        String phone = phoneValue.getText().toString();
        String idcard = idcardValue.getText().toString();

        // Checks run in this order and stop at the first failure, so each attempt shows at most
        // one toast; the city field is never checked or sent.
        if (TextUtils.isEmpty(name)) {
            showToast(R.string.name_empty);
            return;
        }

        if (TextUtils.isEmpty(detail)) {
            showToast(R.string.address_empty);
            return;
        }

        if (TextUtils.isEmpty(phone)) {
            showToast(R.string.phone_empty);
            return;
        }

        if (TextUtils.isEmpty(idcard)) {
            showToast(R.string.idcard_empty);
            return;
        }

        if (TextUtils.isEmpty(phone)) {
            showToast(R.string.please_input_phone);
            return;
        }

        // The id card passes if either validator accepts it.
        if (!EmailValidator.isValidIdCard(idcard) && !EmailValidator.isValidIdCardNumber(idcard)){
            showToast(R.string.idcard_invalid);
            return;
        }

        // The balance fetch is asynchronous, so a tap before it returns, or after it failed, stops
        // here.
        if (balance == null) {
            showToast(R.string.balance_not_loaded);
            return;
        }

        // The count is parsed from the text the picker wrote; for example 3 items at price 12.5
        // give a total of 37.5. The balance is converted with toLocalPrice before the comparison.
        // A total equal to the balance is allowed, since only a negative difference is refused.
        int productBuy = Integer.valueOf(num.getText().toString());
        double totalPrice = productBuy * product.getPrice();
        double balanceNum = PriceUtils.toLocalPrice(balance.getBalance());
        if (balanceNum - totalPrice < 0) {
            showToast(R.string.balance_insufficient);
            return;
        }
        // The loading indicator is shown before the request and only onOrderSuccess hides it. The
        // form is saved before the request, so it is kept even if ordering fails.
        showLoading();
        saveFormData(name, detail, phone, idcard);
        // Every value goes to the presenter as a string; priceTotal is the unconverted product
        // price times the count.
        Map<String, String> data = new HashMap<>();
        data.put("productId", String.valueOf(product.getProductId()));
        data.put("name", name);
        data.put("address", detail);
        data.put("phoneNo", phone);
        data.put("idCard", idcard);
        data.put("priceTotal", String.valueOf(totalPrice));
        data.put("num", String.valueOf(productBuy));
        mPresenter.createOrder(data, this);
    }

    public final void showConfirmDialog() {
        // The buy button does not submit directly. The positive button's listener receives this
        // activity, and the negative button gets its own dismiss listener.
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.setMessage(getResources().getString(R.string.order_confirm));
        builder.setPositiveButton(getResources().getString(R.string.label_delete),
                new ExShopStepClickListener(this));
        builder.setNegativeButton(getResources().getString(R.string.label_cancel),
                new ExShopStepDismissListener(this));
        builder.create().show();
    }

    public final void showNumPicker() {
        CartNumPickerDialog.Builder builder = new CartNumPickerDialog.Builder(this);
        builder.setOnSelectedListener(this);
        // The dialog is keyed by product id and reports the choice back to this activity as its
        // OnSelectedListener.
        builder.create(product.getProductId()).show();
    }

    @OnClick({R.id.close_view, R.id.num, R.id.go_buy})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.num:
                showNumPicker();
                break;
            case R.id.go_buy:
                showConfirmDialog();
                break;
            case R.id.close_view:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        // The balance is fetched on every resume, so it is refreshed whenever the user comes back
        // to this screen.
        super.onResume();
        loadBalance();
    }

    public final void loadBalance() {
        mPresenter.fetchBalance(this);
    }

    @Override
    public void onBalanceFailed(Throwable e) {
        balanceValue.setText(R.string.balance_load_failed);
        // In the failed state the balance text gets a click listener holding this activity;
        // onBalanceLoaded removes it again.
        balanceValue.setOnClickListener(new BalanceClickListener(this));
    }

    @Override
    public void onBalanceLoaded(BalanceModel balance) {
        // Stored for the check in submitOrder. Guide mode displays the balance through
        // toLocalBalance. Euro mode shows toLocalPrice, the same conversion submitOrder compares
        // against.
        this.balance = balance;
        if(isGuide){
            this.balanceValue.setText(String.format(getResources().getString(R.string.points_price_format), String.valueOf(PriceUtils.toLocalBalance(this.balance.getBalance()))));
        }else{
            this.balanceValue.setText(String.format(getResources().getString(R.string.euro_price_format), String.valueOf(PriceUtils.toLocalPrice(this.balance.getBalance()))));
        }
        // Clears the listener that onBalanceFailed may have attached.
        this.balanceValue.setOnClickListener(null);
    }

    @Override
    public void onOrderSuccess(OrderModel order) {
        hideLoading();
        startActivity(ExSucActivity.class);
        // Finishing takes the order form off the back stack, so back from the success screen does
        // not return here.
        finish();
    }

    @Override
    public void onFailure(Throwable e) {
    }

    @Override
    public void setFinalData(long id, int count) {
        // The id argument is not used; the count written here is what submitOrder parses. For
        // example price 8.0 and count 2 show 16.0 in euro mode, or toLocalPrice(16.0) in guide
        // mode.
        num.setText(String.valueOf(count));
        double sumPriceGU=product.getPrice()*count;
        if(isGuide){
            totalValue.setText(String.format(getResources().getString(R.string.points_price_format), String.valueOf(PriceUtils.toLocalPrice(sumPriceGU))));
        }else{
            totalValue.setText(String.format(getResources().getString(R.string.euro_price_format), String.valueOf(sumPriceGU)));
        }
    }

    public final void saveFormData(String name, String detail, String phone,
                              String idcard) {
        // Writes only when the switch is on. When it is off, values saved earlier stay in
        // preferences and are restored next time.
        if (switcher.isChecked()) {
            PrefsHelper.put(this, "myPref",
                    "post_name", name);
            PrefsHelper.put(this, "myPref",
                    "post_detail", detail);
            PrefsHelper.put(this, "myPref",
                    "post_phone", phone);
            PrefsHelper.put(this, "myPref",
                    "post_idcard", idcard);
        }
    }

    public final void restoreSavedForm() {
        // Each field falls back to an empty string when nothing was stored.
        nameValue.setText(PrefsHelper.get(this, "myPref",
                "post_name", ""));
        detailValue.setText(PrefsHelper.get(this, "myPref",
                "post_detail", ""));
        phoneValue.setText(PrefsHelper.get(this, "myPref",
                "post_phone", ""));
        idcardValue.setText(PrefsHelper.get(this, "myPref",
                "post_idcard", ""));
    }
}
