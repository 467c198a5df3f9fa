/*
 * Drives the screen shown before an anchor goes live. It builds a LiveStartView and a
 * LiveConfigPresenter, reacts to numbered messages, and starts LiveShowActivity once both room
 * info and stream parameters are stored. Room info (101) and stream parameters (1043) arrive
 * separately, so each handler hides the loading indicator only when the other has already been
 * stored. Share and start requests go through the presenter, and their replies decide whether
 * openLiveShow runs. When either piece is missing, openLiveShow refetches it and shows loading
 * instead of starting.
 */
package com.ixdevex.uplive.live.controller;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.PageContext;
import com.ixdevex.base.PageView;
import com.ixdevex.common.IntentUtils;
import com.ixdevex.pplive.StreamParamsModel;
import com.ixdevex.uplive.base.BaseController;
import com.ixdevex.uplive.app.SdkBootstrap;
import com.ixdevex.uplive.app.UserPrefs;
import com.ixdevex.uplive.haerbin.R;
import com.ixdevex.uplive.live.base.LiveConstants;
import com.ixdevex.uplive.live.room.LiveConfigPresenter;
import com.ixdevex.uplive.live.ui.LiveShowActivity;
import com.ixdevex.uplive.live.view.LiveStartView;
import com.ixdevex.uplive.live.widget.keybroadlayout.KeyboardVisibility;
import com.ixdevex.uplive.model.live.LiveShareResponse;
import com.ixdevex.uplive.model.live.RoomInfoModel;
import com.ixdevex.uplive.proto.LiveShare;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.RoomAnchorStart;
import com.ixdevex.uplive.settings.ui.BindMobileActivity;
import com.ixdevex.uplive.util.DialogHelper;

public class LiveFragmentView extends BaseController {

    private LiveStartView view;
    /**
     * Set by each 101 message, even when the reply code is a failure. This is why 1024 checks the
     * code as well as null.
     */
    private RoomInfoModel roomInfo;
    private LiveConfigPresenter liveRequester;

    public LiveFragmentView(PageContext c, LayoutInflater inflater, ViewGroup parent) {
        super(c, inflater, parent);
        view = new LiveStartView(this, inflater, parent);
        liveRequester = new LiveConfigPresenter(this);
        setPageView(view);
    }

    /**
     * The two fetches run only when the view has no room loaded yet. The start check runs
     * regardless, and if data is still missing, openLiveShow issues its own fetches and shows
     * loading.
     */
    public void checkAndStart() {
        if (!view.isRoomLoaded()) {
            showLoading();
            liveRequester.fetchRoomInfo();
            liveRequester.fetchStreamParams();
        }
        if (view.isStartRequested()) {
            goToLiveShow();
        }
    }

    /**
     * Set by each 1043 message. openLiveShow writes the mirror, language and hardware-encoding
     * settings into this object before handing it to LiveShowActivity.
     */
    private StreamParamsModel streamParams;

    @Override
    public void handleMessage(final Message msg) {
        switch (msg.what) {
            // Retries only the room fetch, and only while the view has no room loaded; stream
            // parameters are not refetched here.
            case 100:
                if (!view.isRoomLoaded()) {
                    liveRequester.fetchRoomInfo();
                }
                break;
            case 101:
                // Loading is hidden only if stream parameters are already stored; otherwise case
                // 1043 hides it later, so the indicator stays up until both halves are in.
                if (streamParams != null) {
                    hideLoading();
                }
                roomInfo = (RoomInfoModel) msg.obj;
                // There are three outcomes. A phone-not-bound code shows a blocking dialog whose
                // cancel button finishes the activity and whose confirm button opens
                // BindMobileActivity. Success with an enabled room shows the room. Any other code,
                // or a disabled room, shows the start-failure toast.
                if (ResultResponse.Code.SC_LIVE_ROOM_NO_TEL_AUTH == roomInfo.getCode()) {
                    //TO AUTH
                    new DialogHelper(getActivity()).showNonCancelableDialogRes(R.string.hint, R.string.live_photo_auth_hint,
                        R.string.cancel,
                        R.string.live_photo_auth, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                getActivity().finish();
                            }
                        }, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                IntentUtils.startActivity(getActivity(), BindMobileActivity.class);
                            }
                        });
                } else if (ResultResponse.Code.SC_SUCCESS == roomInfo.getCode() && roomInfo.isEnable()) {
                    view.showRoomInfo(roomInfo);
                } else {
                    showToast(R.string.live_start_fail);
                }
                break;
            case 1043:
                // Mirror of the 101 rule: loading is hidden only if room info has already arrived.
                if (roomInfo != null) {
                    hideLoading();
                }
                streamParams = (StreamParamsModel) msg.obj;
                break;
            case 1022:
                liveRequester.requestShare((LiveShare.Request) msg.obj);
                break;
            case 1025:
                // A null payload means the share step failed. Otherwise the keyboard is hidden and
                // the show opens, unless the view is still in its sharing state.
                if (msg.obj == null) {
                    showToast(R.string.live_start_fail);
                } else {
                    if (!view.isSharing()) {
                        KeyboardVisibility.hideKeyboard(getActivity());
                        goToLiveShow();
                    }
                }
                break;
            case 1024:
                // A missing or unsuccessful room triggers a fresh room fetch under loading instead
                // of a start. With a good room, a null payload opens the show directly (unless
                // sharing is in progress), while a RoomAnchorStart request is first sent to the
                // presenter.
                if (roomInfo == null || ResultResponse.Code.SC_SUCCESS != roomInfo.getCode()) {
                    showLoading();
                    liveRequester.fetchRoomInfo(); //fetch room info again
                } else {
                    if (msg.obj == null) {
                        if (!view.isSharing()) {
                            goToLiveShow();
                        }
                    } else {
                        liveRequester.startAnchorRoom((RoomAnchorStart.Request) msg.obj);
                    }
                }
                break;
            case 1023:
                KeyboardVisibility.hideKeyboard(getActivity());
                view.showShareResult((LiveShareResponse) msg.obj);
                break;
            case 3005:
                liveRequester.fetchShareInfo(roomInfo.getRoomId());
                break;
            case 1034:
                hideLoading();
                RoomInfoModel roomInfoModel = (RoomInfoModel) msg.obj;
                // The required grade from the payload is formatted into the message. Both dialog
                // buttons have null listeners, so either one only dismisses the dialog.
                showDialog(getString(R.string.hint), String.format(getString(R.string.live_start_grade_not_enough), roomInfoModel.getCanLiveGrade()),
                        getString(R.string.cancel), getString(R.string.ok), null, null);
                break;
            case 10000:
                hideLoading();
                showToast(R.string.net_error);
                break;
            case 4002:
                showAlert(R.string.livestart_forbidden);
                hideLoading();
                break;
            default:
                break;
        }
    }

    public void goToLiveShow() {
        openLiveShow(roomInfo);
    }

    public void openLiveShow(RoomInfoModel roomInfo) {
        // Both parts are needed. For example, with roomInfo set and streamParams null, only
        // fetchStreamParams runs and loading is shown; once 1043 stores the parameters, a later
        // start gets through.
        if (roomInfo != null && streamParams != null) {
            // The view's mirror choice is applied to this stream and also persisted through
            // LiveConstants for later.
            streamParams.setOpenMirror(view.isMirrorEnabled());
            LiveConstants.saveMirrorEnabled(getActivity(), view.isMirrorEnabled());
            //set language
            streamParams.setLocalLanguage(SdkBootstrap.getLocale().getLanguage());
            streamParams.setTargetLanguages(liveRequester.getTargetLanguages());
            Intent intent = new Intent(activity, LiveShowActivity.class);
            // LiveShowView reads this "roominfo" extra back in loadRoomInfo.
            intent.putExtra("roominfo", roomInfo);
            intent.putExtra("streamParams", streamParams);
            // Hardware encoding follows the user preference only on API 18 (JELLY_BEAN_MR2) and
            // above; older devices always get software encoding.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                streamParams.setHardCode(UserPrefs.isBroadcastUsingHardware());
            } else {
                streamParams.setHardCode(false);
            }
            activity.startActivity(intent);
            // Finishing the start screen means back from the show screen does not return here.
            activity.finish();
        } else {
            if (roomInfo == null) {//fetch room info again
                liveRequester.fetchRoomInfo();
            }
            if (streamParams == null) {
                liveRequester.fetchStreamParams();
            }
            showLoading();
        }
    }

    @Override
    public PageView getPageView() {
        return view;
    }
}
