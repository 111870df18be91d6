/*
 * Feeds a list of Show items into a RecyclerView, one card per show with its name and an image
 * loaded from the show's URL. Every holder gets the same adapter-wide click listener when it is
 * created. On each bind the card's tag is set to the bound position, so click handling can map a
 * tapped card back to its entry in showList.
 */
package com.evdarel.vetritv.view.main.mainfragment;

import android.content.Context;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.evdarel.vetritv.R;
import com.evdarel.vetritv.model.response.Show;

import java.util.List;

public class ShowAdapter extends RecyclerView.Adapter<ShowAdapter.MyViewHolder> {

    private List<Show> showList;
    private Context context;
    private View.OnClickListener onClickListener;

    public ShowAdapter(List<Show> showList, Context context, View.OnClickListener onClickListener) {
        this.showList = showList;
        this.context = context;
        this.onClickListener = onClickListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.show_cell, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Holders are reused for other positions, so the tag is rewritten on every bind; the
        // fourth show, for example, gets tag 3.
        holder.clShow.setTag(position);
        Show show = showList.get(position);
        holder.tvName.setText(show.getShowName());
        // Glide loads the image without blocking the bind and scales it with fitCenter to fit
        // inside ivShowImage.
        Glide.with(context).load(Uri.parse(show.getShowImageUrl())).apply(new RequestOptions().fitCenter()).into(holder.ivShowImage);
    }

    @Override
    public int getItemCount() {
        return showList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.cl_show_card)
        ConstraintLayout clShow;
        @BindView(R.id.iv_show_image)
        ImageView ivShowImage;
        @BindView(R.id.tv_show_name)
        TextView tvName;

        MyViewHolder(View itemView) {
            super(itemView);
            // Fields are bound before the listener is attached, so the holder is complete before
            // any click can reach it.
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(onClickListener);
        }
    }
}
