/*
 * Shows a list of ClickableImage items as image cards in a RecyclerView, loading each picture from
 * its URL with Glide. onCreateViewHolder inflates an image_ad_row and wraps it in a MyViewHolder,
 * which binds its views and attaches the shared click listener. onBindViewHolder later fills a
 * possibly recycled holder for one position. The list is kept by reference, so its current size is
 * what getItemCount reports.
 */
package com.evdarel.vetritv.view.main.mainfragment;

import android.content.Context;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.evdarel.vetritv.R;
import com.evdarel.vetritv.model.response.ClickableImage;

import java.util.List;

public class ClickableImageAdapter extends RecyclerView.Adapter<ClickableImageAdapter.MyViewHolder> {

    private List<ClickableImage> clickableImageList;
    private Context context;
    private View.OnClickListener onClickListener;

    public ClickableImageAdapter(@NonNull List<ClickableImage> clickableImageList
            , Context context, View.OnClickListener onClickListener) {
        this.clickableImageList = clickableImageList;
        this.context = context;
        this.onClickListener = onClickListener;
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.image_ad_row, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        // The card layout's tag is rewritten on every bind because holders are reused: a holder
        // first shown at position 0 and recycled for position 5 ends up tagged 5.
        holder.clImageAd.setTag(position);

        ClickableImage clickableImage = clickableImageList.get(position);

        // Glide's into replaces any load still pending on this ImageView, so a recycled holder
        // does not end up with the previous item's picture; fitCenter scales the image to fit
        // inside the view and keeps its aspect ratio.
        Glide.with(context)
                .load(Uri.parse(clickableImage.getImageUrl()))
                .apply(new RequestOptions()
                        .fitCenter()
                )
                .into(holder.ivImageAdImage);
    }

    @Override
    public int getItemCount() {
        return clickableImageList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.cv_image_ad_card)
        CardView cvImageAd;

        @BindView(R.id.cl_image_ad_card)
        ConstraintLayout clImageAd;

        @BindView(R.id.iv_image_ad_image)
        ImageView ivImageAdImage;

        MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The listener is attached once per holder rather than on each bind, since one
            // listener serves every position.
            itemView.setOnClickListener(onClickListener);
        }
    }
}
