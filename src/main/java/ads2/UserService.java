/*
 * Declares the user-account operations: four ways to log in, token storage, logout, data posting
 * and querying, paged list fetching and opening pages. Results arrive asynchronously through four
 * nested callback types, except getCurrentUser, which answers directly.
 */
package ads2;

import android.app.Activity;

import sdk.ads.core.data.bean.CoinInfo;
import sdk.ads.core.data.bean.UserAccount;

import java.util.List;

import org.json.JSONObject;

public interface UserService {

    /**
     * All four login methods report their outcome through TokenCallback, as either a token or an
     * error string.
     */
    void loginWithCode(String phone, int mode, String code, TokenCallback callback);

    void postData(String url, JSONObject input, DataCallback callback);

    /**
     * Registers a standing listener, whereas postData and queryData each take a callback for a
     * single request.
     */
    void setDataListener(DataCallback callback);

    void openPage(Activity activity, String page);

    void logout();

    UserAccount getCurrentUser();

    void loginWithPassword(String account, int type, String password, TokenCallback callback);

    void loginWithOneKey(String token, int type, String extra, TokenCallback callback);

    void saveToken(String key, String token);

    void setLogoutListener(LogoutCallback callback);

    void fetchUserList(int page, boolean refresh, UserListCallback callback);

    void queryData(String path, DataCallback callback);

    void loginWithToken(String token, int type, String extra, TokenCallback callback);

    interface UserListCallback {

        void onError(String message);

        void onSuccess(List<CoinInfo> list);
    }

    interface DataCallback {

        void onFailure(String message);

        void onDataReceived(UserAccount account, String extra);
    }

    interface LogoutCallback {
        void onResult(String key, String value);
    }

    interface TokenCallback {
        void onError(String error);

        void onSuccess(String token);
    }
}
