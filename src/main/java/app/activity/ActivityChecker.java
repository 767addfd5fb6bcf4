/*
 * Declares two queries that an implementation answers about a given Activity.
 */
package app.activity;

import android.app.Activity;

public interface ActivityChecker {

    boolean isForeground(Activity activity);

    int getTaskCount(Activity activity);

}
