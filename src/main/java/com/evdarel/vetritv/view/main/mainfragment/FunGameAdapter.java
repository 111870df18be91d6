/*
 * Shows a list of FunGame items as cards in a RecyclerView, each with a name and a picture loaded
 * through Glide. onCreateViewHolder inflates a fun_game_cell and wraps it in a MyViewHolder, which
 * binds its views and attaches the shared click listener. onBindViewHolder then writes one item's
 * data into a possibly recycled holder. getItemCount reports the held list's size, so that list
 * must not be null.
 */
package com.evdarel.vetritv.view.main.mainfragment;

import android.content.Context;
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
import com.evdarel.vetritv.model.response.FunGame;

import java.util.List;

public class FunGameAdapter extends RecyclerView.Adapter<FunGameAdapter.MyViewHolder> {

    private List<FunGame> funGameList;
    private Context context;
    private View.OnClickListener onClickListener;

    public FunGameAdapter(List<FunGame> funGameList, Context context,
                          View.OnClickListener onClickListener) {
        this.funGameList = funGameList;
        this.context = context;
        this.onClickListener = onClickListener;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fun_game_cell, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // The tag is set again on every bind because holders are reused: a holder moved from
        // position 2 to position 7 must then carry 7.
        holder.clGame.setTag(position);

        FunGame funGame = funGameList.get(position);

        holder.tvGameName.setText(funGame.getGame_name());

        // getGame_image() is passed to Glide as it is; into cancels any earlier load on the same
        // ImageView, so a recycled card does not end up with the previous game's image.
        Glide.with(context)
                .load(funGame.getGame_image())
                .apply(new RequestOptions()
                        .fitCenter())
                .into(holder.ivGameImage);
    }

    @Override
    public int getItemCount() {
        return funGameList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.cv_game_card)
        CardView cvGame;

        @BindView(R.id.cl_game_card)
        ConstraintLayout clGame;

        @BindView(R.id.iv_game_image)
        ImageView ivGameImage;

        @BindView(R.id.tv_game_name)
        TextView tvGameName;

        MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // One listener instance is shared by every row and is attached only when the holder is
            // created.
            itemView.setOnClickListener(onClickListener);
        }
    }

}
