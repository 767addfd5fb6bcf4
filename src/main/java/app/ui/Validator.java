/*
 * Declares a single check that accepts or rejects a string input.
 */
package app.ui;

public interface Validator {

    boolean validate(String input);
}
