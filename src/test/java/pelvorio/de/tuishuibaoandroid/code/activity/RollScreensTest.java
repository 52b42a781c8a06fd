/*
 * Runs each job of the guide's name-list screens end to end against a TestBackend with a guide
 * signed in. The jobs are creating, editing, photographing, showing, sending, checking in and
 * printing name lists, plus the pending and settled commission lists and a store's detail.
 * Activities are driven by clicks, picked dates, confirmed dialogs and injected results. Checks
 * then read either the views or the lists kept in the backend's data. Screens that another screen
 * starts are built from the intent it recorded, so each flow crosses activities with the app's own
 * extras. RollRulesTest reuses the static helpers click and layout.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import android.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.TestBackend;
import pelvorio.de.tuishuibaoandroid.code.data.model.CityBean;
import pelvorio.de.tuishuibaoandroid.code.data.model.NameListTemplateModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.StoreModel;

/** The guide's name-list screens against the stand-in: one test per job. */
@RunWith(RobolectricTestRunner.class)
public class RollScreensTest {

    TestBackend backend;

    @Before
    public void setUp() {
        backend = TestBackend.start();
        backend.signInGuide();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    static void click(View v) {
        v.performClick();
        TestBackend.idle();
    }

    /**
     * RecyclerView creates rows only in a layout pass. Measuring with 0 specs (unspecified) and
     * laying out into a 1000 by 4000 box makes the rows exist for getChildAt.
     */
    static void layout(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
    }

    /** Picks a date in the picker that a click on the view opens. */
    static void pickDate(View view, int year, int month, int day) {
        click(view);
        DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so month 5 picks the sixth month.
        d.updateDate(year, month, day);
        // The positive button hands the picked date to the activity's listener.
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestBackend.idle();
    }

    static void confirm() {
        Dialog d = ShadowDialog.getLatestDialog();
        ((AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestBackend.idle();
    }

    @Test
    public void createsANameListWithOneTouristEnteredByHand() {
        AddRollActivity a = Robolectric.buildActivity(AddRollActivity.class).setup().get();
        // Day 1 of month index 5 becomes the start that validFrom is checked against below.
        pickDate(a.fromView, 2026, 5, 1);
        pickDate(a.toView, 2026, 5, 10);
        click(a.findViewById(R.id.tv_add_by_write));
        Intent started = shadowOf(a).getNextStartedActivity();
        assertEquals(AddRollByWriteActivity.class.getName(), started.getComponent().getClassName());
        // The AddRollByWriteActivity screen never runs; the test answers for it with one entry.
        shadowOf(a).receiveResult(started, Activity.RESULT_OK, new Intent().putExtra("person_info", "ZHANG SAN,E123"));
        assertEquals("共计：1 人", a.total.getText().toString());

        click(a.findViewById(R.id.tv_submit));
        // Submitting opens a confirmation first; only its positive button sends and finishes the
        // screen.
        confirm();
        assertTrue(a.isFinishing());
        JsonArray all = backend.server.data().list("nameListTemplates");
        // The newest template is the last element of the stored list.
        JsonObject created = all.get(all.size() - 1).getAsJsonObject();
        assertEquals("[\"ZHANG SAN,E123\"]", created.get("touristNames").toString());
        // validFrom is in epoch millis. The first ten characters of its Instant text are the UTC
        // day, which must match the picked start.
        assertEquals("2026-06-01", java.time.Instant.ofEpochMilli(created.get("validFrom").getAsLong()).toString().substring(0, 10));
    }

    @Test
    public void uploadsAPhotoOfANameList() throws Exception {
        PhotoRollActivity a = Robolectric.buildActivity(PhotoRollActivity.class).setup().get();
        pickDate(a.fromView, 2026, 5, 1);
        pickDate(a.toView, 2026, 5, 3);
        layout(a.recyclerView);
        // The first row's add button starts a chooser. The result returned to it points at a
        // three-byte temp file.
        click(a.recyclerView.getChildAt(0).findViewById(R.id.upload_add));
        Intent chooser = shadowOf(a).getNextStartedActivity();
        java.io.File photo = java.io.File.createTempFile("list", ".jpg");
        java.nio.file.Files.write(photo.toPath(), new byte[]{1, 2, 3});
        shadowOf(a).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(photo)));
        // The picked file lands in photoList as soon as the result arrives.
        assertEquals(1, a.photoList.size());

        click(a.findViewById(R.id.confirm_view));
        confirm();
        JsonArray all = backend.server.data().list("nameListTemplates");
        JsonObject uploaded = all.get(all.size() - 1).getAsJsonObject();
        assertEquals(1, uploaded.getAsJsonArray("multipleURLs").size());
        // The stored URL ends with the uploaded size, 3 bytes, so the check shows the file's
        // content reached the backend.
        assertTrue(uploaded.getAsJsonArray("multipleURLs").get(0).getAsString().endsWith("?bytes=3"));
    }

    <T> T model(String list, String field, Object value, Class<T> type) {
        // Finds the stored record whose field equals value and maps its JSON onto the given model
        // class with Gson.
        return new com.google.gson.Gson().fromJson(backend.server.data().find(list, field, value), type);
    }

    NameListTemplateModel berlin() {
        // This template holds three tourists, as the counts in later tests show.
        return model("nameListTemplates", "uuid", "tpl-berlin-spring", NameListTemplateModel.class);
    }

    @Test
    public void showsANameListAndOpensSendAndPrint() {
        Intent i = new Intent().putExtra("nameListTemplateModel", berlin());
        RollDetailActivity a = Robolectric.buildActivity(RollDetailActivity.class, i).setup().get();
        layout(a.recyclerView);
        assertEquals(3, a.recyclerView.getAdapter().getItemCount());
        // The total label shows the number of tourist names in the template.
        assertEquals("3位游客", a.totalView.getText().toString());
        click(a.findViewById(R.id.send));
        assertEquals(SendToStoreActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        click(a.findViewById(R.id.print));
        Intent print = shadowOf(a).getNextStartedActivity();
        // The print screen receives the same template under "print_item".
        assertEquals("tpl-berlin-spring", ((NameListTemplateModel) print.getParcelableExtra("print_item")).getUuid());
    }

    @Test
    public void checksANameListInAtAStore() {
        Intent i = new Intent().putExtra("store", model("stores", "storeId", 1, StoreModel.class));
        ChooseNameListActivity a = Robolectric.buildActivity(ChooseNameListActivity.class, i).setup().get();
        click(a.findViewById(R.id.submit));
        // Submitting before a row is chosen only shows the select-template toast.
        assertEquals(a.getString(R.string.select_name_list_template), ShadowToast.getTextOfLatestToast());
        RecyclerView list = a.findViewById(R.id.recycler_view);
        layout(list);
        assertEquals(2, list.getAdapter().getItemCount());
        // Of the two templates listed, the second row is chosen.
        click(list.getChildAt(1));
        click(a.findViewById(R.id.submit));
        JsonArray sent = backend.server.data().list("nameLists");
        JsonObject last = sent.get(sent.size() - 1).getAsJsonObject();
        assertEquals("tpl-berlin-spring", last.get("templateUuid").getAsString());
        // The sent record names the chosen template and the store passed in the intent.
        assertEquals("Kaufhaus Marienplatz", last.getAsJsonObject("store").get("storeName").getAsString());
    }

    @Test
    public void sendsANameListToStoresOfAChosenCity() {
        Intent i = new Intent().putExtra(SendToStoreActivity.MODEL_EXTRA, berlin());
        SendToStoreActivity a = Robolectric.buildActivity(SendToStoreActivity.class, i).setup().get();
        click(a.findViewById(R.id.submitView));
        Intent pick = shadowOf(a).getNextStartedActivity();
        // The city picker is built from the intent the send screen recorded. After the pick, the
        // send screen lists three stores.
        SelectCityV2Activity cities = Robolectric.buildActivity(SelectCityV2Activity.class, pick).setup().get();
        RecyclerView rows = cities.findViewById(R.id.recyclerView);
        layout(rows);
        View munich = null;
        for (int k = 0; k < rows.getChildCount(); k++) {
            Object tag = rows.getChildAt(k).getTag();
            // Rows carry their CityBean as the tag. Rows where isTag is true are skipped, so the
            // match is the selectable row with uuid c-muc. If no row matches, munich stays null
            // and the click throws.
            if (tag instanceof CityBean && "c-muc".equals(((CityBean) tag).getUuid()) && !((CityBean) tag).isTag()) munich = rows.getChildAt(k);
        }
        click(munich);
        assertTrue(cities.isFinishing());

        layout(a.recyclerView);
        assertEquals(3, a.adapter.getItemCount());
        click(a.recyclerView.getChildAt(0).findViewById(R.id.checkbox));
        click(a.recyclerView.getChildAt(2).findViewById(R.id.checkbox));
        int before = backend.server.data().list("nameLists").size();
        click(a.findViewById(R.id.refreshView));
        // Two of the three stores are ticked, so the refresh view sends the list twice and adds
        // two records.
        assertEquals(before + 2, backend.server.data().list("nameLists").size());
    }

    @Test
    public void listsSentNameListsAndShowsOne() {
        SendHistoryActivity a = Robolectric.buildActivity(SendHistoryActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.recyclerView);
        layout(list);
        assertEquals(1, list.getAdapter().getItemCount());
        click(list.getChildAt(0));
        // Tapping the one history row starts the detail screen, which is built from that intent.
        Intent detail = shadowOf(a).getNextStartedActivity();
        SendHistoryDetailActivity d = Robolectric.buildActivity(SendHistoryDetailActivity.class, detail).setup().get();
        assertEquals("Type: Commission store", ((TextView) d.findViewById(R.id.shopTypeView)).getText().toString());
        RecyclerView names = d.findViewById(R.id.recyclerView);
        layout(names);
        // The detail lists the three tourists of the sent list.
        assertEquals(3, names.getAdapter().getItemCount());
    }

    /** The count fields take a typed value after 500 ms; this clock moves only when told. */
    rx.schedulers.TestScheduler clock() {
        rx.schedulers.TestScheduler clock = new rx.schedulers.TestScheduler();
        // The hook is consulted when computation schedulers are requested, so it is installed
        // before the print screen is built.
        rx.plugins.RxJavaHooks.setOnComputationScheduler(s -> clock);
        return clock;
    }

    static void tick(rx.schedulers.TestScheduler clock) {
        // Advances exactly the 500 ms wait, so pending count changes are taken up before the next
        // step.
        clock.advanceTimeBy(500, java.util.concurrent.TimeUnit.MILLISECONDS);
        TestBackend.idle();
    }

    PrintTaxFormActivity printScreen() {
        Intent i = new Intent().putExtra("print_item", berlin());
        return Robolectric.buildActivity(PrintTaxFormActivity.class, i).setup().get();
    }

    @Test
    public void printsTaxFormsForTheTouristsByEmail() {
        rx.schedulers.TestScheduler clock = clock();
        PrintTaxFormActivity a = printScreen();
        layout(a.recyclerView);
        assertEquals(3, a.recyclerView.getAdapter().getItemCount());
        click(a.increaseView);
        // After this tick, increase leaves every row at 2.
        tick(clock);
        // Laid out again so row 0 is read after the count change.
        layout(a.recyclerView);
        // Row 0's own add raises only that row to 3, which gives the stored [3,2,2].
        click(a.recyclerView.getChildAt(0).findViewById(R.id.tax_num_add));
        tick(clock);
        a.emailView.setText("guide@example.com");
        click(a.findViewById(R.id.submit_view));
        assertEquals(a.getString(R.string.success_to_print_form), ShadowToast.getTextOfLatestToast());
        // A successful print shows the success toast and finishes the screen.
        assertTrue(a.isFinishing());
        JsonArray requests = backend.server.data().list("printRequests");
        JsonObject p = requests.get(requests.size() - 1).getAsJsonObject();
        assertEquals("[3,2,2]", p.get("taxFormNums").toString());
        assertEquals("guide@example.com", p.get("email").getAsString());
    }

    @Test
    public void showsPendingCommissionsAndOneStoresDetail() {
        WaitSyActivity a = Robolectric.buildActivity(WaitSyActivity.class).setup().get();
        layout(a.recyclerView);
        // Two pending commissions are listed; the first row opens its store's detail.
        assertEquals(2, a.recyclerView.getAdapter().getItemCount());
        click(a.recyclerView.getChildAt(0));
        Intent detail = shadowOf(a).getNextStartedActivity();
        WaitSyDetailActivity d = Robolectric.buildActivity(WaitSyDetailActivity.class, detail).setup().get();
        assertEquals("Kaufhaus Mitte", d.shopNameView.getText().toString());
        // The total shows one decimal, then a space and the euro sign.
        assertEquals("50.0 €", d.totalView.getText().toString());
        layout(d.recyclerView);
        // The detail lists two entries for that store.
        assertEquals(2, d.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void showsSettledCommissionsAndOneEntry() {
        BalanceHistoryActivity a = Robolectric.buildActivity(BalanceHistoryActivity.class).setup().get();
        layout(a.recyclerView);
        // Two settled commissions are listed; the first row opens its entry's detail.
        assertEquals(2, a.recyclerView.getAdapter().getItemCount());
        click(a.recyclerView.getChildAt(0));
        Intent detail = shadowOf(a).getNextStartedActivity();
        BalanceHistoryDetailActivity d = Robolectric.buildActivity(BalanceHistoryDetailActivity.class, detail).setup().get();
        assertEquals("Kaufhaus Mitte", d.shopNameView.getText().toString());
        assertEquals("75.0 €", d.totalView.getText().toString());
        layout(d.recyclerView);
        assertEquals(2, d.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void showsAStoreToTheGuideAndLeadsToCheckIn() {
        Intent i = new Intent().putExtra("store", model("stores", "storeId", 1, StoreModel.class));
        StoreDetailActivity a = Robolectric.buildActivity(StoreDetailActivity.class, i).setup().get();
        assertEquals("Kaufhaus Marienplatz", a.storeNameTextView.getText().toString());
        assertEquals("Mo–Sa 10:00–20:00", a.storeOpenHourTextView.getText().toString());
        // The support label is the recommended-commission string, and the send layout is visible
        // for this store.
        assertEquals(a.getString(R.string.store_support_recommended_commission), a.support.getText().toString());
        assertEquals(View.VISIBLE, a.sendLayout.getVisibility());

        click(a.storeTelephoneTextView);
        Intent dial = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The phone text opens the dialer with a tel: URI of the store's number; nothing dials by
        // itself.
        assertEquals("tel:+49 89 1000001", dial.getDataString());
        click(a.navigationTextView);
        // Navigation shows the map-app chooser dialog.
        assertTrue(ShadowDialog.getLatestDialog() instanceof pelvorio.de.tuishuibaoandroid.code.common.widget.MapNativeDialog);
        click(a.findViewById(R.id.chooseNameTextView));
        Intent checkIn = shadowOf(a).getNextStartedActivity();
        assertEquals(ChooseNameListActivity.class.getName(), checkIn.getComponent().getClassName());
        // Check-in hands the same store, id 1, to ChooseNameListActivity.
        assertEquals(1, ((StoreModel) checkIn.getParcelableExtra("store")).getStoreId());
    }

    @Test
    public void editsANameList() {
        // from_edit switches AddRollActivity to editing the template passed in from_edit_item,
        // prefilled from it.
        Intent i = new Intent().putExtra("from_edit", true).putExtra("from_edit_item", berlin());
        AddRollActivity a = Robolectric.buildActivity(AddRollActivity.class, i).setup().get();
        // The from field shows the template's start in the dotted format.
        assertEquals("2024.05.01", a.fromView.getText().toString());
        layout(a.recyclerView);
        // Row 1 is the middle of three tourists; the submit then stores the remaining two in
        // order.
        click(a.recyclerView.getChildAt(1).findViewById(R.id.delete));
        click(a.findViewById(R.id.tv_submit));
        confirm();
        JsonObject edited = backend.server.data().find("nameListTemplates", "uuid", "tpl-berlin-spring");
        assertEquals("[\"ZHANG SAN,E11111111\",\"WANG WU,E33333333\"]", edited.get("touristNames").toString());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        // The edited template also goes back to the caller in the result intent under
        // from_edit_item.
        assertEquals(2, ((NameListTemplateModel) shadowOf(a).getResultIntent().getParcelableExtra("from_edit_item")).getTouristNames().size());
    }
}
