package parser;

import app.core.feature.model.result.PlantAndFruitResult;
import identify.error.IdentifyException;

/**
 * Parses the Baidu AI response of 植物、动物识别 into PlantAndFruitResult.
 */
public class AdLoader implements ResultParser<PlantAndFruitResult> {

    @Override
    public PlantAndFruitResult parse(String response) throws IdentifyException {
        return BaiduResults.read(response, PlantAndFruitResult.class);
    }
}
