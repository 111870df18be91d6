/*
 * Shows a two-column grid of games and opens FunGamesActivity for the tapped game, passing its id
 * as the "fun_game_id" extra. The game list is built in the fragment from fixed arrays, not
 * fetched. The click listener finds the game from the position stored in the tapped view's tag.
 * onAttach must run before onCreateView, because building the list reads drawables through the
 * stored activity.
 */
package com.evdarel.vetritv.view.main.mainfragment.viewpagerfragments;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evdarel.vetritv.R;
import com.evdarel.vetritv.model.response.FunGame;
import com.evdarel.vetritv.view.fungames.FunGamesActivity;
import com.evdarel.vetritv.view.main.mainfragment.FunGameAdapter;

import java.util.ArrayList;
import java.util.List;

public class FunGamesFragment extends Fragment {
    private AppCompatActivity activity;

    public FunGamesFragment() {
        // Required empty public constructor
    }

    @BindView(R.id.rv_fun_games)
    RecyclerView rvFunGames;
    private List<FunGame> funGameList;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_fun_games, container, false);
        ButterKnife.bind(this, v);

        View.OnClickListener onClickListener = v1 -> {
            // The tag must hold an Integer position set by the adapter; the cast throws if the tag
            // is null or of any other type.
            int position = (int) v1.getTag();
            FunGame funGame = funGameList.get(position);
            Intent intent = new Intent(activity, FunGamesActivity.class);
            intent.putExtra("fun_game_id", funGame.getGame_id());
            startActivity(intent);
        };

        rvFunGames.setHasFixedSize(true);
        GridLayoutManager mLayoutManager = new GridLayoutManager(getActivity(), 2);
        rvFunGames.setLayoutManager(mLayoutManager);
        // The list must exist before the adapter is built, because FunGameAdapter is handed this
        // list reference.
        addDataToGameList();
        RecyclerView.Adapter mAdapter = new FunGameAdapter(funGameList, activity, onClickListener);
        rvFunGames.setAdapter(mAdapter);
        return v;
    }

    private void addDataToGameList() {
        funGameList = new ArrayList<>();
        String[] gameIds = new String[]{"1"};
        String[] gameNames = new String[]{"Connections"};
        Drawable[] gameImages = new Drawable[]{activity.getResources().getDrawable(R.drawable.connections)};
        // The three arrays are read together by index, so they must have equal lengths. With one
        // entry each, the loop yields a single game with id "1".
        for (int i = 0; i < gameIds.length; i++) {
            FunGame game = new FunGame();
            game.setGame_id(gameIds[i]);
            game.setGame_name(gameNames[i]);
            game.setGame_image(gameImages[i]);
            funGameList.add(game);
        }

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.activity = (AppCompatActivity) context;
    }

}
