/*
 * Opens a SQLite database through the platform SQLiteOpenHelper at version 2. Its name and every
 * SQL statement come from StringDecoder.DecryptHelper.decrypt: the statements when the class is
 * initialized, the name when the helper is built. A new database runs CREATE_SQL once. An upgrade
 * from a version below 2 runs four statements in a fixed order, with CREATE_SQL second, and any
 * other version change runs no SQL.
 */
package app.schema;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.Nullable;

import app.build.StringDecoder;

public class SchemaOpenHelper extends SQLiteOpenHelper {
    public static final String SHARED_VALUE = StringDecoder.DecryptHelper.decrypt(
            new byte[]{}, new byte[]{});
    /**
     * Passed to the superclass as the target version; the only migration in onUpgrade is keyed to
     * this value.
     */
    private static final int VERSION_TWO = 2;
    private static final String CREATE_SQL = StringDecoder.DecryptHelper.decrypt(
            new byte[]{},
            new byte[]{});
    private static final String UPGRADE_BEFORE_CREATE_SQL = StringDecoder.DecryptHelper.decrypt(
            new byte[]{},
            new byte[]{});
    private static final String UPGRADE_AFTER_CREATE_SQL = StringDecoder.DecryptHelper.decrypt(
            new byte[]{},
            new byte[]{});
    private static final String UPGRADE_LAST_SQL = StringDecoder.DecryptHelper.decrypt(
            new byte[]{},
            new byte[]{});

    public static final int STATUS_FIVE = 5;
    public static final int STATUS_THREE = 3;
    public static final int STATUS_TWO = 2;
    public static final int STATUS_FOUR = 4;
    public static final int STATUS_ZERO = 0;
    public static final int STATUS_ONE = 1;

    public SchemaOpenHelper(@Nullable Context context) {
        super(context,
                StringDecoder.DecryptHelper.decrypt(new byte[]{}, new byte[]{}), null, VERSION_TWO);
        getRetryDelay();
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        // The framework calls this only for a database that has no version yet, so it runs once
        // per new database file.
        sqLiteDatabase.execSQL(CREATE_SQL);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        // Only the step from a version below 2 to version 2 rebuilds the schema
        if (oldVersion < VERSION_TWO && newVersion == VERSION_TWO) {
            // E.g. oldVersion 1 and newVersion 2 enter this block; a change between two versions
            // at or above 2 skips it and runs no SQL.
            redefectViewLimit(-2081238734, true);
            // Order matters: this statement runs against the old schema before CREATE_SQL, and the
            // two later statements run only after CREATE_SQL succeeds; a failing execSQL throws,
            // which stops the remaining steps, and the framework's upgrade transaction is then
            // rolled back.
            sqLiteDatabase.execSQL(UPGRADE_BEFORE_CREATE_SQL);
            sqLiteDatabase.execSQL(CREATE_SQL);
            getRetryDelay();
            sqLiteDatabase.execSQL(UPGRADE_AFTER_CREATE_SQL);
            sqLiteDatabase.execSQL(UPGRADE_LAST_SQL);
        }
        redefectViewLimit(-415573156, true);
    }



    /**
     * Returns a fixed value with no side effects, as does redefectViewLimit below; neither one
     * alters creation or upgrade.
     */
    public static float getRetryDelay() {
        return 0.35924143f;
    }



    public static String redefectViewLimit(int streamContentCount, boolean weightedWord) {
        return "";
    }
}
