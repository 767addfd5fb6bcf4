/*
 * Reads Baidu's ID card answer with org.json into an IdCardResult. The side is fixed per instance,
 * and only a "front" parser reads the personal fields, so other sides return log_id and the count
 * alone. A body that is not a JSON object becomes code -1.
 */
package select;

import org.json.JSONException;
import org.json.JSONObject;

import parser.ResultParser;
import app.core.feature.model.result.IdCardResult;
import identify.error.IdentifyException;

/**
 * Parses Baidu's ID card OCR answer for the given side ("front"): error_code and error_msg become
 * an IdentifyException; otherwise words_result_num and the words of each recognised field.
 */
public class CountTypeSelectListener implements ResultParser<IdCardResult> {
    /**
     * Compared as "front".equals(idCardSide), so null is allowed and treated as not front.
     */
    private final String idCardSide;

    public CountTypeSelectListener(String idCardSide) {
        this.idCardSide = idCardSide;
    }

    @Override
    public IdCardResult parse(String json) throws IdentifyException {
        try {
            JSONObject object = new JSONObject(json);
            if (object.has("error_code")) {
                throw new IdentifyException(object.optInt("error_code"), object.optString("error_msg"));
            }
            IdCardResult result = new IdCardResult();
            result.setLog_id(object.optLong("log_id"));
            // optInt gives 0 when the count is missing.
            result.setWordsResultNumber(object.optInt("words_result_num"));
            JSONObject words = object.optJSONObject("words_result");
            if (words != null && "front".equals(idCardSide)) {
                result.setName(words(words, "姓名"));
                result.setGender(words(words, "性别"));
                result.setEthnic(words(words, "民族"));
                result.setBirthday(words(words, "出生"));
                result.setAddress(words(words, "住址"));
                result.setIdNumber(words(words, "公民身份号码"));
            }
            return result;
        } catch (JSONException e) {
            throw new IdentifyException(-1, e.getMessage());
        }
    }

    /**
     * Each field is an object whose words key holds the text, as in words_result.住址.words. A
     * missing field or words key gives null.
     */
    private static String words(JSONObject words, String field) {
        JSONObject item = words.optJSONObject(field);
        return item == null ? null : item.optString("words", null);
    }
}
