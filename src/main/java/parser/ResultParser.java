package parser;

import identify.error.IdentifyException;

/**
 * Turns a recognition service's response text into a result bean.
 */
public interface ResultParser<T> {

    T parse(String response) throws IdentifyException;
}
