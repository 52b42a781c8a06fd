package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

import pelvorio.de.tuishuibaoandroid.code.data.model.SearchCityModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.SearchModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.SearchStoreModel;
import pelvorio.de.tuishuibaoandroid.data.Model.Template;

import static nl.qbusict.cupboard.CupboardFactory.cupboard;

/**
 * The app's local database (cupboard over SQLite): search histories and name-list templates,
 * one table per entity class.
 */
public class AccountManager {

    private static final Class<?>[] ENTITIES = {SearchModel.class, SearchStoreModel.class, SearchCityModel.class, Template.class};

    static {
        for (Class<?> entity : ENTITIES) {
            cupboard().register(entity);
        }
    }

    private static AccountManager instance;

    private final Context context;
    private final SQLiteOpenHelper helper;
    private final UserStore userStore = new UserStore();

    private AccountManager(Context context) {
        this.context = context;
        this.helper = new SQLiteOpenHelper(context, "tuishuibao.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                cupboard().withDatabase(db).createTables();
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                cupboard().withDatabase(db).upgradeTables();
            }
        };
    }

    public static synchronized AccountManager getInstance(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.context != app) {
            instance = new AccountManager(app);
        }
        return instance;
    }

    private SQLiteDatabase db() {
        return helper.getWritableDatabase();
    }

    public <T> ArrayList<T> queryAll(Class<T> entity) {
        return new ArrayList<>(cupboard().withDatabase(db()).query(entity).list());
    }

    /** The same as queryAll. */
    public <T> ArrayList<T> findAll(Class<T> entity) {
        return queryAll(entity);
    }

    /** Makes the table of entity hold exactly the rows of list. */
    public <T> void saveAll(List<T> list, Class<T> entity) {
        SQLiteDatabase db = db();
        db.beginTransaction();
        try {
            cupboard().withDatabase(db).delete(entity, null);
            cupboard().withDatabase(db).put(list);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public void deleteAll(Class<?> entity) {
        cupboard().withDatabase(db()).delete(entity, null);
    }

    /** Deletes the rows whose column field equals value. */
    public void delete(Class<?> entity, String field, Object value) {
        cupboard().withDatabase(db()).delete(entity, field + " = ?", String.valueOf(value));
    }

    public UserStore getUserStore() {
        return userStore;
    }

    /** The same store: a server switch clears it as a logout does. */
    public UserStore getAppConfigsSetting() {
        return userStore;
    }

    /**
     * What the signed-in user left on the device besides the "myPref" preferences: the rows of
     * the local database and the cached objects. Logout and a server switch clear it; callers
     * reach it under several names, each pair doing the same two steps.
     */
    public class UserStore {

        public void deleteAll() {
            SQLiteDatabase db = db();
            db.beginTransaction();
            try {
                for (Class<?> entity : ENTITIES) {
                    cupboard().withDatabase(db).delete(entity, null);
                }
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        }

        public void clear() {
            CacheUtils.clear(context);
        }

        /** The same as deleteAll. */
        public void clearUsers() {
            deleteAll();
        }

        /** The same as deleteAll. */
        public void reset() {
            deleteAll();
        }

        /** The same as deleteAll. */
        public void clearAppConfigs() {
            deleteAll();
        }

        /** The same as clear. */
        public void clearCache() {
            clear();
        }

        /** The same as clear. */
        public void clearTipsCount() {
            clear();
        }
    }
}
