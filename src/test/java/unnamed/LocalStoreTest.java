/*
 * Robolectric tests that check the app's local stores: a store of model lists kept per class, and
 * a cache of objects by key. The first two tests save lists, read them back and delete records,
 * either all of one class or by a field value. The third test fills both stores and then expects
 * the session's clear calls to empty both.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pelvorio.de.tuishuibaoandroid.code.data.model.CityBean;
import pelvorio.de.tuishuibaoandroid.code.data.model.SearchModel;
import pelvorio.de.tuishuibaoandroid.data.Model.Template;

@RunWith(RobolectricTestRunner.class)
public class LocalStoreTest {

    /**
     * Robolectric provides the application context, so the stores run on the JVM without a device.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Builds a search entry with only its key set, which is the one field these assertions read.
     */
    private static SearchModel key(String k) {
        SearchModel m = new SearchModel();
        m.setSearchKey(k);
        return m;
    }

    @Test
    public void searchHistoryIsSavedAsTheListAndDeleted() {
        AccountManager store = AccountManager.getInstance(context);
        ArrayList<SearchModel> history = new ArrayList<>();
        history.add(key("gucci"));
        store.saveAll(history, SearchModel.class);

        // The history is read back, extended and saved whole. The size of 2 below therefore
        // requires saveAll to replace the stored list: if it appended, the store would hold gucci,
        // gucci, rimowa and the count would be 3.
        history = store.queryAll(SearchModel.class);
        history.add(key("rimowa"));
        store.saveAll(history, SearchModel.class);
        ArrayList<SearchModel> saved = store.findAll(SearchModel.class);
        assertEquals(2, saved.size());
        assertEquals("gucci", saved.get(0).getSearchKey());
        assertEquals("rimowa", saved.get(1).getSearchKey());

        store.deleteAll(SearchModel.class);
        assertEquals(0, store.queryAll(SearchModel.class).size());
    }

    @Test
    public void templateIsDeletedByItsId() {
        AccountManager store = AccountManager.getInstance(context);
        ArrayList<Template> templates = new ArrayList<>();
        for (String id : new String[]{"t1", "t2"}) {
            Template t = new Template();
            t.templateId = id;
            templates.add(t);
        }
        store.saveAll(templates, Template.class);
        // Deletes by naming a field and a value, so only the record whose templateId is "t1"
        // should go and "t2" should stay.
        store.delete(Template.class, "templateId", "t1");
        ArrayList<Template> left = store.queryAll(Template.class);
        assertEquals(1, left.size());
        assertEquals("t2", left.get(0).getTemplateId());
    }

    @Test
    public void cachedCityComesBackUntilLogoutClearsTheUserStore() {
        CityBean city = new CityBean();
        city.setCnName("慕尼黑");
        CityBean.LocationBean location = new CityBean.LocationBean();
        CityBean.LocationBean.PointBean point = new CityBean.LocationBean.PointBean();
        point.setY(48.14);
        point.setX(11.58);
        location.setPoint(point);
        city.location = location;
        CacheUtils.put(context, "cache_gps_city", city);
        AccountManager.getInstance(context).saveAll(new ArrayList<>(java.util.Collections.singletonList(key("bmw"))), SearchModel.class);

        CityBean back = (CityBean) CacheUtils.readObject(context, "cache_gps_city");
        assertEquals("慕尼黑", back.getCnName());
        // A delta of 0 demands that the nested point's latitude comes back exactly as stored.
        assertEquals(48.14, back.getLocation().getPoint().getY(), 0);

        // Both clear calls run before anything is checked, and the test expects them together to
        // remove the cached city and the search history saved above.
        UserAccountStore.getInstance(context).getSession().clearUsers();
        UserAccountStore.getInstance(context).getSession().clearCache();
        assertNull(CacheUtils.get(context, "cache_gps_city"));
        assertEquals(0, AccountManager.getInstance(context).queryAll(SearchModel.class).size());
    }
}
