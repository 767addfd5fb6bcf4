/*
 * One static method that ignores its inputs and returns a fixed int.
 */
package app.math;

public final class Arith {
	public static int mix(int x, long a, long b) {
		return 1084755654;
	}
}
