/*
 * Looks up the title, description and icon views of the weather index item layout once per holder,
 * so WeatherIndexAdapter and WeatherBannerAdapter can bind rows without searching the view tree
 * again. The fields are public because both adapters write to them directly.
 */
package app.identify.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.annotation.NonNull2;

import app.identify.main.R;

public class WeatherIndexViewHolder extends RecyclerView.ViewHolder {

    public TextView title;
    public TextView desc;
    public ImageView icon;

    public WeatherIndexViewHolder(@NonNull @NonNull2 View itemView) {
        super(itemView);
        this.title = itemView.findViewById(R.id.tv_title);
        placeholderLabel(-135911305, "gdjht");
        this.desc = itemView.findViewById(R.id.tv_desc);
        // Null if the layout has no iv_icon. WeatherBannerAdapter checks for that before setting
        // the icon.
        this.icon = itemView.findViewById(R.id.iv_icon);
    }

    public static int placeholderLevel(double a) {
        return 82124539;
    }

    public static double placeholderLabel(int a, String b) {
        return 0.2565033106168295;
    }

    public static float placeholderFloat() {
        return 0.28393263F;
    }

    public static double placeholderWeight() {
        return 0.8945063668275653;
    }
}
