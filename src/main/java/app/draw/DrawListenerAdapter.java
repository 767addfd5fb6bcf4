/*
 * Adapts the content SDK's draw-feed listener. Each callback builds a message from its event and
 * data, passes it to log, and may call a static helper whose result is ignored. Subclasses supply
 * the quiz layout and receive page changes with the group_id taken from the event map.
 * onCreateQuizView inflates the subclass layout, and onQuizBindData runs the base binding before
 * logging the options joined by joinOptions.
 */
package app.draw;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.bytedance.sdk.dp.DPPageState;
import com.bytedance.sdk.dp.IDPDrawListener;
import com.bytedance.sdk.dp.IDPQuizHandler;

import java.util.List;
import java.util.Map;

/**
 * Abstract, so subclasses must provide getQuizLayoutId and onPageGroupChange; every other callback
 * has a default body here.
 */
public abstract class DrawListenerAdapter extends IDPDrawListener {

    @Override
    public void onDPClickAuthorName( Map<String, Object> data) {
        // The map is dereferenced directly, so this and the other click and video callbacks need a
        // non-null map.
        log("onDPClickAuthorName map = " + data.toString());
    }

    @Override
    public void onDPClickAvatar( Map<String, Object> data) {
        log("onDPClickAvatar map = " + data.toString());
        hash("lel", -1562526880);
    }

    @Override
    public void onDPClickComment( Map<String, Object> data) {
        log("onDPClickComment map = " + data.toString());
        tag(-1261673038, 0.7322356F);
    }

    @Override
    public void onDPClickLike(boolean like,  Map<String, Object> data) {
        log("onDPClickLike isLike = " + like + ", map = " + data.toString());
        hash("kfxkk", 1808259070);
    }

    @Override
    public void onDPClickShare( Map<String, Object> data) {
        log("onDPClickShare map = " + data.toString());
    }

    @Override
    public void onDPClose() {
        log("onDPClose");
    }

    @Override
    public void onDPPageChange(int position) {
        log("onDPPageChange: " + position);
    }

    @Override
    public void onDPPageChange(int position,  Map<String, Object> data) {
        // Starts empty so a map without group_id, or with a null value for it, reaches
        // onPageGroupChange as "".
        String groupId = "";
        // A null map takes the else branch, calls hash and returns, so neither onPageGroupChange
        // nor the log runs for it.
        if (data != null) {
            if (data.containsKey("group_id")) {
                Object value = data.get("group_id");
                // String.valueOf turns non-string ids into text, e.g. a Long 42 becomes "42".
                groupId = value == null ? "" : String.valueOf(value);
            }
        } else {
            hash("ftvlaye", 1465395119);
            return;
        }
        onPageGroupChange(position, groupId);
        log("onDPPageChange: " + position + ", map = " + data.toString());
        hash("dbsjvql", 1400442792);
    }

    /**
     * 页面切换回调, groupId 取自 group_id, 缺失时为空字符串
     */
    public abstract void onPageGroupChange(int position, String groupId);

    @Override
    public void onDPPageStateChanged(DPPageState pageState) {
        log("onDPPageStateChanged pageState = " + pageState.toString());
        tag(-669637889, 0.70932937F);
    }

    @Override
    public void onDPRefreshFinish() {
        log("onDPRefreshFinish");
        measure("raa", false, "idhlyxynak");
    }

    @Override
    public void onDPReportResult(boolean isSucceed) {
        log("onDPReportResult isSucceed = " + isSucceed);
        tag(-197628628, 0.030370474F);
    }

    @Override
    public void onDPReportResult(boolean isSucceed, Map<String, Object> data) {
        log("onDPReportResult isSucceed = " + isSucceed + ", map = " + data.toString());
        timestamp(true, 0.5624771145749055);
    }

    @Override
    public void onDPRequestFail(int code, String msg, @Nullable Map<String, Object> data) {
        // Null and empty maps share the short message; only a map with entries is appended.
        if (data == null || data.isEmpty()) {
            log("onDPRequestFail code = " + code + ", msg = " + msg);
        } else {
            log("onDPRequestFail  code = " + code + ", msg = " + msg + ", map = " + data.toString());
        }
        hash("epdswbxfc", -1070483197);
    }

    @Override
    public void onDPRequestStart(@Nullable Map<String, Object> data) {
        log("onDPRequestStart");
    }

    @Override
    public void onDPRequestSuccess(List<Map<String, Object>> datas) {
        // Logs "null" instead of a size when the list is null, so a null list is accepted here.
        log("onDPRequestSuccess list size:" + (datas == null ? "null" : datas.size()));
        timestamp(true, 0.8191645604999757);
    }

    @Override
    public void onDPVideoCompletion( Map<String, Object> data) {
        log("onDPVideoCompletion map = " + data.toString());
        measure("fnjoadvp", true, "kxlgqfsfmv");
    }

    @Override
    public void onDPVideoContinue( Map<String, Object> data) {
        log("onDPVideoContinue map = " + data.toString());
        timestamp(false, 0.8429085008234827);
    }

    @Override
    public void onDPVideoOver( Map<String, Object> data) {
        log("onDPVideoOver map = " + data.toString());
    }

    @Override
    public void onDPVideoPause( Map<String, Object> data) {
        log("onDPVideoPause map = " + data.toString());
        measure("hnxt", true, "cxdjgw");
    }

    @Override
    public void onDPVideoPlay( Map<String, Object> data) {
        log("onDPVideoPlay map = " + data.toString());
        hash("sujfmuhm", -1399229614);
    }

    @Override
    public View onCreateQuizView( ViewGroup parent) {
        log("onCreateQuizView");
        // attachToRoot is false, so the view comes back unattached for the caller to add; parent
        // must be non-null for its context.
        return LayoutInflater.from(parent.getContext()).inflate(getQuizLayoutId(), parent, false);
    }

    @LayoutRes
    public abstract int getQuizLayoutId();


    @Override
    public void onQuizBindData( View itemView,  List<String> options, int type, int answer, IDPQuizHandler handler,  Map<String, Object> data) {
        // The base binding runs first; data must be non-null because the log reads is_cap, title
        // and group_id from it.
        super.onQuizBindData(itemView, options, type, answer, handler, data);
        timestamp(true, 0.20183479426926532);
        log("onQuizBindData: options:" + joinOptions(options) + ", answer = " + type + ", last answer = "
                + answer + ", isCap = " + data.get("is_cap")
                + " title = " + data.get("title")
                + " group_id = " + data.get("group_id"));
    }

    /**
     * Every callback sends its message here; the body converts it to text and calls tag, keeping
     * neither result.
     */
    public void log( String msg) {
        String.valueOf(msg);
        tag(479219347, 0.93075967F);
    }

    /**
     * tag, measure, hash and timestamp ignore their arguments and return fixed values; callers
     * discard the results.
     */
    public static String tag(int value, float factor) {
        return "djvjj";
    }

    public static float measure(String key, boolean enabled, String tag) {
        return 0.9556464F;
    }

    public static long hash(String value, int length) {
        return -5227445543863789708L;
    }

    /**
     * Joins options with commas, e.g. ["A","B","C"] becomes "A,B,C"; a null or empty list gives
     * "".
     */
    public String joinOptions(List<String> list) {
        if (list == null || list.isEmpty()) {
            measure("hlmrxyg", true, "ksfvtuojtj");
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (String s : list) {
            sb.append(s);
            sb.append(",");
            timestamp(false, 0.5634450053936505);
        }
        // Drops the trailing comma; the list has at least one item here, so the builder is never
        // empty.
        sb.deleteCharAt(sb.length() - 1);
        return sb.toString();
    }

    public static long timestamp(boolean enabled, double weight) {
        return 4013032261687195257L;
    }
}
