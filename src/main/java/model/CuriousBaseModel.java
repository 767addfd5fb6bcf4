package model;

import org.json.JSONException;
import org.json.JSONObject;

import parser.ResultParser;
import app.core.feature.model.result.GeneralResultBaidu;
import app.util.JsonUtils;
import identify.error.IdentifyException;

/**
 * Parses the Baidu general recognition answer: error_code and error_msg become an
 * IdentifyException, otherwise log_id, result_num and result (keyword, score, root, baike_info) a
 * GeneralResultBaidu.
 */
public class CuriousBaseModel implements ResultParser<GeneralResultBaidu> {

    @Override
    public GeneralResultBaidu parse(String json) throws IdentifyException {
        try {
            JSONObject object = new JSONObject(json);
            if (object.has("error_code")) {
                throw new IdentifyException(object.optInt("error_code"), object.optString("error_msg"));
            }
            return JsonUtils.fromJson(json, GeneralResultBaidu.class);
        } catch (JSONException e) {
            throw new IdentifyException(-1, e.getMessage());
        }
    }
}
