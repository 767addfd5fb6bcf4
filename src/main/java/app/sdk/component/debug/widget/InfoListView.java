package app.sdk.component.debug.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

import app.sdk.component.debug.widget.entity.CopyableItem;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * The debug screen's key/value list: one row per top-level key of a JSON object ("key: value",
 * nested values as their JSON text). Tapping a row hands its item to the value click listener.
 */
public class InfoListView extends LinearLayout {

    public interface OnValueClickListener {
        void onValueClick(CopyableItem item);
    }

    private float textSizeSp = 14;
    private OnValueClickListener listener;

    public InfoListView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public InfoListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setTextSize(float sp) {
        textSizeSp = sp;
    }

    public void setOnValueClickListener(OnValueClickListener listener) {
        this.listener = listener;
    }

    /** Shows the object's fields as serialized by Gson. */
    public void showData(Object data) {
        showJson(QfqStringUtil.toJson(data));
    }

    /** Shows the keys of a JSON object; text that is no JSON object is shown as one row. */
    public void showJson(String json) {
        removeAllViews();
        try {
            JSONObject object = new JSONObject(json);
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                addRow(new CopyableItem(key, String.valueOf(object.opt(key))));
            }
        } catch (JSONException e) {
            addRow(new CopyableItem("", json));
        }
    }

    private void addRow(CopyableItem item) {
        TextView row = new TextView(getContext());
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
        row.setText(item.getLeftText().isEmpty() ? item.getRightText() : item.getLeftText() + ": " + item.getRightText());
        int pad = (int) (4 * getResources().getDisplayMetrics().density);
        row.setPadding(0, pad, 0, pad);
        row.setOnClickListener(v -> {
            if (listener != null) {
                listener.onValueClick(item);
            }
        });
        addView(row);
    }
}
