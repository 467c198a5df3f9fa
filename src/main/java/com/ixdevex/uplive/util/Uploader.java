/*
 * Uploads one file as a multipart POST, either on its own thread with the result delivered through
 * a main-thread Handler, or blocking through uploadSync. Image types are first compressed, rotated
 * and measured by prepareImage, which puts width and height into the caller's params map.
 * uploadOnce writes those params as form fields ahead of the file part. Each upload makes at most
 * two attempts. cancel sets a volatile flag that stops the byte copy and suppresses the callback.
 */
package com.ixdevex.uplive.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.ixdevex.common.Logger;
import com.ixdevex.uplive.app.ApiUrls;
import com.ixdevex.uplive.app.UserPrefs;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;

public class Uploader implements Runnable {

    //常规类型 头像、图片、聊天、游戏、注册、消息流、分享
    public static final String TAG_AVATAR = "avatar";
    public static final String TAG_PHOTO = "photo";
    public static final String TAG_CHAT = "chat";
    public static final String TAG_GAME = "game";
    public static final String TAG_REGISTER = "register";
    public static final String TAG_FEED = "feed";
    public static final String TAG_SHARE = "share";
    public static final String TAG_BACKGROUND = "backgroud";
    public static final String TAG_REGISTER_LEGACY = "register";
    public static final String TAG_UPDATE = "update";

    /**
     * The legacy names hold the same strings as the matching names above.
     */
    public static final String TAG_PHOTO_LEGACY = "photo";
    public static final String TAG_CHAT_LEGACY = "chat";
    public static final String TAG_GAME_LEGACY = "game";
    public static final String TAG_REGISTER_LEGACY2 = "register";
    public static final String TAG_FEED_LEGACY = "feed";
    public static final String TAG_SHARE_LEGACY = "share";
    public static final String TAG_BACKGROUND_LEGACY = "backgroud";

    /**
     * The file whose bytes are sent; this may be a processed copy of the user's file.
     */
    private String sourcePath;
    /**
     * The path handed back to the callback, which can differ from sourcePath.
     */
    private String originPath;
    private Map<String, Object> params = new HashMap<>();
    private Context context;
    private UploadCallback callback;
    private UploadType uploadType = UploadType.FILE;
    /**
     * Written by cancel on any thread and read by the upload thread between 10 KB chunks, hence
     * volatile.
     */
    private volatile boolean cancelled = false;
    /**
     * Receives message 1 from run, whose obj is the result or null, on the main thread. The
     * callback is skipped once cancelled.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    if (null != callback && !cancelled) {
                        callback.onUploadComplete(originPath, uploadType, (JsonWrapper) msg.obj);
                    }
                    break;
            }
        }
    };

    private Uploader(Context context) {
        this.context = context;
    }

    /**
     * For the three image types, the source is processed into a fresh millisecond-named .png in
     * the cache dir and that copy is sent, while the callback still receives the original
     * filePath. startUpload gets compress=false because processing has already happened. Other
     * types are sent as they are.
     */
    public static Uploader uploadFile(Context context, UploadType fileType, String filePath, HashMap<String, Object> params,
                                      UploadCallback callback) {
        Uploader u = null;
        if (UploadType.IMAGE == fileType || UploadType.IMAGE_AVATAR == fileType || UploadType.IMAGE_BIG == fileType) {
            String newPath = context.getCacheDir() + "/" + System.currentTimeMillis() + ".png";
            Uploader.prepareImage(fileType, filePath, newPath, params);
            u = Uploader.startUpload(context, fileType, filePath, newPath, filePath, false, params, callback);
        } else {
            u = Uploader.startUpload(context, fileType, filePath, filePath, filePath, false, params, callback);
        }

        return u;
    }

    public static Uploader uploadFileTo(Context context, UploadType fileType, String filePath, String attPath, HashMap<String, Object> params,
                                        UploadCallback callback) {
        // Processes filePath into attPath, then both sends and reports attPath.
        return Uploader.startUpload(context, fileType, filePath, attPath, attPath, true, params, callback);
    }

    public static Uploader uploadFileProcessed(Context context, UploadType fileType, String filePath, boolean compress, HashMap<String, Object> params,
                                               UploadCallback callback) {
        // One path is used for reading, sending and reporting, so with compress=true image
        // processing overwrites the file in place.
        return Uploader.startUpload(context, fileType, filePath, filePath, filePath, compress, params, callback);
    }

    /**
     * originPath is the processing input, filePath is the file sent and appPath is the path
     * reported. Early exits call the callback on the caller's thread with a null result: a big
     * image rejected by ImageUtil.shouldSkipUpload returns null, no active network returns an
     * Uploader that never runs, and a setup exception returns whatever was built.
     */
    public static Uploader startUpload(Context context, UploadType fileType, String originPath, String filePath, String appPath, boolean compress, HashMap<String, Object> params,
                                       UploadCallback callback) {
        Uploader u = null;
        try {
            u = new Uploader(context);
            u.originPath = appPath;
            u.sourcePath = filePath;
            u.params = params;
            u.callback = callback;
            u.uploadType = fileType;
            u.context = context;
            if (compress) {
                prepareImage(fileType, originPath, filePath, params);
                if (fileType == UploadType.IMAGE_BIG) {
                    if (ImageUtil.shouldSkipUpload(filePath)) {
                        if (callback != null) {
                            callback.onUploadComplete(appPath, fileType, null);
                        }
                        return null;
                    }
                }
            }
            if (!NetworkUtil.hasActiveNetwork(u.context)) {
                if (callback != null) {
                    callback.onUploadComplete(appPath, fileType, null);
                }
                return u;
            }

            // run executes on this thread; the caller keeps the returned Uploader so it can cancel
            // it.
            Thread t = new Thread(u);
            t.setName("upload");
            t.start();
        } catch (Exception e) {
            Logger.debug("upload file error,filePath=" + originPath + " type=" + fileType + ",e=" + e.getMessage());
            if (callback != null) {
                callback.onUploadComplete(appPath, fileType, null);
            }
        }
        return u;
    }

    /**
     * Blocking variant with the same two-attempt rule as run, but with no callback or cancel.
     * Returns null when offline or when both attempts fail. On the main thread Android rejects the
     * network call, so uploadOnce catches the error and returns null.
     */
    public static JsonWrapper uploadSync(Context context, UploadType fileType, String filePath, HashMap<String, Object> params) {
        JsonWrapper resJson = null;
        Uploader u = null;
        try {
            u = new Uploader(context);
            u.originPath = filePath;
            u.sourcePath = filePath;
            u.params = params;
            u.uploadType = fileType;
            u.context = context;

            Logger.debug("Uploader.start thread.file=" + u.sourcePath + ",mOriginPath=" + u.originPath);

            if (NetworkUtil.hasActiveNetwork(u.context)) {
                resJson = u.uploadOnce();
                if (resJson == null) {
                    resJson = u.uploadOnce();
                }
                Logger.debug("Uploader.end thread.file=" + u.sourcePath + ",mOriginPath=" + u.originPath + ",result=" + resJson);
            }
        } catch (Exception e) {
            if (u != null) {
                Logger.debug("upload file error,filePath=" + u.sourcePath + " type=" + fileType + ",e=" + e.getMessage());
            }
        }

        return resJson;
    }

    /**
     * The orientation is read from the source and then applied by rotating the compressed output.
     * The branches differ only in the ImageUtil compression method. Width and height come from
     * getImageInfo on the final file, whose third value is logged as length. For non-image types
     * the files and params are left untouched.
     */
    public static void prepareImage(final UploadType fileType, String fullPath, String newPath, HashMap<String, Object> params) {
        if (fileType == UploadType.IMAGE_BIG) {
            int degree = ImageUtil.getRotationDegree(fullPath);
            ImageUtil.compressBigImage(fullPath, newPath);
            if (degree != 0) {
                ImageUtil.rotateImage(newPath, newPath, degree);
            }
            int[] result = ImageUtil.getImageInfo(newPath);
            params.put("width", result[0]);
            params.put("height", result[1]);
            Logger.debug("upload file type=" + fileType + ",width=" + result[0] + ",height=" + result[1] + "length=" + result[2]);
        } else if (fileType == UploadType.IMAGE) {
            int degree = ImageUtil.getRotationDegree(fullPath);
            ImageUtil.compressImage(fullPath, newPath);
            if (degree != 0) {
                ImageUtil.rotateImage(newPath, newPath, degree);
            }
            int[] result = ImageUtil.getImageInfo(newPath);
            params.put("width", result[0]);
            params.put("height", result[1]);
            Logger.debug("upload file type=" + fileType + ",width=" + result[0] + ",height=" + result[1] + "length=" + result[2]);
        } else if (fileType == UploadType.IMAGE_AVATAR) {
            int degree = ImageUtil.getRotationDegree(fullPath);
            ImageUtil.compressAvatar(fullPath, newPath);
            if (degree != 0) {
                ImageUtil.rotateImage(newPath, newPath, degree);
            }
            int[] result = ImageUtil.getImageInfo(newPath);
            params.put("width", result[0]);
            params.put("height", result[1]);
            Logger.debug("upload file type=" + fileType + ",width=" + result[0] + ",height=" + result[1] + "length=" + result[2]);
        }
    }

    /**
     * AUDIO and VIDEO pick their own endpoints in uploadOnce, and the three IMAGE types trigger
     * prepareImage.
     */
    public static enum UploadType {
        FILE, IMAGE, IMAGE_BIG, IMAGE_AVATAR, AUDIO, VIDEO
    }

    /**
     * Takes effect at the next check in uploadOnce, either before connecting or between chunks,
     * and that attempt returns null. The retry in run then returns null at once, and the handler
     * drops the result, so the callback is not called.
     */
    public void cancel() {
        cancelled = true;
    }

    /**
     * Makes one POST and returns the parsed JSON body on HTTP 200. Any other status, a cancel or
     * an exception gives null; after an exception the file stream is closed and the connection
     * dropped.
     */
    private JsonWrapper uploadOnce() {
        JsonWrapper resJson = null;
        InputStream is = null;
        HttpURLConnection conn = null;
        try {
            if (!cancelled) {
                File file = new File(sourcePath);
                String BOUNDARY = UUID.randomUUID().toString();
                String req = ApiUrls.getUploadUrl();
                if (uploadType == UploadType.AUDIO) {
                    req = ApiUrls.getAudioUploadUrl();
                } else if (uploadType == UploadType.FILE) {
                } else if (uploadType == UploadType.VIDEO) {
                    req = ApiUrls.getVideoUploadUrl();
                }
                URL url = new URL(req);
                Logger.debug("Uploader.file=" + sourcePath + ",mOriginPath=" + originPath + "url=" + url);

                conn = (HttpURLConnection) url.openConnection();
                Logger.debug("Uploader.file=" + sourcePath + "conn=" + conn);
                // Every type connects within 10 s; avatars get a 20 s read timeout and all other
                // types 25 s.
                if (uploadType == UploadType.IMAGE_AVATAR) {
                    conn.setConnectTimeout(10000);
                    conn.setReadTimeout(20000);
                } else {
                    conn.setConnectTimeout(10000);
                    conn.setReadTimeout(25000);
                }
                conn.setDoInput(true);
                conn.setDoOutput(true);
                conn.setUseCaches(false);
                conn.setRequestMethod("POST");
                conn.setRequestProperty("connection", "close");
                conn.setRequestProperty("userToken", UserPrefs.getUserToken());
                conn.setRequestProperty("Charsert", "UTF-8");
                conn.setRequestProperty("Content-Type", "multipart/form-data;boundary=" + BOUNDARY);
                // Chunk size 0 selects the default chunk size, so the body streams without a known
                // length.
                conn.setChunkedStreamingMode(0);
                StringBuilder sb = new StringBuilder();

                // Each param becomes its own part: the boundary line, a Content-Disposition line
                // with the key, a blank line, the value's text and CRLF.
                for (Iterator<Map.Entry<String, Object>> it = params.entrySet().iterator(); it.hasNext(); ) {
                    Map.Entry<String, Object> map = it.next();
                    sb.append("--");
                    sb.append(BOUNDARY);
                    sb.append("\r\n");
                    sb.append("Content-Disposition: form-data; name=\"" + map.getKey() + "\"" + "\r\n" + "\r\n");
                    sb.append(map.getValue());
                    sb.append("\r\n");
                }
                // The file part is always named uFile and carries the file's own name.
                String fileContentDisposition = "Content-Disposition: form-data; name=\"uFile\"; filename=\"" + file.getName() + "\"\r\n";
                String fileContentType = "Content-Type: application/octet-stream; charset=" + "UTF-8" + "\r\n";

                is = new FileInputStream(file);


                DataOutputStream ps = new DataOutputStream(conn.getOutputStream());
                ps.write(sb.toString().getBytes());
                Logger.debug("Uploader.file=" + sourcePath + ",sbEnd");
                StringBuilder sb1 = new StringBuilder();
                sb1.append("--");
                sb1.append(BOUNDARY);
                sb1.append("\r\n");
                sb1.append(fileContentDisposition);
                sb1.append(fileContentType);
                sb1.append("\r\n");
                ps.write(sb1.toString().getBytes());
                Logger.debug("Uploader.file=" + sourcePath + ",sb1End");
                byte[] buffer = new byte[10 * 1024];
                int len;
                // Copies in 10 KB buffers and checks the flag before each write, so a cancel stops
                // within one buffer.
                while ((len = is.read(buffer)) != -1) {
                    if (cancelled) {
                        break;
                    }
                    ps.write(buffer, 0, len);
                }
                is.close();

                // A cancelled body is abandoned without its closing boundary.
                if (cancelled) {
                    ps.close();
                    conn.disconnect();
                    return null;
                }

                // A CRLF ends the file data, then the closing boundary line ends the multipart
                // body.
                ps.write("\r\n".getBytes());
                Logger.debug("Uploader.file=" + sourcePath + ",fileEnd");
                String endstr = "--" + BOUNDARY + "--\r\n";
                byte[] end_data = endstr.getBytes();
                ps.write(end_data);
                ps.flush();
                ps.close();

                int res = conn.getResponseCode();
                Logger.debug("Uploader.file=" + sourcePath + ",res=" + res);
                if (res == 200) {

                    InputStream input = conn.getInputStream();

                    BufferedReader reader = new BufferedReader(new InputStreamReader(input, "UTF-8"));
                    StringBuilder sb2 = new StringBuilder();
                    String line;
                    // readLine drops line breaks, so a multi-line body is joined into one string
                    // before parsing.
                    while ((line = reader.readLine()) != null) {
                        sb2.append(line);
                    }
                    Logger.debug("Uploader.file=" + sourcePath + "   len=" + file.length() + "  request:=" + url.toString() + "    response=" + sb2.toString());

                    if (sb2.toString().contains("E000210")) {
                    }
                    resJson = new JsonWrapper(sb2.toString());


                    // For image uploads whose code is N000000, "#sz=" plus the sent file's byte
                    // count is appended to data.url, so a 2048-byte file turns x.png into
                    // x.png#sz=2048.
                    if ((uploadType == UploadType.IMAGE || uploadType == UploadType.IMAGE_BIG)) {
                        if ("N000000".equals(resJson.getString("code"))) {
                            JsonWrapper data = resJson.getWrapper("data");
                            if (data != null && data.hasKey("url")) {//给图片url添加size
                                String imageUrl = data.getString("url");
                                if (imageUrl != null) {
                                    data.putObject("url", imageUrl + "#sz=" + file.length());
                                    resJson.putObject("data", data.getJson());
                                }
                            }
                        }
                    }

                    reader.close();
                } else {
                    resJson = null;
                }
                conn.disconnect();
            } else {
                resJson = null;
            }
        } catch (Exception e) {
            Logger.debug("upload file error,filePath=" + sourcePath + ",mOriginPath=" + originPath + ",e=" + e.getMessage());
            e.printStackTrace();
            if (is != null) {
                try {
                    is.close();
                } catch (Exception ignored) {
                }
            }
            if (conn != null) {
                conn.disconnect();
            }
        }
        return resJson;
    }

    /**
     * Retries once if the first attempt returns null, then posts the result, which may be null, to
     * mainHandler.
     */
    @Override
    public void run() {
        Logger.debug("Uploader.start thread.file=" + sourcePath + ",mOriginPath=" + originPath);
        JsonWrapper resJson = uploadOnce();
        if (resJson == null) {
            resJson = uploadOnce();
        }
        Logger.debug("Uploader.end thread.file=" + sourcePath + ",mOriginPath=" + originPath + ",result=" + resJson);
        mainHandler.sendMessage(mainHandler.obtainMessage(1, resJson));
    }

    /**
     * rspJson is null on failure, on a skipped upload or when there is no network. Results from
     * run arrive on the main thread; early exits in startUpload arrive on the caller's thread.
     */
    public interface UploadCallback {

        public void onUploadComplete(String filePath, UploadType fileType, JsonWrapper rspJson);
    }

}
