/*
 * Asks the version service for the latest release and, when it is newer than the version built
 * into this class, offers an update dialog whose update button opens the download URL. The
 * showDialog flag chooses between a reporting mode, where up-to-date and error results are also
 * shown, and a quiet mode, where a dialog appears only when the server sets a force flag. Dialogs
 * and the loading indicator go through the BaseController passed to the constructor.
 */
package com.ixdevex.uplive.settings.presenter;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.ixdevex.net.Callbacks;
import com.ixdevex.uplive.base.BaseController;
import com.ixdevex.uplive.haerbin.R;
import com.ixdevex.uplive.init.user.AppVersionApi;
import com.ixdevex.uplive.init.user.AppVersionApiImpl;
import com.ixdevex.uplive.model.user.UpdateVersionModel;
import com.ixdevex.uplive.proto.ResultResponse;

public class UpdateChecker {
    AppVersionApi updateRequest;
    private BaseController presenter;

    public UpdateChecker(BaseController presenter) {
        this.presenter = presenter;
        // Built from the controller's activity; the same controller hosts every dialog shown
        // later.
        updateRequest = new AppVersionApiImpl(this.presenter.activity);
    }

    public void checkUpdate(final boolean showDialog) {
        updateRequest.checkUpdate(null, new Callbacks.Consumer<UpdateVersionModel>() {
            @Override
            public void accept(final UpdateVersionModel server) {
                // The success callback always hides the loading indicator, while the error
                // callback only does so when showDialog is set; a null model ends here with
                // nothing shown.
                presenter.hideLoading();
                if (server != null) {
                    if (server.getCode() == ResultResponse.Code.SC_SUCCESS) {
                        if (!TextUtils.isEmpty(server.getVersionCode())) {
                            if (isNewerVersion(server.getVersionCode())) {
                                // With showDialog a newer version always gets the cancellable
                                // dialog; otherwise forceUpdateAnyway == 1 gives the forced
                                // dialog, forceUpdate == 1 the cancellable one, and anything else
                                // shows nothing.
                                if (showDialog) {
                                    showUpdateDialog(server, false);
                                } else if (server.getForceUpdateAnyway() == 1) {
                                    showUpdateDialog(server, true);
                                } else if (server.getForceUpdate() == 1) {
                                    showUpdateDialog(server, false);
                                }
                            } else {
                                if (showDialog) {
                                    showNewVersionDialog();
                                }
                            }
                        } else {
                            if (showDialog) {
                                showNewVersionDialog();
                            }
                        }
                    } else {
                        // A non-success code is reported as a network error, but only in reporting
                        // mode.
                        if (showDialog) {
                            presenter.onNetworkError();
                        }
                    }
                }
            }
        }, new Callbacks.ObjectCallback() {
            @Override
            public void onResult(Object o) {
                if (showDialog) {
                    presenter.hideLoading();
                    presenter.onNetworkError();
                }
            }
        });
    }

    public static boolean isNewerVersion(String serverVersion) {
        boolean newer = false;
        try {
            if (serverVersion != null) {
                // version of this build
                String currentVersion = "1.5.3";
                String[] versionNumbers = currentVersion.split("\\.");
                String[] serverVersionNumbers = serverVersion.split("\\.");
                for (int i = 0; i < serverVersionNumbers.length; i++) {
                    Integer serverNumber = Integer.valueOf(serverVersionNumbers[i]);
                    Integer currentNumber = i < versionNumbers.length ? Integer.valueOf(versionNumbers[i]) : 0;

                    if (serverNumber > currentNumber) {
                        newer = true;
                        break;
                    }
                    if (serverNumber < currentNumber) {
                        newer = false;
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return newer;
    }

    private void showUpdateDialog(final UpdateVersionModel server, boolean forceUpdateAnyway) {
        // Nothing is shown when the title or description is empty, even for a forced update.
        if (!TextUtils.isEmpty(server.getVersionTitle()) && !TextUtils.isEmpty(server.getVersionDescription())) {
            if (forceUpdateAnyway) {
                // The forced variant passes null as the negative button text; only the positive
                // button opens the update URL.
                presenter.showForcedDialog(server.getVersionTitle(), server.getVersionDescription(), null,
                        presenter.getString(R.string.update), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        },
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                openUrl(server.getUrl());
                            }
                        });
            } else {
                presenter.showDialog(server.getVersionTitle(), server.getVersionDescription(), presenter.getString(R.string.cancel),
                        presenter.getString(R.string.update), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        },
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                openUrl(server.getUrl());
                            }
                        });
            }
        }
    }

    private void showNewVersionDialog() {
        // Shown when no newer version exists; both buttons only dismiss the dialog.
        presenter.showConfirmDialog(0, R.string.update_new, R.string.cancel, R.string.ok,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                },
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                });
    }

    private void openUrl(String urlstr) {
        // Starts an ACTION_VIEW intent for the server URL from the controller's context, letting
        // the system pick the handling app.
        Uri uri = Uri.parse(urlstr);
        Intent it = new Intent(Intent.ACTION_VIEW, uri);
        presenter.getContext().startActivity(it);
    }
}
