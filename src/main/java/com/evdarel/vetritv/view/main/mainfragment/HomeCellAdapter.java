/*
 * Shows a list of HomeCell entries as coloured tiles, each with an image and a name, in a
 * RecyclerView. Every value comes from the HomeCell object, so no Context or image loader is
 * needed. onCreateViewHolder inflates a home_cell and wraps it in a MyViewHolder that binds its
 * views and attaches the shared click listener. onBindViewHolder fills a recycled holder for one
 * position.
 */
package com.evdarel.vetritv.view.main.mainfragment;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evdarel.vetritv.R;
import com.evdarel.vetritv.model.HomeCell;

import java.util.List;

public class HomeCellAdapter extends RecyclerView.Adapter<HomeCellAdapter.MyViewHolder> {

    private List<HomeCell> homeCellList;
    private View.OnClickListener onClickListener;

    public HomeCellAdapter(List<HomeCell> homeCellList, View.OnClickListener onClickListener) {
        this.homeCellList = homeCellList;
        this.onClickListener = onClickListener;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.home_cell, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        // The layout's tag is rewritten on each bind because holders are recycled across
        // positions.
        holder.clHomeCell.setTag(position);

        HomeCell homeCell = homeCellList.get(position);

        // setBackgroundColor expects a packed ARGB colour value, not a colour resource id, so
        // getCellBg must return the colour itself.
        holder.clHomeCell.setBackgroundColor(homeCell.getCellBg());
        holder.tvHomeCellName.setText(homeCell.getCellName());
        // setImageResource expects a drawable resource id, unlike the colour value used above.
        holder.ivHomeCellImage.setImageResource(homeCell.getCellImageId());
    }

    @Override
    public int getItemCount() {
        return homeCellList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.cl_home_cell)
        ConstraintLayout clHomeCell;

        @BindView(R.id.iv_home_cell_image)
        ImageView ivHomeCellImage;

        @BindView(R.id.tv_home_cell_name)
        TextView tvHomeCellName;


        MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(onClickListener);
        }
    }

}
