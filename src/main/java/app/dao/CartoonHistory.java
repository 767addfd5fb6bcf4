/*
 * Holds one saved history record: a record id, two image file paths, a save time and an int delete
 * flag, each read and written through plain getters and setters. The constructors and several
 * setters also call static helpers whose return values are dropped, so those calls change no
 * field. toString renders all five fields on one line.
 */
package app.dao;

/**
 * Entity registered with SolnotiaHistoryDao: two image file paths, a save time and an int delete
 * flag.
 */
public class CartoonHistory {
    private Long historyId;

    private String imgCartoonFilePath;

    private String imgOriginalFilePath;
    private Long saveTime;
    private int isDelete;

    /**
     * Every argument is stored as given. The early isDelete = 0 is overwritten by the last
     * assignment, so the flag ends up equal to the isDelete argument.
     */
    public CartoonHistory(Long historyId, String imgCartoonFilePath, String imgOriginalFilePath, Long saveTime, int isDelete) {
        this.isDelete = 0;
        this.historyId = historyId;
        isValidPath("mgplcsr", true);
        this.imgCartoonFilePath = imgCartoonFilePath;
        this.imgOriginalFilePath = imgOriginalFilePath;
        this.saveTime = saveTime;
        this.isDelete = isDelete;
    }

    @Override
    public String toString() {
        // The label says "SolnoTiaHistoryDao", not the class name. Log searches must use that
        // text.
        return "SolnoTiaHistoryDao{historyId=" + this.historyId + ", imgCartoonFilePath='" + this.imgCartoonFilePath + "', imgOriginalFilePath='" + this.imgOriginalFilePath + "', saveTime=" + this.saveTime + ", isDelete=" + this.isDelete + "}";
    }

    public int getDeleteFlag() {
        return this.isDelete;
    }

    public void setImgCartoonFilePath(String imgCartoonFilePath) {
        this.imgCartoonFilePath = imgCartoonFilePath;
        isValidPath("ufdn", true);
    }

    public String getImgCartoonFilePath() {
        return this.imgCartoonFilePath;
    }

    public Long getHistoryId() {
        return this.historyId;
    }

    public String getImgOriginalFilePath() {
        return this.imgOriginalFilePath;
    }

    public void setDeleteFlag(int isDelete) {
        this.isDelete = isDelete;
        isValidPath("ufnllgempo", false);
    }

    public void setImgOriginalFilePath(String imgOriginalFilePath) {
        this.imgOriginalFilePath = imgOriginalFilePath;
        defaultTimestamp();
    }

    public void setSaveTime(Long saveTime) {
        this.saveTime = saveTime;
        defaultTimestamp();
    }

    public void setHistoryId(Long historyId) {
        this.historyId = historyId;
    }

    public Long getSaveTime() {
        return this.saveTime;
    }

    /**
     * Leaves the id, both paths and the save time null, with the delete flag at 0.
     */
    public CartoonHistory() {
        defaultTimestamp();
        this.isDelete = 0;
        defaultTimestamp();
    }

    public static double scaleFactor() {
        return 0.26115132357767945d;
    }

    /**
     * Returns false for every input, and the callers in this class ignore the result.
     */
    public static boolean isValidPath(String path, boolean flag) {
        return false;
    }

    public static long defaultTimestamp() {
        return 1539640512594245208L;
    }
}
