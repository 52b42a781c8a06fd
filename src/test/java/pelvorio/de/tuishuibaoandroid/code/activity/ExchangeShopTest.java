/*
 * Exercises the exchange shop from browsing to a paid order, with the local test backend checking
 * the wallet and stored orders. The main test follows each started intent in turn: shop grid,
 * product detail, order form, success screen, order history. Two shorter tests open the order form
 * directly from a stored product to check the address-form refusals and the balance limit.
 * Refusals are read from the latest toast.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Data;
import cn.bingoogolapple.bgabanner.BGABanner;
import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.TestBackend;
import pelvorio.de.tuishuibaoandroid.code.data.model.ProductModel;

/** The exchange shop: banners and products, a product, an order paid from the balance, history. */
@RunWith(RobolectricTestRunner.class)
public class ExchangeShopTest {
    TestBackend backend;

    @Before
    public void start() {
        backend = TestBackend.start();
        backend.signInTourist();
    }

    @After
    public void stop() {
        backend.stop();
    }

    static void click(View view) {
        view.performClick();
        TestBackend.idle();
    }

    /**
     * A RecyclerView binds no rows until it is measured and laid out. The 4000-pixel height is
     * tall enough for every row these tests read to be created.
     */
    static RecyclerView laidOut(Activity screen, int id) {
        RecyclerView list = screen.findViewById(id);
        list.measure(0, 0);
        list.layout(0, 0, 480, 4000);
        return list;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Builds the order form straight from the stored product, skipping the shop and detail
     * screens. The JSON record is converted to ProductModel because that is the type the form
     * reads from its intent.
     */
    ExShopStepActivity orderForm(long productId) {
        JsonObject product = backend.server.data().find("products", "productId", productId);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExShopStepActivity.class)
                .putExtra("product", new com.google.gson.Gson().fromJson(product, ProductModel.class));
        ExShopStepActivity form = Robolectric.buildActivity(ExShopStepActivity.class, intent).setup().get();
        TestBackend.idle();
        return form;
    }

    /**
     * All four fields are set on each call, so every call overwrites the previous attempt's
     * values.
     */
    static void fill(ExShopStepActivity form, String name, String address, String phone, String idCard) {
        ((EditText) form.findViewById(R.id.name_value)).setText(name);
        ((EditText) form.findViewById(R.id.detail_address)).setText(address);
        ((EditText) form.findViewById(R.id.phone_value)).setText(phone);
        ((EditText) form.findViewById(R.id.idcard_value)).setText(idCard);
    }

    /** Buy, confirm in the dialog; the toast says why an order was refused. */
    static void buy(ExShopStepActivity form) {
        // Buying first opens a confirmation dialog. Only its positive button sends the order or
        // shows a refusal toast.
        click(form.findViewById(R.id.go_buy));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton));
    }

    @Test
    public void shopProductOrderSuccessAndHistory() {
        ExShopActivity shop = Robolectric.buildActivity(ExShopActivity.class).setup().get();
        TestBackend.idle();
        assertEquals(1, ((BGABanner) shop.banner).getItemCount());          // the one "shopping" banner
        RecyclerView grid = laidOut(shop, R.id.rv_products);
        View teaSet = grid.getChildAt(1);                                  // after the banner header
        assertEquals("Tea set", text(teaSet, R.id.name));
        assertEquals("€25.5", text(teaSet, R.id.price));
        click(teaSet);
        Intent detailIntent = shadowOf(shop).getNextStartedActivity();

        ExShopProDetailActivity detail = Robolectric.buildActivity(ExShopProDetailActivity.class, detailIntent).setup().get();
        // These views are looked up from the decor view rather than from the activity.
        assertEquals("Tea set", text(detail.getWindow().getDecorView(), R.id.tv_product_name));
        assertEquals("30.0 €", text(detail.getWindow().getDecorView(), R.id.tv_old_price));
        click(detail.findViewById(R.id.iv_pic_title_icon));
        // Tapping the picture-title icon reveals the product and picture info list.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.rv_product_and_picture_info).getVisibility());
        click(detail.findViewById(R.id.rl_order_payment));
        Intent formIntent = shadowOf(detail).getNextStartedActivity();

        ExShopStepActivity form = Robolectric.buildActivity(ExShopStepActivity.class, formIntent).setup().get();
        TestBackend.idle();
        // The form shows the wallet's 120.5 balance before the order.
        assertEquals("120.5 €", text(form.getWindow().getDecorView(), R.id.balance_value));
        fill(form, "Li Lei", "Beijing, Chaoyang 1", "13800000000", "11010119900307123X");
        buy(form);
        assertEquals(ExSucActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
        // The Tea set price is taken from the wallet: 120.5 − 25.5 = 95.0.
        assertEquals(95.0, Data.dec(backend.server.data().map("wallets").getAsJsonObject("1"), "balance"), 0.001);

        // The success screen is built without the intent the form started, which suffices for its
        // check-order button.
        ExSucActivity done = Robolectric.buildActivity(ExSucActivity.class).setup().get();
        click(done.findViewById(R.id.check_order));
        Intent historyIntent = shadowOf(done).getNextStartedActivity();
        ExShopHistoryActivity history = Robolectric.buildActivity(ExShopHistoryActivity.class, historyIntent).setup().get();
        TestBackend.idle();
        RecyclerView orders = laidOut(history, R.id.rv_products);
        // The single order just placed is the only history row, and it carries the product and the
        // recipient's name.
        assertEquals(1, orders.getChildCount());
        assertEquals("Tea set", text(orders.getChildAt(0), R.id.pro_name));
        assertEquals("Li Lei", text(orders.getChildAt(0), R.id.name));
        click(orders.getChildAt(0).findViewById(R.id.express));
        assertEquals("该订单尚未发货", ShadowToast.getTextOfLatestToast());   // not shipped yet
    }

    @Test
    public void addressFormChecks() {
        ExShopStepActivity form = orderForm(1);
        // The fields are blanked one at a time in the order the form checks them: name, address,
        // phone, ID card. Each refusal is read from the newest toast.
        fill(form, "", "Beijing", "13800000000", "11010119900307123X");
        buy(form);
        assertEquals("请填写收货人姓名", ShadowToast.getTextOfLatestToast());
        fill(form, "Li Lei", "", "13800000000", "11010119900307123X");
        buy(form);
        assertEquals("请填写收货地址", ShadowToast.getTextOfLatestToast());
        fill(form, "Li Lei", "Beijing", "", "11010119900307123X");
        buy(form);
        assertEquals("请填写手机号码", ShadowToast.getTextOfLatestToast());
        fill(form, "Li Lei", "Beijing", "13800000000", "");
        buy(form);
        assertEquals("请填写身份证号码", ShadowToast.getTextOfLatestToast());
        fill(form, "Li Lei", "Beijing", "13800000000", "E1234567");
        buy(form);
        // An eight-character value is refused as a malformed ID number, while the 18-character one
        // ending in X passes.
        assertEquals("身份证号码格式不正确", ShadowToast.getTextOfLatestToast());
        fill(form, "Li Lei", "Beijing", "13800000000", "110101900307123");   // the older 15 digits pass
        buy(form);
        // Only the last attempt stores an order, so none of the five refusals created one.
        assertTrue(backend.server.data().list("orders").size() == 1);
    }

    @Test
    public void anOrderAboveTheBalanceIsRefused() {
        ExShopStepActivity form = orderForm(2);                             // 200 € against 120.50 €
        fill(form, "Li Lei", "Beijing", "13800000000", "11010119900307123X");
        buy(form);
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
        // A refused order stores nothing.
        assertEquals(0, backend.server.data().list("orders").size());
    }
}
