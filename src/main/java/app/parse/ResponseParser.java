/*
 * Turns a raw response string into T and reports failures as CodeException.
 */
package app.parse;

import identify.error.CodeException;

/**
 * @Description：返回结果解析接口
 */

public interface ResponseParser<T> {

    T parse(String response) throws CodeException;
}
