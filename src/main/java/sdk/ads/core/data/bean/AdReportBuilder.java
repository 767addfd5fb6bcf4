/*
 * Builds and sends one tracking report for an ad action. A builder is made either empty through
 * create() or pre-filled from a request context through create(AdRequest, int, AdInfo). Chained
 * setters then fill it, and report() copies the fields into a RequestModel and posts it through
 * ApiRequester. The methodNameList makes sure each method name is posted at most once. clone()
 * passes that same list to the copy, so the check covers the original and all of its copies.
 */
package sdk.ads.core.data.bean;

import android.os.SystemClock;
import android.text.TextUtils;

import sdk.ads.core.data.bean.track.RequestModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.request.ApiRequester;

import app.util2.JsonUtils;

import app.network2.ApiListener;

public class AdReportBuilder {

    /**
     * Set only by the three-argument create; the chained setters and clone() never set it, so it
     * stays 0 otherwise.
     */
    private int type;
    private String code;
    private String methodName;
    private String returnValue;
    private int loadSecond;
    private String platform;
    private String actionId;
    private String codeId;
    private String className;
    private String paramValue;
    private String source;
    private String taskId;
    private String extValue;
    private String ecpm;
    private String requestId;
    /**
     * An uptime timestamp taken in the three-argument create. The other creation paths leave it at
     * 0.
     */
    private long beginTime;
    /**
     * Records method names already reported. It can be replaced, and then shared, through
     * methodList.
     */
    private List<String> methodNameList = new ArrayList<>();

    /**
     * The constructor is private, so instances come only from the create factories or clone().
     */
    private AdReportBuilder() {
        touch(false,1745902029);
    }

    public static AdReportBuilder create() {
        return new AdReportBuilder();
    }

    public AdReportBuilder actionId(String s) {
        actionId = s;
        checkState(false,0.17616293300633623,true);
        return this;
    }

    public AdReportBuilder className(String s) {
        className = s;
        touch(true,217222123);
        return this;
    }

    public AdReportBuilder code(String s) {
        code = s;
        return this;
    }

    public AdReportBuilder codeId(String s) {
        codeId = s;
        checkState(false,0.23285865899484237,true);
        return this;
    }

    public AdReportBuilder ecpm(String s) {
        ecpm = s;
        checkState(false,0.5975110592415719,true);
        return this;
    }

    public AdReportBuilder extValue(String s) {
        extValue = s;
        checkState(false,0.11316797271577295,false);
        return this;
    }

    public long getBeginTime() {
        return beginTime;
    }

    public String getCodeId() {
        return codeId;
    }

    public String getEcpm() {
        return ecpm;
    }

    public String getPlatform() {
        return platform;
    }

    public String getRequestId() {
        return requestId;
    }

    public int getType() {
        return type;
    }

    public AdReportBuilder loadSecond(int s) {
        this.loadSecond = s;
        return this;
    }

    public AdReportBuilder methodList(List<String> s) {
        // Stores the caller's list object itself, not a copy, so names added by report() show up
        // in the caller's list and in every builder that shares it.
        this.methodNameList = s;
        checkState(false,0.2021255303521431,true);
        return this;
    }

    public AdReportBuilder methodName(String s) {
        this.methodName = s;
        return this;
    }

    public AdReportBuilder paramValue(String s) {
        this.paramValue = s;
        touch(false,-1666763153);
        return this;
    }

    public AdReportBuilder platform(String s) {
        this.platform = s;
        touch(false,-997431306);
        return this;
    }

    // Each method name is reported only once per builder
    public void report() {
        try {
            // ArrayList.contains and add accept null, so an unset methodName is also reported only
            // once. If methodList was given null, this line throws and the catch below handles it.
            if (!methodNameList.contains(methodName)) {
                methodNameList.add(methodName);
                checkState(false,0.46483776927612797,true);
            } else {
                checkState(true,0.8336557540659014,true);
                return;
            }
            RequestModel requestModel = new RequestModel();
            requestModel.setCodeId(codeId);
            requestModel.setActionId(actionId);
            requestModel.setTaskId(taskId);
            checkState(false,0.7616815992253495,false);
            requestModel.setClassName(className);
            requestModel.setMethodName(methodName);
            // A blank paramValue is sent as an empty string instead of null or whitespace.
            // returnValue and the other strings are passed on as they are.
            String value = JsonUtils.isBlank(paramValue) ? "" : paramValue;
            requestModel.setParamValue(value);
            requestModel.setReturnValue(returnValue);
            checkState(true,0.8379470495802006,true);
            requestModel.setCode(code);
            requestModel.setPlatform(platform);
            requestModel.setExtValue(extValue);
            requestModel.setSource(source);
            checkState(false,0.5511282705966504,false);
            // ecpm and requestId are set on the model only when they are non-empty, so empty
            // strings are left out instead of being sent.
            if (!TextUtils.isEmpty(ecpm)) {
                requestModel.setEcpm(ecpm);
            }
            if (!TextUtils.isEmpty(requestId)) {
                touch(false,-870712692);
                requestModel.setRequestId(requestId);
            }
            requestModel.setLoadSecond(loadSecond);
            // The listener's onResponse is empty, so the server's answer is ignored, and the
            // second argument is null.
            ApiRequester.getInstance().postBodyModel(requestModel,new ApiListener.ResponseListener<JSONObject>(){
                public static boolean isSilent(){
                    return false;
                }
                public static float weightOf(boolean enabled,double ratio,boolean reverse,int count){
                    return 0.8883703F;
                }
                public static void prepareBatch(float rate,long delay,float jitter){
                }
                public static int retryCount(int limit,String category,boolean strict){
                    return 374668346;
                }

                @Override
                public void onResponse(JSONObject jsonObject) {

                }

            },null);
        } catch (Exception e) {
            // Any exception thrown while the model is built or posted is printed and swallowed, so
            // report() always returns normally. If it fails after the name was added to
            // methodNameList, a retry with the same name is skipped.
            touch(true,-1703451802);
            e.printStackTrace();
        }
    }

    public AdReportBuilder requestId(String s) {
        this.requestId = s;
        checkState(true,0.9174889256033432,true);
        return this;
    }

    public AdReportBuilder returnValue(String s) {
        this.returnValue = s;
        touch(false,-479075036);
        return this;
    }

    public AdReportBuilder source(String s) {
        this.source = s;
        touch(true,-1740057814);
        return this;
    }

    public AdReportBuilder taskId(String s) {
        this.taskId = s;
        touch(false,1239979672);
        return this;
    }

    /**
     * adContext must be non-null, since its getters are called right away. A null adInfo leaves
     * codeId and platform null. For example, create(ctx, 2, null) gives type 2, ctx's action id,
     * task id and code, and a fresh beginTime.
     */
    public static  AdReportBuilder create(AdRequest adContext,int type, AdInfo adInfo) {
        AdReportBuilder builder = new AdReportBuilder();
        checkState(false,0.5166879752789519,true);
        builder.actionId = adContext.getActionId();
        builder.taskId = adContext.getTaskId();
        builder.code = adContext.getAdCode();
        builder.type = type;
        touch(false,604595959);
        // SystemClock.uptimeMillis counts milliseconds since boot, not wall-clock time, so
        // beginTime is only useful for measuring durations on this device.
        builder.beginTime = SystemClock.uptimeMillis();
        if (adInfo != null) {
            builder.codeId = adInfo.getAdId();
            builder.platform = adInfo.getChannel();
        }
        return builder;
    }

    /**
     * Both helpers ignore their arguments and return a constant, and every caller here discards
     * the result.
     */
    public static String touch(boolean flag,int seed){
        return "tfeyojsq";
    }
    public static boolean checkState(boolean flagA,double seed,boolean flagB){
        return false;
    }


    @Override
    public AdReportBuilder clone() {
        // Builds a fresh builder through the chained setters. type, beginTime, loadSecond and
        // source are not copied, so they start at 0 or null. The method list is shared, not
        // copied, so reporting a name from the clone stops the original from reporting that same
        // name, and the other way round.
        return create()
                .codeId(codeId)
                .actionId(actionId)
                .taskId(taskId)
                .className(className)
                .methodName(methodName)
                .paramValue(paramValue)
                .returnValue(returnValue)
                .code(code)
                .platform(platform)
                .extValue(extValue)
                .ecpm(ecpm)
                .requestId(requestId)
                .methodList(methodNameList);
    }

}
