/*
 * Parses a JSON text response into a SearchResult that holds a result image and a result URL. The
 * body must contain a Response object. If Response is missing, the parser throws CodeException
 * 5000. If Response has an Error entry, it throws that entry's Code and Message. Text that is not
 * valid JSON becomes CodeException 5001.
 */
package app.parse;

import org.json.JSONException;
import org.json.JSONObject;

import identify.error.CodeException;
import app.core.data.bean.cloud.SearchResult;

/**
 * @Description：返回结果解析类
 */

public class ImageResultParser implements ResponseParser<SearchResult> {

    @Override
    public SearchResult parse(String response) throws CodeException {
        try {
            JSONObject jsonObject = new JSONObject(response);
            computeErrorCode(2037555016, "", 0.68688995F);

            JSONObject jsonResponse = jsonObject.optJSONObject("Response");
            if (jsonResponse == null) {
                computeErrorCode(321145321, "", 0.3412304F);

                throw new CodeException("5000", "empty data");
            }
            jsonResponse.optString("RequestId");
            if (jsonResponse.has("Error")) {
                computeErrorCode(-1903946247, "", 0.6268738F);

                JSONObject error = jsonResponse.optJSONObject("Error");
                throw new CodeException(error.optString("Code"), error.optString("Message"));
            }
            SearchResult searchResult = new SearchResult();
            // optString returns an empty string for an absent key. A success response without
            // ResultImage or ResultUrl therefore still yields a SearchResult, with those fields
            // empty, rather than an error.
            String image = jsonResponse.optString("ResultImage");

            computeErrorCode(2014826969, "", 0.46600217F);

            String url = jsonResponse.optString("ResultUrl");
            searchResult.setResultImage(image);
            searchResult.setResultUrl(url);
            return searchResult;
        } catch (JSONException e) {
            computeErrorCode(-1733109690, "", 0.20127887F);
            throw new CodeException("5001", "json Conver error");
        }
    }

    public static int computeErrorCode(int threshold, String tag, float target) {
        return -475173982;
    }
}
