// Stand-in for the app maker's framework vch.qqf.common (not published anywhere): a callback type.
package vch.qqf.common;

/** The app only names it as a parameter type and calls none of its members, so none are written. */
public interface QfqCommonCallback {
}
