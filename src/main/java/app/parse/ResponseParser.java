package app.parse;

import app.sdk.identify.error.ApiException;

/**
 * @Description：返回结果解析接口
 */

public interface ResponseParser<T> {

    T parse(String response) throws ApiException;
}
