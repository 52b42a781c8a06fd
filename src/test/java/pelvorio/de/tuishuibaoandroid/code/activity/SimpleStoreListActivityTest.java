/*
 * Checks the store picker with a tourist signed in to the TestBackend. Given a latitude, longitude
 * and city name, it lists stores from the backend. Tapping a row finishes the screen with
 * RESULT_OK and that row's StoreModel under "store".
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.TestBackend;
import pelvorio.de.tuishuibaoandroid.code.data.model.StoreModel;

/** The store picker: stores around the city's position from the stand-in; the tapped one comes back. */
@RunWith(RobolectricTestRunner.class)
public class SimpleStoreListActivityTest {

    private TestBackend backend;

    @Before
    public void start() {
        backend = TestBackend.start();
        backend.signInTourist();
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void theStoresNearTheCityAreListedAndThePickedOneReturned() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SimpleStoreListActivity.class)
                .putExtra("latitude", 48.1372).putExtra("longitude", 11.5755).putExtra("city", "München");
        SimpleStoreListActivity activity = Robolectric.buildActivity(SimpleStoreListActivity.class, intent).setup().get();
        ListView list = activity.listView;
        // Only a non-empty list is required; the order is checked through the first row alone.
        assertTrue(list.getAdapter().getCount() > 0);
        // getView with no recycled view builds the first row straight from the adapter, so no
        // layout pass is needed.
        View first = list.getAdapter().getView(0, null, list);
        assertEquals("Kaufhaus Marienplatz", ((TextView) first.findViewById(R.id.store_name)).getText().toString());

        // performItemClick goes through the list's item click listener as a tap would. Position 0
        // must be the row whose name was checked above.
        list.performItemClick(first, 0, 0);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The returned model is read back from the result intent, so the test checks what a caller
        // would receive.
        StoreModel picked = shadowOf(activity).getResultIntent().getParcelableExtra("store");
        assertEquals("Kaufhaus Marienplatz", picked.getStoreName());
    }
}
