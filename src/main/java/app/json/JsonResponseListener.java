/*
 * Callback interface that receives a response as a parsed JSONObject.
 */
package app.json;

import org.json.JSONObject;

/**
 * @Description：JSON 响应监听类
 */

public interface JsonResponseListener {

    void onResponse(JSONObject response);
}
