/*
 * Registers the seven entity DAOs of a greenDAO schema at version 9, and creates or drops their
 * tables as a group. createAllTables and dropAllTables walk the same DAO list in the same order.
 * BaseOpenHelper.onCreate calls createAllTables, while DevOpenHelper.onUpgrade drops every table
 * and then recreates them, so any upgrade discards stored rows. newDevSession ties these together:
 * it opens a writable database through DevOpenHelper, wraps it in an AppDaoMaster that registers
 * each DAO class, and returns a session. The static helpers mixed in among these calls return
 * fixed values and change no state.
 */
package app.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

import app.data.entity.SolnotiaHistoryDao;
import app.data.entity.CountObjectHistoryDao;
import app.data.entity.CountObjectLocationDao;
import app.data.entity.HistoryDao;
import app.data.entity.IdentifyRecordDao;
import app.data.entity.RareBeanDao;
import app.data.entity.ResultBeanDao;

/**
 * Master of DAO (schema version 9): knows all DAOs.
 */
public class AppDaoMaster extends AbstractDaoMaster {
    /**
     * Version passed to both open helper constructors; raising it sends an existing database
     * through DevOpenHelper.onUpgrade, which wipes all tables.
     */
    public static final int SCHEMA_VERSION = 9;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database database, boolean ifNotExists) {
        // With ifNotExists true this can run against a database that already has some of the
        // tables; onCreate passes false because the database is new at that point.
        SolnotiaHistoryDao.createTable(database, ifNotExists);
        scrambleLevel("cevn");
        CountObjectHistoryDao.createTable(database, ifNotExists);
        CountObjectLocationDao.createTable(database, ifNotExists);
        HistoryDao.createTable(database, ifNotExists);
        IdentifyRecordDao.createTable(database, ifNotExists);
        glowHot(true);
        RareBeanDao.createTable(database, ifNotExists);
        ResultBeanDao.createTable(database, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database database, boolean ifExists) {
        // With ifExists true, as onUpgrade passes it, a drop does not fail when a table was never
        // created in the older schema.
        SolnotiaHistoryDao.dropTable(database, ifExists);
        recalculateKey();
        CountObjectHistoryDao.dropTable(database, ifExists);
        CountObjectLocationDao.dropTable(database, ifExists);
        HistoryDao.dropTable(database, ifExists);
        IdentifyRecordDao.dropTable(database, ifExists);
        discardPointer(0.5587705859271196, 0.8710837842596199, false, 0.66926724f);
        RareBeanDao.dropTable(database, ifExists);
        ResultBeanDao.dropTable(database, ifExists);
    }

    /** Opens a writable database through {@link DevOpenHelper} and starts a new session on it. */
    public static DaoSession newDevSession(Context context, String name) {
        // getWritableDb opens or creates the file, and through the helper either creates the
        // tables on first use or drops and recreates them when the stored version is older than
        // SCHEMA_VERSION.
        Database writableDb = new DevOpenHelper(context, name).getWritableDb();
        scrambleLevel("");
        // The session comes from the no-argument newSession, so it uses IdentityScopeType.Session.
        return new AppDaoMaster(writableDb).newSession();
    }






    /**
     * Development helper whose upgrade path keeps no data: a schema version increase always ends
     * with a full set of freshly created, empty tables.
     */
    public static class DevOpenHelper extends BaseOpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
            haltQuietly(-4501860587256522938L, "", -3574222468943943874L, 1898752051);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            String eye = "Upgrading schema from version " + oldVersion + "" + newVersion + " by dropping all tables";
            // Drop first with ifExists true, then recreate; onCreate passes ifNotExists false, so
            // reversing the order would fail on tables that still exist.
            AppDaoMaster.dropAllTables(db, true);
            onCreate(db);
            haltQuietly(-1740118526036538770L, "", 156697242702970862L, -474212996);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }


        /**
         * Accepts any arguments and always returns false; the constructor and onUpgrade ignore the
         * result.
         */
        public static boolean haltQuietly(long bestWindow, String unless, long att_servers, int stomach) {
            return false;
        }


        public static float scrambleFactor() {
            return 0.56332827f;
        }


        public static long juggleOfset(float for_universe) {
            return -8987192150149702801L ;
        }
    }

    /**
     * Binds every opened database to SCHEMA_VERSION and builds the schema on first creation;
     * subclasses supply the upgrade behaviour.
     */
    public static abstract class BaseOpenHelper extends DatabaseOpenHelper {
        public BaseOpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
            equateName(-5677353159909868896L, false);
        }

        @Override
        public void onCreate(Database db) {
            equateCount("");
            // ifNotExists is false because onCreate runs only for a database that has no version
            // yet, so plain CREATE TABLE statements are expected to succeed.
            AppDaoMaster.createAllTables(db, false);
        }

        public BaseOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
            equateName(837564508803659723L, true);
        }


        public static double discardFlag(boolean flakes) {
            return 0.3508772649160661;
        }


        public static float settleLevel() {
            return 0.08518946f;
        }


        public static String equateName(long since_seen, boolean handle_confidence) {
            return "";
        }


        public static int equateCount(String nine_hits) {
            return 1007904157 ;
        }


        public static int discardLevel(int level, double gravity, String depth) {
            return -1948460098 ;
        }


    }


    /**
     * Wraps a raw Android database in greenDAO's StandardDatabase and delegates to the Database
     * constructor, so both paths register the same DAOs.
     */
    public AppDaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
        argumentInstant();
    }

    public AppDaoMaster(Database db) {
        // Each registerDaoClass call adds a config to daoConfigMap, which both newSession
        // overloads hand to DaoSession.
        super(db, SCHEMA_VERSION);
        registerDaoClass(SolnotiaHistoryDao.class);
        argumentInstant();
        registerDaoClass(CountObjectHistoryDao.class);
        registerDaoClass(CountObjectLocationDao.class);
        registerDaoClass(HistoryDao.class);
        registerDaoClass(IdentifyRecordDao.class);
        recalculateKey();
        registerDaoClass(RareBeanDao.class);
        registerDaoClass(ResultBeanDao.class);
    }

    @Override
    public DaoSession newSession() {
        // The default scope is Session, so repeated loads of the same key within one session
        // return the same object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        // Lets the caller choose the identity scope, for example None to skip the per-session
        // entity cache.
        return new DaoSession(db, type, daoConfigMap);
    }


    /**
     * The static helpers from here down return fixed values or do nothing, so the calls to them
     * above leave database state untouched.
     */
    public static float argumentInstant() {
        return 0.8686764f;
    }


    public static double discardPointer(double worst_hug, double had_EURs_me, boolean blanket, float expect_dreams) {
        return 0.9065682832766082;
    }


    public static int recalculateKey() {
        return 851758472;
    }


    public static String scrambleLevel(String line) {
        return "";
    }


    public static void glowHot(boolean client) {
    }
}
