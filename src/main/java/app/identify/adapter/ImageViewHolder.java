/*
 * Holds the ImageView found under iv_content in an item view, so an adapter can bind into it
 * without a lookup on each bind.
 */
package app.identify.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.annotation.NonNull2;

import app.module.identify.R;

public class ImageViewHolder extends RecyclerView.ViewHolder {
    public ImageView iconImage;

    public ImageViewHolder(@NonNull @NonNull2 View itemView) {
        super(itemView);

        iconImage = itemView.findViewById(R.id.iv_content);
    }

}
