package com.ixdevex.uplive.model.live;

/**
 * The gift that a combo repeats: a combo goes on while the same sender sends the same gift id.
 */
public class GiftLianFaModel {
    private int id;

    public GiftLianFaModel(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
