/*
 * Contract for access and permission handling tied to an Activity. Two of its methods are
 * deprecated, and permission results are delivered through a UserService.DataCallback.
 */
package app.permission;

import android.app.Activity;

import ads2.UserService;

import app.core.api.model.SessionInfo;

public interface ActivityAccess {
    void checkAccess(Activity activity, boolean flag);

    @Deprecated
    void requestPermission(Activity activity, String permission);

    @Deprecated
    void showRationale(SessionInfo info);

    void onPermissionResult(UserService.DataCallback callback, String permission);
}
