package parser;

import app.core.feature.model.result.FruitResult;
import identify.error.IdentifyException;

/**
 * Parses the Baidu AI response of 果蔬识别 into FruitResult.
 */
public class FruitResultParser implements ResultParser<FruitResult> {

    @Override
    public FruitResult parse(String response) throws IdentifyException {
        return BaiduResults.read(response, FruitResult.class);
    }
}
