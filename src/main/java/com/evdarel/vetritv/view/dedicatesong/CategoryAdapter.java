/*
 * Shows a list of Category items in a RecyclerView as cards, each with a name and an image loaded
 * by Glide. Each holder binds its views with ButterKnife and attaches the one shared click
 * listener given to the constructor. That listener learns which item was tapped from the position
 * stored as a tag on the card layout. The adapter reads the caller's list directly, so the caller
 * changes that list and then notifies the adapter.
 */
package com.evdarel.vetritv.view.dedicatesong;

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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.evdarel.vetritv.R;
import com.evdarel.vetritv.model.response.Category;

import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.MyViewHolder>{
    private List<Category> categoryList;
    private Context context;
    private View.OnClickListener onClickListener;

    public CategoryAdapter(List<Category> categoryList, Context context, View.OnClickListener onClickListener) {
        this.categoryList = categoryList;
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
        // The position is stored as the tag so the shared listener can read it back with getTag
        // and index categoryList. It is reset on every bind because holders are reused for other
        // positions.
        holder.clCategory.setTag(position);
        Category category = categoryList.get(position);
        holder.tvName.setText(category.getCategoryName());
        // The image name is parsed as a URI, and the image is scaled with fitCenter so it fits
        // inside the image view.
        Glide.with(context)
                .load(Uri.parse(category.getImageName()))
                .apply(new RequestOptions().fitCenter())
                .into(holder.ivCategoryImage);
    }

    @Override
    public int getItemCount() {
        return categoryList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cl_show_card)
        ConstraintLayout clCategory;
        @BindView(R.id.show_card)
        CardView cardCategory;
        @BindView(R.id.iv_show_image)
        ImageView ivCategoryImage;
        @BindView(R.id.tv_show_name)
        TextView tvName;
        MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The listener is set in the constructor, so each holder gets it once rather than on
            // every bind.
            itemView.setOnClickListener(onClickListener);
        }
    }
}
