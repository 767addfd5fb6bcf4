package parser;

import app.core.feature.model.result.CarResult;
import identify.error.IdentifyException;

/**
 * Parses the Baidu AI response of 车型识别 into CarResult.
 */
public class QrCodeEncoder implements ResultParser<CarResult> {

    @Override
    public CarResult parse(String response) throws IdentifyException {
        return BaiduResults.read(response, CarResult.class);
    }
}
