package app.activity3;

import android.content.Intent;

/**
 * {@link ActivityResultHelper} 使用的结果回调接口。
 */
public interface ActivityResultCallback {

    /** 
     * 当 Activity 方法 {@literal @}{code onActivityResult} 调用时，将调用此方法。
     * @param resultCode 操作的结果代码。
     * @param data       返回的数据。
     */
    void onActivityResult(int resultCode, Intent data);

}
