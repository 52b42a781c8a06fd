/*
 * Tests the forms hub fragment against TestBackend. Before each test the tourist is signed in and
 * a NewFormFragment is attached to a plain BaseActivity. The tests read the ids in its three tab
 * lists, tap row buttons and read the Intent each tap started through Robolectric's shadow. They
 * also drive pull-to-refresh, load more and the scanner's result. Every helper that taps or loads
 * runs TestBackend.idle afterwards, so requests and started activities are settled before the
 * assertions.
 */
package pelvorio.de.tuishuibaoandroid.code.common.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import backend.Data;
import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.TestBackend;
import pelvorio.de.tuishuibaoandroid.code.activity.AllTaxFreeActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.PhotoCheckActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.ReasonActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.ReceiptActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.SimpleScannerActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.WebViewActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseActivity;
import pelvorio.de.tuishuibaoandroid.code.data.model.TaxFreeFormModel;

@RunWith(RobolectricTestRunner.class)
public class FormsHubTest {

    TestBackend backend;
    BaseActivity host;
    /**
     * This is the hub built in openHub. A test that needs another account calls open again, which
     * also replaces host.
     */
    NewFormFragment hub;

    @Before
    public void openHub() {
        backend = TestBackend.start();
        backend.signInTourist();
        // open must follow signInTourist, because the fragment's first load uses whoever is signed
        // in at that moment.
        hub = open();
    }

    NewFormFragment open() {
        host = Robolectric.buildActivity(BaseActivity.class).setup().get();
        NewFormFragment fragment = new NewFormFragment();
        // commitNow attaches the fragment synchronously, so its views exist before idle lets its
        // loads run.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Without this, the tab adapters would still be empty when the caller reads them.
        TestBackend.idle();
        return fragment;
    }

    @Test
    public void anAccountWithoutFormsSeesTheEmptyView() {
        // The account is switched before open, so the new fragment loads as user 2; the hub from
        // openHub stays in its own host.
        TestBackend.signIn(2, "guide-api-key", false);
        NewFormFragment empty = open();
        assertEquals(View.VISIBLE, empty.nullView.getVisibility());
        assertEquals(View.GONE, empty.formLayout.getVisibility());
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void hubListsItsTabsAndRowsOpenReceiptReasonAndPostingPage() {
        assertEquals(View.GONE, hub.nullView.getVisibility());
        assertEquals(View.VISIBLE, hub.formLayout.getVisibility());
        // The three tabs match the three list fragments checked below: not finished, handled and
        // finished.
        assertEquals(3, hub.tabLayout.getTabCount());

        // not finished: blocked forms, the phone row, then raw forms
        assertEquals("[101, 102, 0, 103, 104, 105]", ids(hub.notFinshFragment.adapter.getData()));
        // ids turns each adapter's forms into a string in adapter order, e.g. "[106, 107]".
        assertEquals("[106, 107]", ids(hub.handleFragment.adapter.getData()));
        assertEquals("[108, 109]", ids(hub.finshFragment.adapter.getData()));

        FormNotFinishFragment tab = hub.notFinshFragment;
        // Position 0 is form 101. Its detail button starts ReceiptActivity with FormId 101 and
        // from_form set to true.
        click(row(tab, 0).findViewById(R.id.bt_rawfinish_checkdetail));
        Intent receipt = shadowOf(host).getNextStartedActivity();
        assertEquals(ReceiptActivity.class.getName(), receipt.getComponent().getClassName());
        assertEquals(101L, receipt.getLongExtra("FormId", -1));
        assertTrue(receipt.getBooleanExtra("from_form", false));

        // Position 1 is form 102. The same button starts ReasonActivity, with the whole form
        // parcelled under "taxformmodel".
        click(row(tab, 1).findViewById(R.id.bt_rawfinish_checkdetail));
        Intent reason = shadowOf(host).getNextStartedActivity();
        assertEquals(ReasonActivity.class.getName(), reason.getComponent().getClassName());
        TaxFreeFormModel shown = reason.getParcelableExtra("taxformmodel");
        assertEquals(102L, shown.getFormId());

        // Position 2 is the entry with id 0; tapping its telnumber view starts WebViewActivity.
        click(row(tab, 2).findViewById(R.id.tv_rawfinish_telnumber));
        assertEquals(WebViewActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());

        // a finished form opens its image strip, an image opens the viewer
        View finished = row(hub.finshFragment.recyclerView, 0);
        // img_expand must be tapped first, so the nested rec_finish_form list has an image row to
        // lay out.
        click(finished.findViewById(R.id.img_expand));
        click(row(finished.findViewById(R.id.rec_finish_form), 0).findViewById(R.id.image));
        Intent viewer = shadowOf(host).getNextStartedActivity();
        assertEquals(PhotoCheckActivity.class.getName(), viewer.getComponent().getClassName());
        // The viewer gets the finished form's image paths as the "imgs" string list.
        assertEquals("[receipts/108/a.jpg]", viewer.getStringArrayListExtra("imgs").toString());
    }

    @Test
    public void allFormsRowButtonsOpenTheReceiptUploadAndTheReason() {
        // right_sub_title starts the all-forms screen. That Intent is then used to build
        // AllTaxFreeActivity, so it gets the same extras.
        click(hub.getView().findViewById(R.id.right_sub_title));
        Intent all = shadowOf(host).getNextStartedActivity();
        AllTaxFreeActivity list = Robolectric.buildActivity(AllTaxFreeActivity.class, all).setup().get();

        // The all-forms list starts with 101 and 102, as on the hub's first tab, and their buttons
        // lead to the receipt and reason screens.
        click(row(list.recyclerView, 0).findViewById(R.id.bt_rawfinish_checkdetail));
        Intent receipt = shadowOf(list).getNextStartedActivity();
        assertEquals(ReceiptActivity.class.getName(), receipt.getComponent().getClassName());
        assertEquals(101L, receipt.getLongExtra("FormId", -1));

        click(row(list.recyclerView, 1).findViewById(R.id.bt_rawfinish_checkdetail));
        Intent reason = shadowOf(list).getNextStartedActivity();
        assertEquals(ReasonActivity.class.getName(), reason.getComponent().getClassName());
        assertEquals(102L, ((TaxFreeFormModel) reason.getParcelableExtra("taxformmodel")).getFormId());
    }

    @Test
    public void pullReloadsAndLoadMoreStopsAtAnEmptyPage() {
        FormNotFinishFragment tab = hub.notFinshFragment;
        // Form 201 is changed directly in the backend data: it gets user 1 and status raw, so it
        // becomes one of the tourist's unfinished forms. Only a reload shows the change.
        JsonObject form = backend.server.data().find("forms", "formId", 201);
        form.add("user", JsonParser.parseString("{\"userId\":1}"));
        form.addProperty("status", "raw");
        tab.refreshLayout.startRefresh();
        TestBackend.idle();
        // After the refresh, 201 is appended after the earlier entries.
        assertEquals("[101, 102, 0, 103, 104, 105, 201]", ids(tab.adapter.getData()));

        // The next page is empty, so page stays 0, the count stays 7 and the no_more_forms toast
        // is shown.
        tab.refreshLayout.startLoadMore();
        TestBackend.idle();
        assertEquals(0, tab.page);
        assertEquals(7, tab.adapter.getItemCount());
        assertEquals(host.getString(R.string.no_more_forms), ShadowToast.getTextOfLatestToast());

        // The finished tab behaves the same way on an empty page: page 0 and its two forms kept.
        hub.finshFragment.refreshLayout.startLoadMore();
        TestBackend.idle();
        assertEquals(0, hub.finshFragment.page);
        assertEquals(2, hub.finshFragment.adapter.getItemCount());
    }

    @Test
    public void scanningAFormCodeActivatesItAndAsksForItsReceipt() {
        // The permission is granted first; scan expects the tap to start SimpleScannerActivity.
        shadowOf(host.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // With isIdentifier false, the code names the form by its numeric id, 201.
        scan("{\"id\":201,\"isIdentifier\":false}");
        Intent receipt = shadowOf(host).getNextStartedActivity();
        assertEquals(ReceiptActivity.class.getName(), receipt.getComponent().getClassName());
        assertEquals(201L, receipt.getLongExtra("FormId", -1));
        // The activation stored the tourist, userId 1, as the form's user on the server.
        assertEquals(1L, Data.num(backend.server.data().find("forms", "formId", 201).getAsJsonObject("user"), "userId"));

        // the server's short refusal is shown as it is
        scan("{\"id\":201,\"isIdentifier\":false}");
        // Scanning the same code again is refused, and the toast carries the server's text
        // unchanged.
        assertEquals("Form already activated", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aCodeThatIsNotAFormCodeGivesItsToast() {
        shadowOf(host.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // A plain link is not a form code: the test expects the qr_code_invalid toast and no
        // started activity.
        scan("https://shop.example/offer");
        assertEquals(host.getString(R.string.qr_code_invalid), ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(host).getNextStartedActivity());
    }

    /** Taps "new form", then answers the scanner the app opened with the given text. */
    void scan(String text) {
        click(hub.addTaxeForm);
        Intent scanner = shadowOf(host).getNextStartedActivity();
        assertEquals(SimpleScannerActivity.class.getName(), scanner.getComponent().getClassName());
        // This delivers RESULT_OK with the text under "QRText", as if the scanner had returned it.
        shadowOf(host).receiveResult(scanner, Activity.RESULT_OK, new Intent().putExtra("QRText", text));
        // The idle lets the activation request triggered by the result finish.
        TestBackend.idle();
    }

    static View row(FormNotFinishFragment tab, int position) {
        return row(tab.recyclerView, position);
    }

    static View row(RecyclerView list, int position) {
        // The list is measured 4000 pixels tall, so every row up to the asked position gets a view
        // holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        // findViewHolderForAdapterPosition gives null for a position with no holder, and reading
        // itemView then throws.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static void click(View view) {
        // Each tap is followed by idle, so any request it fires and any activity it starts are
        // done before the next step.
        view.performClick();
        TestBackend.idle();
    }

    static String ids(List<TaxFreeFormModel> forms) {
        List<Long> ids = new ArrayList<>();
        // The ids are collected as Longs, and List.toString gives the "[a, b]" form the assertions
        // compare against.
        for (TaxFreeFormModel form : forms) ids.add(form.getFormId());
        return ids.toString();
    }
}
