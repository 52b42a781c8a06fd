/*
 * Builds the hand-entry page with Robolectric, fills in its fields and checks what it gives back.
 * If a field is missing, the page shows a toast and stays open. If all fields are filled, it
 * returns one "LAST FIRST,PASSPORT" string under person_info. An entry passed in as old_data is
 * split back into the three fields.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.TestBackend;

/** Entering one tourist by hand: the empty-field check, the entry it returns, editing one. */
@RunWith(RobolectricTestRunner.class)
public class AddRollByWriteActivityTest {

    @Test
    public void entersOneTouristAsLastFirstPassport() {
        AddRollByWriteActivity a = Robolectric.buildActivity(AddRollByWriteActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.et_passport_last_name)).setText("ZHANG");
        ((EditText) a.findViewById(R.id.et_passport_number)).setText("E123");
        // The first name is still empty here, so the check has to refuse.
        a.findViewById(R.id.tv_confirm).performClick();
        TestBackend.idle();
        assertEquals(a.getString(R.string.label_input_empty_hint), ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());

        ((EditText) a.findViewById(R.id.et_passport_first_name)).setText(" SAN ");
        // " SAN " is trimmed, so "ZHANG" + " " + "SAN" + "," + "E123" gives "ZHANG SAN,E123".
        a.findViewById(R.id.tv_confirm).performClick();
        TestBackend.idle();
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals("ZHANG SAN,E123", shadowOf(a).getResultIntent().getStringExtra("person_info"));
    }

    @Test
    public void editingFillsTheFieldsFromTheEntry() {
        // The first word before the comma becomes the last name and the rest the first name: "WANG
        // XIAO MING,E999" splits into "WANG", "XIAO MING" and "E999".
        Intent i = new Intent().putExtra("old_data", "WANG XIAO MING,E999");
        AddRollByWriteActivity a = Robolectric.buildActivity(AddRollByWriteActivity.class, i).setup().get();
        assertEquals("WANG", ((EditText) a.findViewById(R.id.et_passport_last_name)).getText().toString());
        assertEquals("XIAO MING", ((EditText) a.findViewById(R.id.et_passport_first_name)).getText().toString());
        assertEquals("E999", ((EditText) a.findViewById(R.id.et_passport_number)).getText().toString());
    }
}
