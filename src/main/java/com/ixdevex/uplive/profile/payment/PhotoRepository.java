/*
 * Loads and grows the signed-in user's album through the shared static
 * ProfileAlbumPresenter.photoList. loadAlbum sends an empty AlbumList request, parses the answer
 * into PhotoModels, replaces the shared list and groups it by day. uploadPhoto hands the file to
 * Uploader with this object as its callback, and onUploadComplete puts the new photo at the front
 * of the shared list. Message 100 carries a day map from loadAlbum but a flat list from an upload.
 */
package com.ixdevex.uplive.profile.payment;

import com.ixdevex.base.MessageHost;
import com.ixdevex.common.Logger;
import com.ixdevex.net.Callbacks;
import com.ixdevex.uplive.app.ApiUrls;
import com.ixdevex.uplive.app.UserPrefs;
import com.ixdevex.uplive.base.BaseJsBridge;
import com.ixdevex.uplive.model.user.PhotoModel;
import com.ixdevex.uplive.net.RequestHelper;
import com.ixdevex.uplive.profile.controller.ProfileAlbumPresenter;
import com.ixdevex.uplive.proto.AlbumList;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.util.JsonWrapper;
import com.ixdevex.uplive.util.Uploader;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The signed-in user's photo album, kept in ProfileAlbumPresenter.photoList (the newest first) for
 * the pages that show it. loadAlbum answers 100 with the album as a map from each day
 * (yyyy-MM-dd) to the photos added that day; uploadPhoto adds a photo and answers 100 with all the
 * photos. 101 is a failed request, 102 an upload answered without a photo.
 */
public class PhotoRepository extends BaseJsBridge implements Uploader.UploadCallback {

    public PhotoRepository(MessageHost host) {
        super(host);
    }

    public void loadAlbum() {
        RequestHelper.sendMessage(host.activity, AlbumList.Request.newBuilder().build(), ApiUrls.albumListUrl(), new Callbacks.Parser2() {
            @Override
            public Object parse(Object obj) {
                try {
                    ResultResponse.Result result = (ResultResponse.Result) obj;
                    if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                        List<PhotoModel> photos = new ArrayList<>();
                        // unpack throws when data holds another message type; the catch logs it
                        // and the parse yields null.
                        for (AlbumList.Photo photo : result.getData().unpack(AlbumList.Response.class).getPhotosList()) {
                            photos.add(new PhotoModel(photo.getUrl(), photo.getTime()));
                        }
                        return photos;
                    }
                } catch (Exception e) {
                    Logger.printException(e);
                }
                // Null, whether from a non-success code or an exception, makes the consumer send
                // 101.
                return null;
            }
        }, new Callbacks.Consumer<List<PhotoModel>>() {
            @Override
            public void accept(List<PhotoModel> photos) {
                if (photos == null) {
                    sendMessage(101);
                    return;
                }
                ProfileAlbumPresenter.photoList = photos;
                // Days follow the device's default time zone, so a time of 0 is 1970-01-01 at UTC
                // but 1969-12-31 west of it; Locale.US keeps the digits ASCII.
                DateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                // LinkedHashMap keeps the days in first-seen order, so the server's photo order
                // decides the order of the days.
                Map<String, List<PhotoModel>> album = new LinkedHashMap<>();
                for (PhotoModel photo : photos) {
                    String key = day.format(new Date(photo.getTime()));
                    if (!album.containsKey(key)) {
                        album.put(key, new ArrayList<PhotoModel>());
                    }
                    album.get(key).add(photo);
                }
                sendMessage(100, album);
            }
        }, new Callbacks.ObjectCallback() {
            @Override
            public void onResult(Object obj) {
                sendMessage(101);
            }
        });
    }

    public void uploadPhoto(String path) {
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("module", Uploader.TAG_PHOTO);
        params.put("uid", UserPrefs.getUserId() + "");
        Uploader.uploadFile(host.activity, Uploader.UploadType.IMAGE, path, params, this);
    }

    @Override
    public void onUploadComplete(String tag, Uploader.UploadType type, JsonWrapper data) {
        if (data == null) {
            sendMessage(101);
            return;
        }
        try {
            // The time is the device clock when the upload finishes, not a time from the server.
            PhotoModel photo = new PhotoModel(data.getWrapper("data").getString("url"), System.currentTimeMillis());
            // The shared list may still be null here, for example when loadAlbum has not yet
            // succeeded.
            if (ProfileAlbumPresenter.photoList == null) {
                ProfileAlbumPresenter.photoList = new ArrayList<>();
            }
            // Adding at index 0 keeps the newest photo first.
            ProfileAlbumPresenter.photoList.add(0, photo);
            sendMessage(100, ProfileAlbumPresenter.photoList);
        } catch (Exception e) {
            sendMessage(102);
        }
    }
}
