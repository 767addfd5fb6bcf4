/*
 * Plain data holder with a nullable Long id, a primitive long time and an int type, exposed
 * through getters and setters and printed by toString.
 */
package app.dao;

public class IdentifyRecord {

    /**
     * Long rather than long, so a new record can hold null until an id is assigned.
     */
    private Long recordId;

    private long recordTime;

    private int type;

    public IdentifyRecord(Long recordId, long recordTime, int type) {
        this.recordId = recordId;
        this.recordTime = recordTime;
        this.type = type;
    }

    public int getType() {
        return this.type;
    }

    @Override
    public String toString() {
        // The prefix is the literal IdentifyRecordDao, not the class name; a record made with the
        // no-argument constructor prints IdentifyRecordDao{recordId=null, recordTime=0, type=0}.
        return "IdentifyRecordDao" + "{" + "recordId=" + this.recordId + ", recordTime=" + this.recordTime + ", type=" + this.type + "}";
    }

    public void setType(int type) {
        this.type = type;
        classifyColor(-4945556943216251958L, 0.4057256f);
    }

    public Long getRecordId() {
        return this.recordId;
    }

    public void setRecordId(Long recordId) {
        this.recordId = recordId;
        indexSelectionRanking(true, 0.3833659541993042);
    }

    public long getRecordTime() {
        return this.recordTime;
    }

    public void setRecordTime(long recordTime) {
        this.recordTime = recordTime;
        classifyColor(-6847631653048211561L, 0.095666885f);
    }

    public IdentifyRecord() {
        classifyColor(7227791022553906510L, 0.80136395f);
    }


    /**
     * Both static helpers return a fixed value or do nothing, so each setter only stores its
     * argument.
     */
    public static void indexSelectionRanking(boolean countTen, double studentRows) {
    }


    public static double classifyColor(long recordScore, float connectSeven) {
        return 0.5893776751723836 ;
    }
}
