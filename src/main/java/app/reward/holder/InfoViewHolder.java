/*
 * A RecyclerView holder that fills text views inside its item view, either a fixed info text with
 * a leading icon or any text view by id.
 */
package app.reward.holder;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.core.AppResources;

public class InfoViewHolder extends RecyclerView.ViewHolder {

    public InfoViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public void setInfo(String info, int drawableId) {
        TextView textView = itemView.findViewById(AppResources.id.infoTv);
        textView.setText(info);

        Drawable drawable = itemView.getResources().getDrawable(drawableId);
        // setCompoundDrawables draws using the drawable's own bounds, so they are set here to its
        // minimum size first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(drawable, null, null, null);
    }

    public void setTextById(@IdRes int viewId, CharSequence text) {
        TextView textView = itemView.findViewById(viewId);
        // An id not found in this item is silently ignored.
        if (textView != null) {
            textView.setText(text);
        }
    }
}
