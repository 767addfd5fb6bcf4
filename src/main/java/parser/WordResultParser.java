package parser;

import app.core.feature.model.result.GeneralWordsResult;
import identify.error.IdentifyException;

/**
 * Parses the Baidu AI response of 文字识别（通用文字） into GeneralWordsResult.
 */
public class WordResultParser implements ResultParser<GeneralWordsResult> {

    @Override
    public GeneralWordsResult parse(String response) throws IdentifyException {
        return BaiduResults.read(response, GeneralWordsResult.class);
    }
}
