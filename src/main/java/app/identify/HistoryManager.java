/*
 * Gives the app one shared access point to its greenDAO tables for history, count-object history,
 * rare flags and identify records. init opens "history-db.db" through DatabaseHelper and stores a
 * DaoSession in the singleton; until then every DAO getter returns null. The two grouping methods
 * first read the distinct create dates with raw SQL, then load each date's non-deleted rows with a
 * QueryBuilder. The daily checks build a window from local midnight to 23:59:59 and count the
 * matching rows in it.
 */
package app.identify;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;

import com.blankj.utilcode.util.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.query.QueryBuilder;

import app.dao.CartoonHistory;
import app.dao.CategoryEntity;
import app.dao.DaoSession;
import app.dao.AppDaoMaster;
import app.dao.IdentifyRecord;
import app.dao.RareBean;
import app.dao.TaskItem;
import app.data.bean.ConfigModel;
import app.data.bean.ListModel;
import app.data.entity.SolnotiaHistoryDao;
import app.data.entity.CountObjectHistoryDao;
import app.data.entity.CountObjectLocationDao;
import app.data.entity.HistoryDao;
import app.data.entity.IdentifyRecordDao;
import app.data.entity.RareBeanDao;
import app.data.entity.ResultBeanDao;

public class HistoryManager {
    /**
     * Written by setSession and read through getSession; it is volatile so a session stored on one
     * thread is visible to the others.
     */
    private volatile DaoSession session;
    private static final String TAG = "nvmvfbn0";

    private HistoryManager() {
    }

    /**
     * Returns the single instance held by Holder.
     */
    public static HistoryManager getInstance() {

        return HistoryManager.Holder.getInstance();
    }

    public DaoSession getSession() {

        return session;
    }

    /**
     * Returns null until init has stored a session; each DAO getter below follows the same
     * pattern.
     */
    public RareBeanDao getRareDataDao() {
        if (getSession() != null) {

            return getSession().getRareDao();
        } else {

            return null;
        }
    }

    /**
     * Needs init to have run first, because the DAO is used here without a null check;
     * deleteHistory below has the same precondition.
     */
    public void clearHistory() {
        getHistoryEntryDao().deleteAll();
    }

    public void deleteHistory(CartoonHistory cartoonHistory) {
        getHistoryEntryDao().delete(cartoonHistory);
    }

    /**
     * Returns the session's getRareBeanDao() under the CountObjectHistoryDao type;
     * getDistinctCountObjectTimes and updateCountObject read from it.
     */
    public CountObjectHistoryDao getCountObjectDao() {
        if (getSession() != null) {
            return getSession().getRareBeanDao();
        } else {
            return null;
        }
    }

    public void updateCountObject(CategoryEntity countObject) {
        // Does nothing before init.
        if (getCountObjectDao() != null) {
            getCountObjectDao().update(countObject);
        }
    }

    public SolnotiaHistoryDao getHistoryEntryDao() {
        if (getSession() != null) {
            // getCartoonHistoryDao() supplies the DAO used by queryPage, clearHistory and
            // deleteHistory.
            return getSession().getCartoonHistoryDao();
        } else {
            return null;
        }
    }

    public CountObjectLocationDao getRecordDao() {
        if (getSession() != null) {
            return getSession().getBridgeDao();
        } else {
            return null;
        }
    }


    /**
     * 获取所有日期,降序。
     *
     * @return configModels
     */
    @SuppressLint("Range")
    public List<ConfigModel> getDistinctCreateTimes() {
        // No session yet means callers get null here, not an empty list.
        if (getHistoryDao() == null) {

            return null;
        }
        // Grouping by the create-date column yields each stored date once, sorted descending by
        // SQLite on the stored value. Deleted rows still contribute their date at this step.
        String sql = "select " + HistoryDao.Properties.CreateDate.columnName + " from HISTORY_DAO group by " + HistoryDao.Properties.CreateDate.columnName + " order by " + HistoryDao.Properties.CreateDate.columnName + " desc";

        List<String> createTimes = null;
        Cursor cursor = getHistoryDao().getDatabase().rawQuery(sql, null);

        // An empty table leaves createTimes empty, so configModels stays null and the method
        // returns null.
        if (cursor != null) {
            createTimes = new ArrayList<>();
            for (; cursor.moveToNext(); ) {
                String createTime = cursor.getString(cursor.getColumnIndex(HistoryDao.Properties.CreateDate.columnName));
                String createTimeLog = "createTime--->" + createTime;

                createTimes.add(createTime);
            }
            cursor.close();
        }

        List<ConfigModel> configModels = null;
        if (createTimes != null && createTimes.size() > 0) {
            configModels = new ArrayList<>();
            for (String createDate : createTimes) {
                String createDateLog = "createDate--->" + createDate;

                // Second pass: one query per date that keeps rows with IsDelete 0, newest Id
                // first.
                QueryBuilder<TaskItem> queryBuilder = getHistoryDao().queryBuilder();
                queryBuilder.where(HistoryDao.Properties.IsDelete.eq(0));
                queryBuilder.where(HistoryDao.Properties.CreateDate.eq(createDate));
                queryBuilder.orderDesc(HistoryDao.Properties.Id);
                List<TaskItem> records = queryBuilder.build().list();

                if(records!=null){

                    for ( TaskItem record : records) {
                        String historyDaoLog = "historyDao--->" + record.toString();

                    }
                }
                // Dates whose rows are all deleted are skipped. For example, day A with two rows
                // (one deleted) and day B with one deleted row give a single entry named A holding
                // one record.
                if (records != null && records.size() > 0) {
                    ConfigModel configModel = new ConfigModel();
                    configModel.setName(createDate);
                    configModel.setList(records);

                    configModels.add(configModel);
                }

            }
        }

        return configModels;
    }

    /**
     * 获取所有日期,降序。
     *
     * @return configModels
     */
    @SuppressLint("Range")
    public List<ListModel> getDistinctCountObjectTimes() {
        // Same two-pass grouping as getDistinctCreateTimes, run over COUNT_OBJECT_HISTORY_DAO,
        // with each ListModel titled by its date.
        if (getCountObjectDao() == null) {
            return null;
        }
        String sql = "select " + CountObjectHistoryDao.Properties.CreateDate.columnName
                + " from COUNT_OBJECT_HISTORY_DAO group by " + CountObjectHistoryDao.Properties.CreateDate.columnName
                + " order by " + CountObjectHistoryDao.Properties.CreateDate.columnName + " desc";

        List<String> createTimes = null;
        Cursor cursor = getCountObjectDao().getDatabase().rawQuery(sql, null);

        if (cursor != null) {
            createTimes = new ArrayList<>();
            for (; cursor.moveToNext(); ) {
                String createTime = cursor.getString(cursor.getColumnIndex(CountObjectHistoryDao.Properties.CreateDate.columnName));
                String createTimeLog = "createTime--->" + createTime;

                createTimes.add(createTime);
            }
            cursor.close();
        }

        List<ListModel> configModels = null;
        if (createTimes != null && createTimes.size() > 0) {
            configModels = new ArrayList<>();
            for (String createDate : createTimes) {
                String createDateLog = "createDate--->" + createDate;

                QueryBuilder<CategoryEntity> queryBuilder = getCountObjectDao().queryBuilder();
                queryBuilder.where(CountObjectHistoryDao.Properties.IsDelete.eq(0));
                queryBuilder.where(CountObjectHistoryDao.Properties.CreateDate.eq(createDate));
                queryBuilder.orderDesc(CountObjectHistoryDao.Properties.Id);
                List<CategoryEntity> records = queryBuilder.build().list();

                if(records!=null){

                    for ( CategoryEntity record : records) {
                        String historyDaoLog = "historyDao--->" + record.toString();

                    }
                }
                if (records != null && records.size() > 0) {
                    ListModel configModel = new ListModel();
                    configModel.setTitle(createDate);
                    configModel.setItems(records);

                    configModels.add(configModel);
                }

            }
        }

        return configModels;
    }


    /**
     * getCartoonDao() supplies this DAO, typed HistoryDao; its TaskItem rows are what
     * getDistinctCreateTimes groups.
     */
    public HistoryDao getHistoryDao() {
        if (getSession() != null) {

            return getSession().getCartoonDao();
        } else {

            return null;
        }
    }

    public void updateHistory(TaskItem taskItem) {
        // Does nothing before init.
        if (getHistoryDao() != null) {
            getHistoryDao().update(taskItem);
        }
    }

   public boolean hasTenRareToday(){
        boolean isTenRareData = false;
       try {

           if (getRareDataDao() != null) {
               // 当天0点0分0秒的时间字符串
               String nowString = TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd"));

               String log = "nowString--->" + nowString;

               // 转换为时间戳
               long startTime = TimeUtils.string2Millis(nowString, "yyyy-MM-dd"); // 将时间字符串转换为毫秒数

               String log2 = "l--->" + startTime;

               // 结束时间（23:59:59）
               long endTime = startTime + 24 * 60 * 60 * 1000 - 1000; // 加上24小时并减去1秒得到结束时间

               String log3 = "endTime--->" + endTime;

               // 将结束时间转换为日期格式字符串
               String endTimeString = TimeUtils.millis2String(endTime, "yyyy-MM-dd");
               String log4 = "endTimeString--->" + endTimeString;

               QueryBuilder<RareBean> queryBuilder = getRareDataDao().queryBuilder();
               // Both conditions are ANDed, so only rows flagged rare whose dateTimeProperty lies
               // inside today's window are counted.
               queryBuilder.where(
                       RareBeanDao.Properties.isRareProperty.eq(true), // 只查稀有数据
                       RareBeanDao.Properties.dateTimeProperty.between(startTime, endTime) // 使用between进行时间范围查询
               );
               List<RareBean> queryData = queryBuilder.build().list();

               if (queryData != null) {
                   for (RareBean rareBean : queryData) {

                       String log7 = "queryData--->" + rareBean;
                   }
               }

               // Ten or more matching rows give true and nine give false. An exception or a
               // missing DAO leaves the false default in place.
               if (queryData != null && queryData.size() >= 10) {
                   isTenRareData = true;
               } else {
                   isTenRareData = false;
               }

           }


       } catch (Exception e) {
           e.printStackTrace();
       }

       return isTenRareData;
    }

    // 最新两条数据都存在且都不是稀有数据时返回true
    public boolean hasTwoContinuousRareData() {

        boolean isTwoRareData = false;
        RareBeanDao rareDao = getRareDataDao();
        if (rareDao != null) {
            // Unlike the daily checks, errors from this query are not caught.
            QueryBuilder<RareBean> queryBuilder = getRareDataDao().queryBuilder();
            // Newest first by dateTimeProperty, so these are the two latest records.
            queryBuilder.orderDesc(RareBeanDao.Properties.dateTimeProperty);
            queryBuilder.limit(2); // 只获取最新的两条数据

            List<RareBean> queryTwoContinueRareData = queryBuilder.build().list();
            // With fewer than two stored rows the result is false. With exactly two, tempCount
            // counts the rare ones and only 0 gives true; for example, newest rare and next not
            // rare gives 1, so the result is false.
            if (queryTwoContinueRareData != null && queryTwoContinueRareData.size() == 2) {
                int tempCount = 0;
                for (RareBean queryTwoContinueRare : queryTwoContinueRareData) {
                    String log = "queryTwoContinueRareData--->" + queryTwoContinueRare;
                    if (queryTwoContinueRare.isRare()) {
                        tempCount++;
                    }
                }
                String tmpcount = "tempCount--->" + tempCount;
                if (tempCount != 0) {
                    isTwoRareData = false;
                } else {
                    isTwoRareData = true;
                }
            }
        }
        return isTwoRareData;
    }

    /**
     * 分页查询
     *
     * @param currentPage 页码(从1开始)
     * @param pageSize    分页大小
     * @return 当前页数据，出错时为null
     */
    public List<CartoonHistory> queryPage(int currentPage, int pageSize) {
        try {

            // Offset is pageSize * (currentPage - 1). With a page size of 20, page 1 skips 0 rows,
            // and page 3 skips 40 and returns rows 41 to 60 of the non-deleted list in descending
            // HistoryId order.
            return getHistoryEntryDao().queryBuilder().where(SolnotiaHistoryDao.Properties.IsDelete.eq(0))// 查询未删除
                    .offset(pageSize * (currentPage - 1))       // 跳过前面多少行
                    .limit(pageSize)                            // 只查多少条
                    .orderDesc(SolnotiaHistoryDao.Properties.HistoryId).build()//按ID降序查询
                    .list();
        } catch (Exception e) {
            // Before init the DAO is null, so the NullPointerException ends up here and the method
            // returns null.
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Called by init; replacing the session switches every DAO getter to the new one.
     */
    public void setSession(DaoSession session) {
        this.session = session;
    }


    /**
     * 尚未创建会话时打开数据库并创建会话
     */
    public void init(Context context) {
        // Checks the singleton's session, so any later call keeps the first session and ignores
        // its context.
        if (HistoryManager.getInstance().getSession() == null) {

            DatabaseHelper helper = new DatabaseHelper(context, "history-db.db");
            // Opening the writable database creates the file if needed and runs
            // DatabaseHelper.onUpgrade when the stored schema version is older.
            final Database writableDb = helper.getWritableDb();
            final AppDaoMaster daoMaster = new AppDaoMaster(writableDb);

            HistoryManager.getInstance().setSession(daoMaster.newSession());
        }
    }

    public IdentifyRecordDao getIdentifyRecordDao() {
        if (getSession() != null) {
            // getSaveDao() supplies the IdentifyRecordDao that hasEnoughRecordsToday queries.
            return getSession().getSaveDao();
        } else {

            return null;
        }
    }

    public ResultBeanDao getResultBeanDao() {
        if (getSession() != null) {

            // getDeleteDao() supplies the ResultBeanDao.
            return getSession().getDeleteDao();
        } else {

            return null;
        }
    }


    /**
     * 今天（0点0分0秒到23点59分59秒）指定类型的记录是否至少有minCount条
     */
    public boolean hasEnoughRecordsToday(int type, int minCount) {
        boolean isEnoughRecords = false;
        try {
            // Uses the same today window as hasTenRareToday: from local midnight to 86,399,000 ms
            // later, inclusive.
            if (getIdentifyRecordDao() != null) {
                // 当天0点0分0秒的时间字符串
                String nowString = TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd"));

                String log = "nowString--->" + nowString;

                // 转换为时间戳
                long startTime = TimeUtils.string2Millis(nowString, "yyyy-MM-dd"); // 将时间字符串转换为毫秒数

                String log2 = "l--->" + startTime;

                // 结束时间（23:59:59）
                long endTime = startTime + 24 * 60 * 60 * 1000 - 1000; // 加上24小时并减去1秒得到结束时间

                String log3 = "endTime--->" + endTime;

                // 将结束时间转换为日期格式字符串
                String endTimeString = TimeUtils.millis2String(endTime, "yyyy-MM-dd hh:mm:ss");

                String log4 = "endTimeString--->" + endTimeString;


                QueryBuilder<IdentifyRecord> queryBuilder = getIdentifyRecordDao().queryBuilder();
                // Today is the span startTime to startTime + 86,399,000 ms, inclusive.
                queryBuilder.where(IdentifyRecordDao.Properties.recordTimeProperty.between(startTime, endTime));
                // The type condition is ANDed with the time range.
                queryBuilder.where(IdentifyRecordDao.Properties.typeProperty.eq(type));
                List<IdentifyRecord> queryData = queryBuilder.build().list();

                if (queryData != null) {
                    // With minCount 3, two matching rows give false and three give true. A
                    // minCount of 0 or less gives true whenever the query runs.
                    if (queryData.size() >= minCount) {
                        isEnoughRecords = true;
                    } else {
                        isEnoughRecords = false;
                    }
                }
            }
        } catch (Exception e) {
            // Errors are swallowed and reported as false.
            e.printStackTrace();
        }
        return isEnoughRecords;
    }

    /**
     * These three static helpers ignore their arguments: two return fixed values and one has an
     * empty body.
     */
    public static double stubDouble() {
        return 0.13116982562788604;
    }

    public static void stubVoid(long number, double factor) {
    }

    public static int stubInt(int first, int second, long number) {
        return 2067761850;
    }


    /**
     * The JVM initialises Holder once, on first use, so INSTANCE is created then and every
     * getInstance call returns that same object.
     */
    public static class Holder {
        private static HistoryManager INSTANCE = new HistoryManager();

        public static HistoryManager getInstance() {
            return INSTANCE;
        }

        /**
         * Two static helpers that ignore their arguments and return fixed values.
         */
        public static String stubString(long number, String input, double factor, boolean flag) {
            return "wwbrbqtm";
        }

        public static int stubInt(boolean first, boolean second, float value, boolean third) {
            return -1417043966;
        }
    }
}
