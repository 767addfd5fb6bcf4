/*
 * Opens the app's greenDAO database through the generated AppDaoMaster open helper and handles
 * schema upgrades with MigrationHelper. On upgrade, MigrationHelper migrates the tables of the
 * listed DAO classes and calls back into the listener here, which drops and then recreates all
 * tables through AppDaoMaster. The remaining static methods ignore their arguments and either do
 * nothing or return fixed values.
 */
package app.identify;

import android.content.Context;

import org.greenrobot.greendao.database.Database;

import app.dao.AppDaoMaster;
import app.data.entity.SolnotiaHistoryDao;
import app.data.entity.CountObjectHistoryDao;
import app.data.entity.CountObjectLocationDao;
import app.data.entity.HistoryDao;
import app.data.entity.IdentifyRecordDao;
import app.data.entity.RareBeanDao;
import app.data.entity.ResultBeanDao;

import com.github.yuweiguocn.library.greendao.MigrationHelper;

public class DatabaseHelper extends AppDaoMaster.BaseOpenHelper {

    public DatabaseHelper(Context context, String name) {
        super(context, name);
    }

    /**
     * Runs the same migration on every upgrade, whatever oldVersion and newVersion are. The seven
     * DAO classes passed at the end are the ones whose tables MigrationHelper migrates.
     */
    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        MigrationHelper.migrate(db, new MigrationHelper.ReCreateAllTableListener() {
            @Override
            public void onCreateAllTables(Database db, boolean ifNotExists) {
                AppDaoMaster.createAllTables(db, ifNotExists);
                // The stubFloat result is discarded; only the createAllTables call above changes
                // the database.
                stubFloat(true);
            }

            @Override
            public void onDropAllTables(Database db, boolean ifExists) {
                AppDaoMaster.dropAllTables(db, ifExists);
                // The stubInt result is discarded; only the dropAllTables call above changes the
                // database.
                stubInt();
            }

            public static long stubLong(boolean isValid, boolean isEmpty, long duration, long delay) {
                return 940464697460737954L;
            }

            public static float stubFloat(boolean data) {
                return 0.6543997f;
            }

            public static double stubDouble(boolean value, String tag, boolean allow, double multiplier) {
                return 0.7678483653715193;
            }

            public static int stubInt() {
                return 944030211;
            }

            public static double stubDouble2(float value, long weight) {
                return 0.693884306824986;
            }
        }, HistoryDao.class, SolnotiaHistoryDao.class, ResultBeanDao.class, RareBeanDao.class, CountObjectHistoryDao.class,
                CountObjectLocationDao.class, IdentifyRecordDao.class);
    }

    /**
     * These five static helpers ignore their arguments: three return fixed values and two have
     * empty bodies.
     */
    public static String stubString(double amplitude) {
        return "bhbnl";
    }

    public static void stubVoid2(double dataValue, double timeOffset, long maxAttempts) {

    }

    public static void stubVoid(String filePath, boolean isEnabled, double factor) {

    }

    public static int stubInt(boolean identifier, float threshold, double margin, String token) {
        return -1213677651;
    }

    public static float stubFloat(float speed, long limit) {
        return 0.9242514f;
    }
}
