/*
 * Holds the image and title views of one banner page, looked up once by id when the holder is
 * created.
 */
package com.drarorel.wdg.ui.home.banner;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drarorel.wdg.R;

public class BannerViewHolder extends RecyclerView.ViewHolder {
    public ImageView bannerImage;
    public TextView titleView;
    public BannerViewHolder(@NonNull View itemView) {
        super(itemView);
        // Either field is null if the inflated layout lacks that id.
        bannerImage=itemView.findViewById(R.id.image);
        titleView=itemView.findViewById(R.id.bannerTitle);
    }
}
