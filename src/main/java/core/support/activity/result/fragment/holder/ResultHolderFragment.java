package core.support.activity.result.fragment.holder;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;

import app.activity3.ActivityResultCallback;
import app.activity3.ActivityResultHelper;

/**
 * Headless fragment that ActivityResultHelper adds to the host; it starts the activity for result
 * and hands the result to the callback registered under the request code.
 */
public class ResultHolderFragment extends Fragment {

    public void startActivityForResult(int requestCode, Intent intent, Bundle options, ActivityResultCallback callback) {
        ActivityResultHelper.callbacks.put(requestCode, callback);
        startActivityForResult(intent, requestCode, options);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ActivityResultCallback callback = ActivityResultHelper.callbacks.get(requestCode);
        if (callback != null) {
            ActivityResultHelper.callbacks.remove(requestCode);
            callback.onActivityResult(resultCode, data);
        }
    }
}
