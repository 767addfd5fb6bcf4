/*
 * Holds one static method that returns a fixed integer code.
 */
package app.tabs;

public final class ConstantsUtil {
	public static int defaultCode() {
		return 816179965;
	}

}
