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

import pelvorio.de.tuishuibaoandroid.TestBackend;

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

    static void layout(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
    }

    /** Picks a date in the picker that a click on the view opens. */
    static void pickDate(View view, int year, int month, int day) {
        click(view);
        DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
        d.updateDate(year, month, day);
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
        pickDate(a.fromView, 2026, 5, 1);
        pickDate(a.toView, 2026, 5, 10);
        click(a.findViewById(pelvorio.de.tuishuibaoandroid.R.id.tv_add_by_write));
        Intent started = shadowOf(a).getNextStartedActivity();
        assertEquals(AddRollByWriteActivity.class.getName(), started.getComponent().getClassName());
        shadowOf(a).receiveResult(started, Activity.RESULT_OK, new Intent().putExtra("person_info", "ZHANG SAN,E123"));
        assertEquals("共计：1 人", a.total.getText().toString());

        click(a.findViewById(pelvorio.de.tuishuibaoandroid.R.id.tv_submit));
        confirm();
        assertTrue(a.isFinishing());
        JsonArray all = backend.server.data().list("nameListTemplates");
        JsonObject created = all.get(all.size() - 1).getAsJsonObject();
        assertEquals("[\"ZHANG SAN,E123\"]", created.get("touristNames").toString());
        assertEquals("2026-06-01", java.time.Instant.ofEpochMilli(created.get("validFrom").getAsLong()).toString().substring(0, 10));
    }
}
