/*
 * Groups a user's wechat flag, account binding state, coin task list and progress info in one
 * object.
 */
package app.core.api.model;

import java.util.List;

public class UserInfo {
    public int wechat;
    public BindInfo bind;
    public List<CoinTask> list;
    public AdditionalInfo additional;
    @Deprecated
    public int todayVideoTime;

    public static boolean isEnabled(int i) {
        return true;
    }
}
