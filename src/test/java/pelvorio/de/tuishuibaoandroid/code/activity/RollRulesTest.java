/*
 * Checks the validation rules of the name-list screens against a TestBackend with a guide signed
 * in. The rules covered are duplicate passports in AddRollActivity, the date-range and empty-list
 * checks before a list is submitted, the range-then-photo order in PhotoRollActivity, and the
 * email and count checks in PrintTaxFormActivity. Each test drives the real activities with clicks
 * and injected activity results. It then reads the latest toast, the latest dialog or the size of
 * a list stored in the backend. setUp starts the backend and signs in before each test, and
 * tearDown stops it.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.TestBackend;
import pelvorio.de.tuishuibaoandroid.code.common.widget.CustomDialogOneButton;
import pelvorio.de.tuishuibaoandroid.code.data.model.NameListTemplateModel;

/** The rules under the name-list jobs: entry format, date range, print counts and e-mail. */
@RunWith(RobolectricTestRunner.class)
public class RollRulesTest {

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

    /**
     * Every click is followed by TestBackend.idle, so assertions read the state the click left.
     */
    static void click(View v) {
        v.performClick();
        TestBackend.idle();
    }

    /**
     * Compares the latest toast with the resolved string resource, so the check holds in any
     * locale.
     */
    static void toast(Activity a, int text) {
        assertEquals(a.getString(text), ShadowToast.getTextOfLatestToast());
    }

    /**
     * The click starts the manual-entry screen, which is never run. Its RESULT_OK answer is handed
     * back with a "person_info" extra in the "NAME,PASSPORT" form the activity parses.
     */
    static void enter(AddRollActivity a, String entry) {
        click(a.findViewById(R.id.tv_add_by_write));
        Intent started = shadowOf(a).getNextStartedActivity();
        shadowOf(a).receiveResult(started, Activity.RESULT_OK, new Intent().putExtra("person_info", entry));
    }

    /**
     * Writes the millisecond bounds straight into the fields the range check reads, bypassing the
     * pickers. The display strings are fixed and ignore the millis passed.
     */
    static void dates(AddRollActivity a, long from, long to) {
        a.fromMillis = from;
        a.fromDate = "2026.06.01";
        a.toMillis = to;
        a.toDate = "2026.06.02";
    }

    @Test
    public void aPassportEntersANameListOnceAndRowsCanBeEditedOrDeleted() {
        AddRollActivity a = Robolectric.buildActivity(AddRollActivity.class).setup().get();
        // Both entries carry passport E123, so the second is refused with the exists toast and
        // only the first stays in names.
        enter(a, "ZHANG SAN,E123");
        enter(a, "ZHANG XIAO,E123");
        toast(a, R.string.toast_name_list_exist);
        assertEquals(Arrays.asList("ZHANG SAN,E123"), a.names);
        RollScreensTest.layout(a.recyclerView);
        // The row shows the entry with its comma replaced by a space.
        assertEquals("ZHANG SAN E123", ((TextView) a.recyclerView.getChildAt(0).findViewById(R.id.info)).getText().toString());

        click(a.recyclerView.getChildAt(0).findViewById(R.id.edit));
        Intent edit = shadowOf(a).getNextStartedActivity();
        // The edit screen gets the current entry as "old_data".
        assertEquals("ZHANG SAN,E123", edit.getStringExtra("old_data"));
        shadowOf(a).receiveResult(edit, Activity.RESULT_OK, new Intent().putExtra("person_info", "ZHANG SANFENG,E124"));
        // The returned entry replaces the edited one in place; nothing is appended.
        assertEquals(Arrays.asList("ZHANG SANFENG,E124"), a.names);

        RollScreensTest.layout(a.recyclerView);
        click(a.recyclerView.getChildAt(0).findViewById(R.id.delete));
        assertTrue(a.names.isEmpty());
        // Removing the only row empties names and hides the list.
        assertEquals(View.GONE, a.recyclerView.getVisibility());
    }

    @Test
    public void aNameListNeedsAValidRangeOfAtMost90DaysAndOneTourist() {
        // Counted first so the last line can prove that none of the refused submits created a
        // template.
        int before = backend.server.data().list("nameListTemplates").size();
        AddRollActivity a = Robolectric.buildActivity(AddRollActivity.class).setup().get();
        View submit = a.findViewById(R.id.tv_submit);
        enter(a, "ZHANG SAN,E123");
        // No range has been set yet, so the date check refuses the submit.
        click(submit);
        toast(a, R.string.toast_error_date);

        // One day in milliseconds: 24 × 60 × 60 × 1000 = 86400000.
        long day = 86400000L;
        // Day 20 to day 10 ends before it starts and gets the same date toast.
        dates(a, 20 * day, 10 * day);
        click(submit);
        toast(a, R.string.toast_error_date);

        // Days 10 to 101 span 91 days, one more than the limit. That case is reported in a
        // one-button dialog, not a toast. Resetting the toasts first is what lets the null check
        // prove that no toast appeared.
        dates(a, 10 * day, 101 * day);
        ShadowToast.reset();
        click(submit);
        assertTrue(ShadowDialog.getLatestDialog() instanceof CustomDialogOneButton);
        assertEquals(null, ShadowToast.getTextOfLatestToast());

        a.names.clear();
        // Days 10 to 100 span exactly 90 days and pass, so with names cleared the empty-list hint
        // is what stops the submit.
        dates(a, 10 * day, 100 * day);
        click(submit);
        toast(a, R.string.label_name_list_empty_hint);
        assertEquals(before, backend.server.data().list("nameListTemplates").size());
    }

    @Test
    public void aPhotoListNeedsARangeThenAPhoto() {
        PhotoRollActivity a = Robolectric.buildActivity(PhotoRollActivity.class).setup().get();
        View submit = a.findViewById(R.id.confirm_view);
        click(submit);
        toast(a, R.string.toast_error_date_range);
        // The photo screen compares plain numbers. An end before the start is refused like an
        // unset range, while 2000 to 3000 passes on to the photo check.
        a.startTime = 2000;
        a.endTime = 1000;
        click(submit);
        toast(a, R.string.toast_error_date_range);
        a.endTime = 3000;
        click(submit);
        toast(a, R.string.label_photo_empty);
    }

    @Test
    public void printingChecksTheCountsAndTheEmail() {
        // Computation work is moved onto a TestScheduler that is never advanced, so nothing timed
        // on that scheduler runs in this test.
        rx.plugins.RxJavaHooks.setOnComputationScheduler(s -> new rx.schedulers.TestScheduler());
        int before = backend.server.data().list("printRequests").size();
        NameListTemplateModel t = new Gson().fromJson(backend.server.data().find("nameListTemplates", "uuid", "tpl-berlin-spring"), NameListTemplateModel.class);
        // Copies the stored template and appends an entry without a comma, to show how such an
        // entry is displayed.
        t.getTouristNames().add("ONLY A NAME");
        PrintTaxFormActivity a = Robolectric.buildActivity(PrintTaxFormActivity.class, new Intent().putExtra("print_item", t)).setup().get();
        RollScreensTest.layout(a.recyclerView);
        assertEquals("ZHANG SAN", ((TextView) a.recyclerView.getChildAt(0).findViewById(R.id.name)).getText().toString());
        assertEquals("E11111111", ((TextView) a.recyclerView.getChildAt(0).findViewById(R.id.passport)).getText().toString());
        // Row 3 is the appended entry; with no comma its name field is empty.
        assertEquals("", ((TextView) a.recyclerView.getChildAt(3).findViewById(R.id.name)).getText().toString());

        View submit = a.findViewById(R.id.submit_view);
        // The email is checked first, empty and then malformed, before any count is looked at.
        click(submit);
        toast(a, R.string.error_null_email);
        a.emailView.setText("guide@example");
        click(submit);
        toast(a, R.string.error_invalid_email);

        a.emailView.setText("guide@example.com");
        // A count of 498 on the first row is refused with the too-many toast once the email
        // passes.
        a.taxModels.get(0).setTaxNum(498);
        click(submit);
        toast(a, R.string.error_too_much_taxs);

        a.everyNumView.setText("0");
        click(a.reduceView);
        // Reduce does not take the per-person count below 0.
        assertEquals("0", a.everyNumView.getText().toString());
        assertFalse(a.isFinishing());
        // None of the refused submits finished the screen or stored a print request.
        assertEquals(before, backend.server.data().list("printRequests").size());
    }
}
