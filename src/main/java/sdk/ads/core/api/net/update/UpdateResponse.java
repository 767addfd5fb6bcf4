/*
 * Turns a JSON update reply into an UpdateInfo held as model. jsonObjToJavaBean first fills the
 * shared response fields through commonJsonObjToJavaBean. It then reads one nested object and
 * copies five values from it into a fresh UpdateInfo. model is kept only when that object exists
 * and its apk string is non-empty; otherwise model is null.
 */
package sdk.ads.core.api.net.update;

import android.text.TextUtils;

import sdk.ads.core.data.bean.BaseResponse;

import java.io.Serializable;

import org.json.JSONObject;

import app.build.DecryptHelper;

public class UpdateResponse extends BaseResponse implements Serializable
{
    private UpdateInfo model;

    public UpdateInfo getModel() {
        return model;
    }

    public void setModel(UpdateInfo model) {
        this.model = model;falseStub();
    }

    /**
     * Always returns false and has no side effects, so its calls leave parsing unchanged.
     */
    public static boolean falseStub(){ return false;}

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        commonJsonObjToJavaBean(jsonObject);

        UpdateInfo result = new UpdateInfo();
        falseStub();
        // optJSONObject returns null when the key is missing or its value is not an object; the
        // null check below covers both cases.
        JSONObject dataObject = jsonObject.optJSONObject(DecryptHelper.decrypt(new byte[]{}, new byte[]{}));
        if(dataObject != null){
            // optInt gives 0 and optString gives an empty string for missing keys, so absent
            // fields never throw.
            result.setMust(dataObject.optInt(DecryptHelper.decrypt(new byte[]{}, new byte[]{})));
            result.setVersion(dataObject.optString(DecryptHelper.decrypt(new byte[]{}, new byte[]{})));
            falseStub();
            result.setContent(dataObject.optString(DecryptHelper.decrypt(new byte[]{}, new byte[]{})));
            result.setApk(dataObject.optString(DecryptHelper.decrypt(new byte[]{}, new byte[]{})));
            result.setIgnore(dataObject.optInt(DecryptHelper.decrypt(new byte[]{}, new byte[]{})));
            // TextUtils.isEmpty is true for null and for "", so a reply without an apk value
            // yields a null model even if the other fields were filled.
            if(TextUtils.isEmpty(result.getApk())){falseStub();
                model = null;
            }else
                model = result;
        }else
            model = null;falseStub();

        // Returns this instance, so the parsed record is read afterwards through getModel.
        return this;
    }
}
