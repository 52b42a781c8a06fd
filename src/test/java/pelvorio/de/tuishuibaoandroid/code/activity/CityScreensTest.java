package pelvorio.de.tuishuibaoandroid.code.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.TestBackend;
import pelvorio.de.tuishuibaoandroid.code.data.model.CityBean;
import pelvorio.de.tuishuibaoandroid.code.data.model.CityModel;
import unnamed.CitySelection;
import unnamed.EventCallback;
import unnamed.PrefsHelper;
import unnamed.RxBus;

/** Picking a city from the A–Z lists (hot cities, letter bar) and searching cities with a kept history. */
@RunWith(RobolectricTestRunner.class)
public class CityScreensTest {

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
     * Idling after each click runs the handlers the click posted and reopens ButterKnife's click
     * guard for the next click.
     */
    static void click(View v) {
        v.performClick();
        TestBackend.idle();
    }

    static void layout(View v, int height) {
        // Both measure specs are EXACTLY, with a width of 1000. A tall height such as 6000 makes
        // the list create every row, while a short one such as 300 creates only the first few.
        v.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1000, height);
    }

    /** The seeded cities as the city list call gives them (M, B, F, N, H; three of them hot). */
    ArrayList<CityBean> cityBeans() {
        ArrayList<CityBean> out = new ArrayList<>();
        for (JsonElement e : backend.server.data().list("cities")) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            JsonObject point = new JsonObject();
            // lng becomes x and lat becomes y under location.point, which is the nesting Gson
            // fills CityBean from.
            point.add("x", c.get("lng"));
            point.add("y", c.get("lat"));
            JsonObject location = new JsonObject();
            location.add("point", point);
            c.add("location", location);
            out.add(new Gson().fromJson(c, CityBean.class));
        }
        return out;
    }

    ArrayList<CityModel> cityModels() {
        ArrayList<CityModel> out = new ArrayList<>();
        for (JsonElement e : backend.server.data().list("cities")) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            // CityModel gets lon from lng, plus a translate object with de taken from name and cn
            // taken from cnName.
            c.add("lon", c.get("lng"));
            JsonObject translate = new JsonObject();
            translate.add("de", c.get("name"));
            translate.add("cn", c.get("cnName"));
            c.add("translate", translate);
            out.add(new Gson().fromJson(c, CityModel.class));
        }
        return out;
    }

    /**
     * Rows are matched by a prefix of their city_name text, and only among rows currently
     * attached; a row that is not laid out counts as missing and fails the test.
     */
    static View rowOf(RecyclerView rows, String name) {
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView t = rows.getChildAt(i).findViewById(R.id.city_name);
            if (t != null && t.getText().toString().startsWith(name)) return rows.getChildAt(i);
        }
        throw new AssertionError("no row " + name);
    }

    List<CitySelection> selections() {
        List<CitySelection> got = new ArrayList<>();
        RxBus bus = RxBus.getInstance();
        // The event type is registered before subscribing. The returned list is filled by the
        // callback, so a test reads it after its click.
        bus.register(CitySelection.class);
        bus.subscribe(new EventCallback<CitySelection>() {
            @Override
            public void onEvent(CitySelection event) {
                got.add(event);
            }
        });
        return got;
    }

    @Test
    public void picksACityFromTheListWithHotCitiesAndALetterBar() {
        List<CitySelection> got = selections();
        Intent i = new Intent().putExtra("city", cityBeans());
        SelectCityV2Activity a = Robolectric.buildActivity(SelectCityV2Activity.class, i).setup().get();
        com.bigkoo.quicksidebar.QuickSideBarView bar = a.findViewById(R.id.letterBar);
        // "gps" and "hot" come before the letters, and the letters keep the seeded order M, B, F,
        // N, H rather than alphabetical order.
        assertEquals("[gps, hot, M, B, F, N, H]", bar.getLetters().toString());
        RecyclerView rows = a.findViewById(R.id.recyclerView);
        layout(rows, 6000);
        // Child 1 is the header row of the hot cities.
        assertEquals("热门城市", ((TextView) rows.getChildAt(1).findViewById(R.id.city_name)).getText().toString());

        layout(bar, 700);
        // A touch halfway down the 700 px bar is expected to pick B, the fourth of the seven
        // entries, and scroll the list to it.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 350, 0));
        // Laying the list out again at 300 px makes the first visible position reflect the scroll.
        layout(rows, 300);
        int first = ((LinearLayoutManager) rows.getLayoutManager()).findFirstVisibleItemPosition();
        assertEquals("B", ((TextView) rows.getLayoutManager().findViewByPosition(first).findViewById(R.id.city_name)).getText().toString());

        // The row below the B header is the city being picked. The click posts one CitySelection,
        // saves the city's name under myPref "city" and finishes the page.
        click(rows.getLayoutManager().findViewByPosition(first + 1));
        assertEquals(1, got.size());
        assertEquals("c-ber", got.get(0).getCity().getUuid());
        assertEquals("柏林", PrefsHelper.getString(a, "myPref", "city", ""));
        assertTrue(a.isFinishing());
    }

    @Test
    public void picksACityFromTheFirstListAsTheResult() {
        Intent i = new Intent().putExtra("city", cityModels());
        SelectCityActivity a = Robolectric.buildActivity(SelectCityActivity.class, i).setup().get();
        assertEquals("[gps, hot, M, B, F, N, H]", ((com.bigkoo.quicksidebar.QuickSideBarView) a.findViewById(R.id.letterBar)).getLetters().toString());
        RecyclerView rows = a.findViewById(R.id.recyclerView);
        layout(rows, 6000);
        // The unsuffixed screen returns the CityModel as its result and saves the latitude as a
        // string, "53.551" here.
        click(rowOf(rows, "Hamburg"));
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals("Hamburg", ((CityModel) shadowOf(a).getResultIntent().getSerializableExtra("city")).getName());
        assertEquals("53.551", PrefsHelper.getString(a, "myPref", "lat", ""));
    }

    static void search(TextView edit, String key) {
        edit.setText(key);
        // The search runs on the editor action, as the keyboard's search key would send it.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestBackend.idle();
    }

    @Test
    public void searchesACityAndKeepsTheSearchHistory() {
        List<CitySelection> got = selections();
        Intent i = new Intent().putExtra("city", cityBeans());
        ActivityController<SearchCityV2Activity> c = Robolectric.buildActivity(SearchCityV2Activity.class, i).setup();
        SearchCityV2Activity a = c.get();
        search(a.editText, "mün");
        layout(a.mRecyclerView, 2000);
        assertEquals(1, a.mRecyclerView.getAdapter().getItemCount());
        click(a.mRecyclerView.getChildAt(0));
        assertEquals("慕尼黑", got.get(0).getName());
        // The history has to be kept by the time the first screen is destroyed, because the
        // rebuilt screen shows the keyword as a tag.
        c.pause().stop().destroy();

        SearchCityV2Activity again = Robolectric.buildActivity(SearchCityV2Activity.class, i).setup().get();
        assertEquals(1, again.mTagFlowLayout.getChildCount());
        assertEquals("mün", ((TextView) again.mTagFlowLayout.getChildAt(0)).getText().toString());
        // Tapping the tag runs that search again and shows the list.
        click(again.mTagFlowLayout.getChildAt(0));
        assertEquals(View.VISIBLE, again.mRecyclerView.getVisibility());
    }

    @Test
    public void citySearchMatchesEitherNameAndKeepsEachKeywordOnce() {
        Intent i = new Intent().putExtra("city", cityBeans());
        ActivityController<SearchCityV2Activity> c = Robolectric.buildActivity(SearchCityV2Activity.class, i).setup();
        SearchCityV2Activity a = c.get();
        search(a.editText, "柏");
        layout(a.mRecyclerView, 2000);
        assertEquals(1, a.mRecyclerView.getAdapter().getItemCount());
        // The upper case "BERG" still finds exactly one city, c-nue, so case is ignored; each
        // row's tag holds its CityBean.
        search(a.editText, "BERG");
        layout(a.mRecyclerView, 2000);
        assertEquals(1, a.mRecyclerView.getAdapter().getItemCount());
        assertEquals("c-nue", ((CityBean) a.mRecyclerView.getChildAt(0).getTag()).getUuid());

        search(a.editText, "xyz");
        // A search without matches shows the no_city_info toast and hides the list.
        assertEquals(a.getString(R.string.no_city_info), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, a.mRecyclerView.getVisibility());
        search(a.editText, "  ");
        search(a.editText, "柏");
        // The blank search adds no keyword and the repeated "柏" is not added twice, which leaves
        // three tags: "柏", "BERG" and "xyz".
        assertEquals(3, a.mTagFlowLayout.getChildCount());
        c.pause().stop().destroy();

        ActivityController<SearchCityV2Activity> c2 = Robolectric.buildActivity(SearchCityV2Activity.class, i).setup();
        assertEquals(3, c2.get().mTagFlowLayout.getChildCount());
        // clear empties the history, and the screen built after it also shows no tags, so the
        // clearing is kept too.
        click(c2.get().findViewById(R.id.clear));
        assertEquals(0, c2.get().mTagFlowLayout.getChildCount());
        c2.pause().stop().destroy();
        assertEquals(0, Robolectric.buildActivity(SearchCityV2Activity.class, i).setup().get().mTagFlowLayout.getChildCount());
    }

    @Test
    public void searchesFromTheFirstCityListAndPassesTheCityOn() {
        Intent i = new Intent().putExtra("city", cityModels());
        SelectCityActivity list = Robolectric.buildActivity(SelectCityActivity.class, i).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        layout(rows, 6000);
        // The search entry sits in row 0 of the unsuffixed list.
        click(rows.getChildAt(0).findViewById(R.id.city_search_tv));
        Intent search = shadowOf(list).getNextStartedActivity();
        SearchCityActivity a = Robolectric.buildActivity(SearchCityActivity.class, search).setup().get();
        search(a.editText, "hamb");
        layout(a.mRecyclerView, 2000);
        click(a.mRecyclerView.getChildAt(0));
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        // receiveResult delivers the search page's result to the list's onActivityResult; the two
        // activities were built separately and exchange nothing on their own.
        shadowOf(list).receiveResult(search, Activity.RESULT_OK, shadowOf(a).getResultIntent());
        // The list passes the CityModel on as its own result and finishes.
        assertEquals("Hamburg", ((CityModel) shadowOf(list).getResultIntent().getSerializableExtra("city")).getName());
        assertTrue(list.isFinishing());
    }
}
