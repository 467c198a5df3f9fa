package com.ixdevex.uplive.init.popup.repository;

import com.ixdevex.net.Callbacks.Consumer;
import com.ixdevex.net.Callbacks.ObjectCallback;
import com.ixdevex.uplive.model.preload.PopupModel;
import com.ixdevex.uplive.proto.PopUpGet;

import java.util.List;

/**
 * Asks the server for the popups and splash ads of a country.
 */
public interface PopupPresenter {
    void fetchPopups(PopUpGet.Request request, Consumer<List<PopupModel>> consumer, ObjectCallback errorCallback);
}
