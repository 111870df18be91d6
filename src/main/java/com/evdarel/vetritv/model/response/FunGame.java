/*
 * Plain holder for one game card: an id, a name and a Drawable image. It has no Gson annotations,
 * so it is filled through its setters in code rather than parsed from JSON.
 */
package com.evdarel.vetritv.model.response;

import android.graphics.drawable.Drawable;

public class FunGame {

    private String game_id;
    private String game_name;
    /**
     * Holds a Drawable, not an address, so the image must already be loaded when the card is made.
     */
    private Drawable game_image;

    public String getGame_id() {
        return game_id;
    }

    public void setGame_id(String game_id) {
        this.game_id = game_id;
    }

    public String getGame_name() {
        return game_name;
    }

    public void setGame_name(String game_name) {
        this.game_name = game_name;
    }

    public Drawable getGame_image() {
        return game_image;
    }

    public void setGame_image(Drawable game_image) {
        this.game_image = game_image;
    }
}
