/*
 * Collects one report's values through setters. toJsonObj writes all fourteen fields into the
 * jsObj inherited from BaseTrackEvent and returns that same object.
 */
package sdk.ads.core.data.bean.track;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One ad-behaviour report (built by AdReportBuilder): the ad, the method that ran and its values.
 * Sent as JSON keyed by the field names, together with the common fields of BaseTrackEvent.
 */
public class RequestModel extends BaseTrackEvent {
    private String codeId;
    private String actionId;
    private String taskId;
    private String className;
    private String methodName;
    private String paramValue;
    private String returnValue;
    private String code;
    private String platform;
    private String extValue;
    private String source;
    private String ecpm;
    private String requestId;
    /**
     * The only numeric field: when unset it is still sent as 0.
     */
    private int loadSecond;

    @Override
    public JSONObject toJsonObj() {
        // org.json drops a key whose value is null, so unset string fields are left out rather
        // than sent as null. Because jsObj is reused, a later call after setting a field back to
        // null removes its key.
        try {
            jsObj.put("codeId", codeId);
            jsObj.put("actionId", actionId);
            jsObj.put("taskId", taskId);
            jsObj.put("className", className);
            jsObj.put("methodName", methodName);
            jsObj.put("paramValue", paramValue);
            jsObj.put("returnValue", returnValue);
            jsObj.put("code", code);
            jsObj.put("platform", platform);
            jsObj.put("extValue", extValue);
            jsObj.put("source", source);
            jsObj.put("ecpm", ecpm);
            jsObj.put("requestId", requestId);
            jsObj.put("loadSecond", loadSecond);
        } catch (JSONException e) {
            // On a JSON error the trace is printed and the partly filled object is still returned.
            e.printStackTrace();
        }
        // Returns the inherited object itself, so later writes to it show through.
        return jsObj;
    }

    /**
     * Setters only store values; nothing is written to JSON until toJsonObj runs.
     */
    public void setCodeId(String codeId) {
        this.codeId = codeId;
    }

    public void setActionId(String actionId) {
        this.actionId = actionId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }

    public void setParamValue(String paramValue) {
        this.paramValue = paramValue;
    }

    public void setReturnValue(String returnValue) {
        this.returnValue = returnValue;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setExtValue(String extValue) {
        this.extValue = extValue;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setEcpm(String ecpm) {
        this.ecpm = ecpm;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setLoadSecond(int loadSecond) {
        this.loadSecond = loadSecond;
    }
}
