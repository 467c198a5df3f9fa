package com.ixdevex.uplive.model.live;

import com.ixdevex.uplive.model.ResponseBaseModel;

import java.util.List;

/**
 * A page of a live list with the result code; the hot and local lists also bring their banners.
 * A list that the reply leaves empty stays null.
 */
public class LiveListModels extends ResponseBaseModel {
    private List<LiveListModel> liveListModels;
    private List<BannerModel> bannerModels;

    public List<LiveListModel> getLiveListModels() {
        return liveListModels;
    }

    public void setLiveListModels(List<LiveListModel> liveListModels) {
        this.liveListModels = liveListModels;
    }

    public List<BannerModel> getBannerModels() {
        return bannerModels;
    }

    public void setBannerModels(List<BannerModel> bannerModels) {
        this.bannerModels = bannerModels;
    }
}
