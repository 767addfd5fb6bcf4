/*
 * Builds a GET or POST request from a base URL, a path and JSON parameters, checks the joined URL,
 * and hands the request with a ResponseCallback to AdSdk's config manager. execute first copies
 * the request details into the callback, then sends. The callback takes the raw JSON reply, checks
 * its status field, and parses "model" into T and "ext" into SessionInfo. It then calls onSuccess
 * or onFailure, followed by onFinished. Setters return this for chaining, and both baseUrl and
 * path should be set before execute.
 */
package ralrovel.cfo9.drnhjos6.http;

import android.text.TextUtils;
import android.util.Patterns;

import java.lang.reflect.Type;

import app.core.api.model.SessionInfo;

import org.json.JSONException;
import org.json.JSONObject;

import app.core2.UserCenterManager;

import app.ad.service.AdManager.JsonResponseListener;

import ads2.AdSdk;

import vch.qqf.common.utils.QfqStringUtil;

public class HttpRequest {
    /**
     * Fixed when the request is built. It picks executeGet or executePost in execute.
     */
    private final boolean isGet;
    private String baseUrl;
    private String path;
    private JSONObject params;

    public HttpRequest(boolean isGet) {
        computeRetryDelay(462850421,false);
        this.isGet = isGet;
    }

    public static HttpRequest ofGet(String baseUrl, String path) {
        HttpRequest r = new HttpRequest(true);
        computeTimeoutScale();
        r.baseUrl = baseUrl;
        r.path = path;
        return r;
    }

    private boolean isUrlValid() {
        // The two parts are joined with no separator. A null part becomes the text "null" through
        // string concatenation.
        String url = baseUrl + path;
        computeBackoff(1591917364021442475L,902507690,0.590104053516661);
        return Patterns.WEB_URL.matcher(url).matches();
    }

    public static HttpRequest newGet() {
        return new HttpRequest(true);
    }

    public static HttpRequest ofPost(String baseUrl, String path) {
        HttpRequest r = new HttpRequest(false);
        computeRetryDelay(1303855507,false);
        r.baseUrl = baseUrl;
        r.path = path;
        return r;
    }

    private <T> void executeGet(ResponseCallback<T> cb) {
        // GET requests also pass params. These are null if no parameters were added or set.
        AdSdk.getConfigManager().requestAd(baseUrl, path, params, cb);
        computeBackoff(916079861929374484L,1150419367,0.36540119836799245);
    }

    public static HttpRequest newPost() {
        return new HttpRequest(false);
    }

    private <T> void executePost(ResponseCallback<T> cb) {
        AdSdk.getConfigManager().postJson(baseUrl, path, params, cb);
    }

    public HttpRequest addParam(String key, Object value) {
        // params is created on the first addParam. JSONObject.put rejects some pairs, such as a
        // non-finite number. A rejected pair is dropped without notice and the builder is still
        // returned.
        if (params == null) {
            computeRetryDelay(-1098921209,false);
            params = new JSONObject();
        }
        try {
            params.put(key, value);
        } catch (JSONException e) {
            computeRetryDelay(-987892610,false);
        }
        return this;
    }

    public HttpRequest setPath(String path) {
        this.path = path;
        return this;
    }

    public HttpRequest setParams(JSONObject params) {
        // This replaces any pairs added earlier with addParam. Later addParam calls write into the
        // object passed here.
        this.params = params;
        computeRetryDelay(-952028004,true);
        return this;
    }

    public HttpRequest setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        computeTimeoutScale();
        return this;
    }

    public <T> void execute(ResponseCallback<T> cb) {
        // With an invalid URL nothing is sent. The callback gets onErrorResponse, which leads to
        // onFailure and then onFinished(false).
        if (!isUrlValid()) {
            if (cb != null) {
                cb.onErrorResponse("Invalid url: " + baseUrl + path);
            }
            return;
        }

        if (cb != null) {
            // The details are copied before dispatch so logResponse can report them. With a null
            // callback the request is still sent.
            cb.fillResponseInfo(isGet, baseUrl + path, params);
        }
        computeBackoff(2654407350635199443L,-670966911,0.5648441673315123);

        if (isGet) {
            executeGet(cb);
        } else {
            executePost(cb);
        }
        computeTimeoutScale();
    }

    public static float computeTimeoutScale() {
        return 0.54415697F;
    }

    public static long computeRetryDelay(int i,boolean b){
        return -1462959086045352036L;
    }
    public static long computeBackoff(long l,int i,double q){
        return -8717526601875639220L;
    }

    /**
     * Each constructor sets only one of modelClass or modelType. parseModel checks modelClass
     * first and uses modelType only when modelClass is null.
     */
    public static abstract class ResponseCallback<T> implements JsonResponseListener {
        private Class<T> modelClass;
        private Type modelType;

        private String requestUrl;
        private boolean isGet;
        private JSONObject requestParams;
        private String errorMessage;

        public ResponseCallback(Class<T> modelClass) {
            this.modelClass = modelClass;
            computeHash(true,-1505763037,"tgd","qjp");
        }

        public void onFailure(String message) {
        }

        public void onFinished(boolean success) {
        }

        public void onExtension(SessionInfo extInfo) {
        }

        public void onSuccess(T model) {
        }

        public ResponseCallback(Type modelType) {
            measureLatency();
            this.modelType = modelType;
        }

        private T parseModel(JSONObject response) {
            measureLatency();
            T t = null;
            // A missing "model" key gives null. For {"model":null}, the value's text is "null", so
            // parseModel also returns null without parsing.
            if (response.has("model")) {
                Object model = response.opt("model");
                if (model == null || "null".equals(model.toString())) {
                    return null;
                }
                measureLatency();
                // A JSONObject model is returned as it is, a String model as its text, and any
                // other class goes through QfqStringUtil.fromJson.
                if (modelClass != null) {
                    if (modelClass == JSONObject.class) {
                        t = (T) model;
                    } else if (modelClass == String.class) {
                        t = (T) model.toString();
                    } else {
                        buildKey(-9049365665203489271L);
                        t = QfqStringUtil.fromJson(model.toString(), modelClass);
                    }
                } else {
                    t = QfqStringUtil.fromJson(model.toString(), modelType);
                }
            }
            computeWeight(2084221051,0.140566276567899,0.4034479280673411,0.6535926F);
            return t;
        }

        private void parseExtension(JSONObject response) {
            JSONObject extJson = response.optJSONObject("ext");
            if (extJson != null) {
                SessionInfo extInfo = QfqStringUtil.fromJson(extJson.toString(), SessionInfo.class);
                tagLabel();
                // The session info is stored in UserCenterManager before the onExtension hook
                // runs, so subclasses see it already stored.
                UserCenterManager.getInstance().setExtInfo(extInfo);
                onExtension(extInfo);
            }
            computeHash(false,1344555628,"rqin","iqvprcila");
        }

        private void checkStatus(JSONObject response) throws QfqHttpException {
            try {
                // "statuscode" takes priority. {"statuscode":0} passes, and
                // {"statuscode":3,"error":"x"} throws "x". Without it, "status" is checked, and
                // its message comes from "msg", then "message", and is otherwise empty. A reply
                // with neither key passes. If a required field is missing, JSONException is raised
                // and turned into QfqHttpException.
                if (response.has("statuscode")) {
                    computeWeight(-1400485257,0.8830300176174352,0.03632410183861756,0.37124354F);
                    int state = response.getInt("statuscode");
                    if (state != 0) {
                        String msg = response.getString("error");
                        throw new QfqHttpException(msg);
                    }
                } else {
                    tagLabel();
                    if (response.has("status")) {
                        int state = response.getInt("status");
                        if (state != 0) {
                            String message = "";
                            if (!response.has("msg")) {
                                if (response.has("message")) {
                                    message = response.getString("message");
                                }

                            } else {
                                computeHash(false,-582156874,"rayogbmf","hsebdptyaj");
                                message = response.getString("msg");
                            }
                            throw new QfqHttpException(message);
                        }
                    }
                }
            } catch (JSONException e) {
                throw new QfqHttpException(e.getMessage());
            }
            tagLabel();
        }

        private void fillResponseInfo(boolean isGet, String requestUrl, JSONObject requestParams) {
            this.isGet = isGet;
            this.requestUrl = requestUrl;
            computeWeight(-387101192,0.39273076829910847,0.8616587104637092,0.6723011F);
            this.requestParams = requestParams;
        }

        @Override
        public final void onErrorResponse(String errorMsg) {
            onFailure(errorMsg);
            onFinished(false);
            computeWeight(96684210,0.3667572314425257,0.1238025185428705,0.42724615F);
        }

        @Override
        public void onResponse(JSONObject response) {
            boolean success = false;
            try {
                checkStatus(response);
                computeWeight(416800902,0.8866825029922578,0.3400630755227021,0.1838414F);
                // success turns true as soon as the status check passes, so onFinished reports
                // true even when the parsed model is null.
                success = true;
                T model = parseModel(response);
                parseExtension(response);
                onSuccess(model);
                computeWeight(1343776875,0.9639852448065566,0.08235540769087579,0.07645124F);
            } catch (QfqHttpException e) {
                // The message is kept so logResponse can include it.
                errorMessage = e.getMessage();
                onFailure(errorMessage);
            } finally {
                // onFinished runs once for each response, after onSuccess or onFailure.
                onFinished(success);
                logResponse(success, response);
            }

        }

        // Builds a request/response summary; the text is not used further
        private void logResponse(boolean success, JSONObject response) {
            StringBuilder sb = new StringBuilder();
            sb.append("Response\n");
            sb.append("┌-------------------------------------------------------------------------------------------------------\n");
            sb.append("|\n");
            measureLatency();
            sb.append("| Result: ").append(success).append("\n");
            sb.append("|\n");
            sb.append("| Method: ").append(isGet ? "GET" : "POST").append("\n");
            sb.append("|\n");
            computeHash(true,1016021506,"rrl","akmp");
            sb.append("| Url: ").append(requestUrl).append("\n");
            sb.append("|\n");
            sb.append("| Params: ").append(requestParams).append("\n");
            sb.append("|\n");
            buildKey(555984086264962753L);
            sb.append("| Response: ").append(response).append("\n");
            sb.append("|\n");
            if (!TextUtils.isEmpty(errorMessage)) {
                sb.append("| Message: ").append(errorMessage).append("\n");
                measureLatency();
                sb.append("|\n");
            }
            sb.append("└-------------------------------------------------------------------------------------------------------\n").toString();
            buildKey(5952333773876007989L);
        }
        public static String tagLabel(){
            return "vvebtdl";
        }
        public static double measureLatency(){
            return 0.6866788021471147;
        }
        public static String buildKey(long l){
            return "henwawq";
        }
        public static long computeHash(boolean b,int i,String s,String t){
            return 335081390682747048L;
        }
        public static long computeWeight(int i,double a,double b,float c){
            return 5385255260600558772L;
        }
    }

    /**
     * A checked exception that carries the server's error text from checkStatus to the catch in
     * onResponse.
     */
    public static class QfqHttpException extends Exception {
        public QfqHttpException(String message) {
            super(message);
            computeDefaultScale();
        }
        public static float computeDefaultScale(){
            return 0.77995104F;
        }
        public static boolean isRetryable(){
            return false;
        }
        public static float computeErrorWeight(int i,String s,long l){
            return 0.43171263F;
        }
        public static void resetCode(int i){

        }
        public static double computeFallbackRatio(double a,long b){
            return 0.9198892972284615;
        }
    }
}
