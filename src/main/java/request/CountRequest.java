package request;

import org.json.JSONException;
import org.json.JSONObject;

import app.core.feature.model.result.CountObjectResult;
import parser.ResultParser;
import app.util.JsonUtils;
import identify.error.IdentifyException;

/**
 * Parses the Baidu count-rebar / count-legumes answer: error_code and error_msg become an
 * IdentifyException, otherwise log_id and results (name, score, location) a CountObjectResult.
 */
public class CountRequest implements ResultParser<CountObjectResult> {

    @Override
    public CountObjectResult parse(String json) throws IdentifyException {
        try {
            JSONObject object = new JSONObject(json);
            if (object.has("error_code")) {
                throw new IdentifyException(object.optInt("error_code"), object.optString("error_msg"));
            }
            return JsonUtils.fromJson(json, CountObjectResult.class);
        } catch (JSONException e) {
            throw new IdentifyException(-1, e.getMessage());
        }
    }
}
