/*
 * Builds a BankCardResult field by field from Baidu's bank card answer with org.json, checking
 * error_code before anything else. A body that is not a JSON object raises a JSONException, which
 * becomes code -1 with the parser's message.
 */
package select;

import org.json.JSONException;
import org.json.JSONObject;

import parser.ResultParser;
import app.core.feature.model.result.BankCardResult;
import identify.error.IdentifyException;

/**
 * Parses Baidu's bank card OCR answer: error_code and error_msg become an IdentifyException;
 * otherwise the card number, valid date, bank, holder and card type under "result".
 */
public class BankCardTypeSelectListener implements ResultParser<BankCardResult> {

    @Override
    public BankCardResult parse(String json) throws IdentifyException {
        try {
            JSONObject object = new JSONObject(json);
            if (object.has("error_code")) {
                throw new IdentifyException(object.optInt("error_code"), object.optString("error_msg"));
            }
            BankCardResult result = new BankCardResult();
            // optLong gives 0 when log_id is missing.
            result.setLog_id(object.optLong("log_id"));
            JSONObject card = object.optJSONObject("result");
            // Without a result object only log_id is set, and the card type stays unset.
            if (card != null) {
                // The null fallback keeps missing fields null instead of empty text.
                result.setBankCardNumber(card.optString("bank_card_number", null));
                result.setValidDate(card.optString("valid_date", null));
                result.setBankName(card.optString("bank_name", null));
                result.setHolderName(card.optString("holder_name", null));
                // optInt gives 0 for a missing or non-numeric type, which maps to Unknown, as does
                // any value other than 1 or 2.
                switch (card.optInt("bank_card_type")) {
                    case 1:
                        result.setBankCardType(BankCardResult.BankCardType.Debit);
                        break;
                    case 2:
                        result.setBankCardType(BankCardResult.BankCardType.Credit);
                        break;
                    default:
                        result.setBankCardType(BankCardResult.BankCardType.Unknown);
                        break;
                }
            }
            return result;
        } catch (JSONException e) {
            throw new IdentifyException(-1, e.getMessage());
        }
    }
}
