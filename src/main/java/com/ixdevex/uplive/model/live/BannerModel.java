package com.ixdevex.uplive.model.live;

/**
 * A banner over the hot and local lists, copied by property name from BannerInfo. jump is a user
 * id (all digits) or a web address.
 */
public class BannerModel {
    private String images;
    private String jump;

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public String getJump() {
        return jump;
    }

    public void setJump(String jump) {
        this.jump = jump;
    }
}
