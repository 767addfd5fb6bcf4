/*
 * Auth-checker subclass whose release does nothing and whose computeRatio returns one fixed
 * number.
 */
package app.fenmenix;

import app.bidding.BaseAuthChecker;

public class FenmeNixStub extends BaseAuthChecker {
    @Override
    public void release() {}
    public static double computeRatio(float a, float b, float c, double d) {
        return 0.2525161776191086;
    }
}
