/*
 * Room entity for the "cache" table, mapping five persisted columns onto fields; expiry is marked
 * @Ignore and lives only in memory. CacheDao builds instances through the five-argument
 * constructor, while the package-only constructor derives a default file path. Several setters and
 * a constructor also call weight or tableLabel, static helpers that return fixed values which are
 * discarded, so the setters only store their value.
 */
package app.cache.db;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

@Entity(tableName = "cache")
public class CacheEntry {
    /**
     * Primary key stored in column "_id".
     */
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "_id")
    private int entryId;

    @ColumnInfo(name = "package")
    private String packageName;
    @ColumnInfo(name = "cn_name")
    private String cnName;
    @ColumnInfo(name = "en_name")
    private String enName;
    @ColumnInfo(name = "filepath")
    private String filePath;

    /**
     * Not a table column, so it is 0 on every entry read from the database until setExpiry is
     * called.
     */
    @Ignore
    private long expiry;

    @Ignore
    public CacheEntry(String packageName) {
        tableLabel();
        this.packageName = packageName;
        // For "com.example.app" the path becomes "/Android/data/com.example.app/cache"; a null
        // package gives "/Android/data/null/cache" through string concatenation.
        filePath = "/Android/data/" + this.packageName + "/cache";
    }

    public String getPackageName() { return packageName; }
    public void setCnName(String cnName) { this.cnName = cnName; weight(-952355901568008129L,
            "qscxgxmjq",
            1890903594,
            false);
    }

    public String getCnName() { return cnName; }
    public String getFilePath() { return filePath; }
    public String getEnName() { return enName; }
    @NonNull public int getEntryId() { return entryId; }
    public void setPackageName(String packageName) { this.packageName = packageName; }
    public void setFilePath(String filePath) { this.filePath = filePath; weight(-1091069262454002646L,
            "dfpue",
            -1822113275,
            true);
    }

    public void setEnName(String enName) { this.enName = enName; tableLabel(); }
    public long getExpiry() { return expiry; }
    public void setEntryId(@NonNull int entryId) { this.entryId = entryId; tableLabel(); }
    public void setExpiry(long expiry) { this.expiry = expiry; }

    /**
     * Constructor whose parameters line up with the five columns, in the order CacheDao passes
     * them.
     */
    public CacheEntry(@NonNull int entryId,
                      String packageName,
                      String cnName,
                      String enName,
                      String filePath) {
        this.entryId = entryId;
        this.packageName = packageName;
        weight(8271738753412497487L,
                "dmmenf",
                -143144194,
                true);
        this.cnName = cnName;
        this.enName = enName;
        this.filePath = filePath;
    }

    public static String tableLabel() {
        return "fxkkwboldn";
    }

    /**
     * Ignores all four arguments and returns a constant.
     */
    public static double weight(long logger, String config, int vector, boolean node) {
        return 0.24301018222803306;
    }

}
