/*
 * Downloads an APK in a started service and then opens the system installer. The static
 * startDownload checks install permission first, then start() launches the service with the URL,
 * path and icon ids as extras and registers the notification channel. onStartCommand fills in a
 * default path and starts an OkHttp download. The OkHttp callback thread writes the file and posts
 * progress, success or error messages to a main-looper Handler, which updates the notification,
 * opens the installer, or deletes the file. The urls list is only changed on the main thread and
 * holds the URLs in flight, so a second start with the same URL is ignored.
 */
package com.teldevia.NanYangLogistics.service;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;
import android.widget.RemoteViews;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.teldevia.NanYangLogistics.R;
import com.teldevia.NanYangLogistics.app.MyApplication;
import com.teldevia.NanYangLogistics.utils.AppManager;
import com.teldevia.NanYangLogistics.utils.LogUtil;
import com.teldevia.NanYangLogistics.utils.PersimmionsUtil;
import com.teldevia.NanYangLogistics.utils.ToastUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 下载服务
 */
public final class DownloadService extends Service {
    /**
     * Runs on the main looper and is created in onCreate, so the messages sent from OkHttp's
     * background thread do their notification, toast and install work on the main thread.
     */
    Handler handler;

    /**
     * Intent extra keys; start() writes them and onStartCommand reads them back.
     */
    public static final String DOWNLOAD_URL = "url";
    public static final String DOWNLOAD_PATH = "path";
    public static final String NOTIFY_LARGE_ICON = "large_icon";
    public static final String NOTIFY_SMALL_ICON = "small_icon";

    /**
     * URLs currently downloading. startDownload adds each one, and the success, error and failure
     * paths remove it so the same URL can be downloaded again.
     */
    private List<String> urls = new ArrayList<String>();

    private final String FILE_DIR = Environment.getExternalStorageDirectory().getAbsolutePath();

    /**
     * Message what codes, dispatched in handleMessage.
     */
    private final int DOWNLOAD_ERROR = 0;
    private final int DOWNLOAD_SUCCESS = 1;
    private final int DOWNLOAD_PROGRESS = 2;

    /**
     * Each download pre-increments this counter, so the first download uses notification id 2.
     */
    int notifyId = 1;

    /**
     * On Android 8.1 and above the service starts only after PersimmionsUtil reports the install
     * permission as granted. If the callback reports that it will not ask, a reminder dialog
     * points the user to the app's settings, and no download starts.
     */
    public static void startDownload(Activity activity, String url, String filePath, int largeIcon, int smallIcon) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            PersimmionsUtil.getInstance().requestInstallAppPermission(activity, new PersimmionsUtil.OnOkPermissionCallBack() {
                @Override
                public void onPermissionOk() {
                    start(activity, url, filePath, largeIcon, smallIcon);
                }

                @Override
                public void onPermissionNotAsking(String permissionNotAsking) {
                    PersimmionsUtil.getInstance().showRemindDialog(AppManager.getAppManager().currentActivity(), "在设置-应用-" + activity.getString(R.string.app_name) + "-权限中开启安装应用权限，以正常使用该应用");
                }
            });
        } else {
            start(activity, url, filePath, largeIcon, smallIcon);
        }
    }

    /**
     * The channel id created here must match the one used in createNotification on Android 8.0 and
     * above. IMPORTANCE_MIN keeps the progress notification low-key.
     */
    private static void start(Activity activity, String url, String filePath, int largeIcon, int smallIcon) {
        Intent intent = new Intent(activity, DownloadService.class);
        intent.putExtra(DOWNLOAD_URL, url);
        intent.putExtra(DOWNLOAD_PATH, filePath);
        intent.putExtra(NOTIFY_LARGE_ICON, largeIcon);
        intent.putExtra(NOTIFY_SMALL_ICON, smallIcon);
        activity.startService(intent);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("com.teldevia.NanYangLogistics.update", "版本更新", NotificationManager.IMPORTANCE_MIN);
            NotificationManager notificationManager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(channel);
        }
    }

    public DownloadService() {

    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The handler has to exist before any download can post to it, and onCreate runs before
        // onStartCommand.
        initHandler();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent, as on a sticky restart, starts nothing.
        if (intent != null) {
            String url = intent.getStringExtra(DOWNLOAD_URL);
            String filePath = intent.getStringExtra(DOWNLOAD_PATH);
            // Missing icon extras default to 0.
            int largeIcon = intent.getIntExtra(NOTIFY_LARGE_ICON, 0);
            int smallIcon = intent.getIntExtra(NOTIFY_SMALL_ICON, 0);
            if (TextUtils.isEmpty(filePath)) {
                // With no path given, the file becomes <external storage>/download/<current
                // millis>.apk.
                filePath = FILE_DIR + "/download/" + System.currentTimeMillis() + ".apk";
            }
            startDownload(url, filePath, largeIcon, smallIcon);
        }
        return super.onStartCommand(intent, flags, startId);
    }

    private void initHandler() {
        handler = new Handler(getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == DOWNLOAD_PROGRESS || msg.what == DOWNLOAD_SUCCESS) {
                    Bundle bundle = msg.getData();
                    int id = bundle.getInt("notify_id");
                    String filePath = bundle.getString("file");
                    long max = bundle.getLong("max");
                    long current = bundle.getLong("current");
                    int largeIcon = bundle.getInt("large_icon");
                    int smallIcon = bundle.getInt("small_icon");
                    String name = bundle.getString("name");
                    String url = bundle.getString("url");
                    // A success message has current equal to max, so progress reaches 100 and this
                    // call removes the notification.
                    createNotification(filePath, id, largeIcon, smallIcon, max, current);
                    if (msg.what == DOWNLOAD_SUCCESS) {
                        // The installer opens only if the URL is still listed, and the URL is
                        // removed at once. A second success message for the same URL therefore
                        // does nothing.
                        if (urls.contains(url)) {
                            File file = new File(filePath);
                            if (file.exists()) {
                                LogUtil.e("NanYangLogistics", "DownloadService : " + file.getAbsolutePath());
                                update(file, getApplicationContext());
                                ToastUtil.showToast(MyApplication.getContext(), "下载完成");
                            }
                            urls.remove(url);
                        }
                    }
                } else if (msg.what == DOWNLOAD_ERROR) {
                    Bundle bundle = msg.getData();
                    int id = bundle.getInt("notify_id");
                    String name = bundle.getString("name");
                    String url = bundle.getString("url");
                    String filePath = bundle.getString("file");
                    String message = bundle.getString("error_message");
                    Toast.makeText(DownloadService.this, message, Toast.LENGTH_LONG).show();
                    if (urls.contains(url)) {
                        urls.remove(url);
                    }
                    File file = new File(filePath);
                    if (file.exists()) {
                        file.delete();
                    }
                    ToastUtil.showToast(MyApplication.getContext(), String.format("下载%1$s失败", name));
                    NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                    manager.cancel(id);
                }
            }
        };
    }

    private void startDownload(final String url, final String filePath, final int largeIcon, final int smallIcon) {
        // This toast shows even when the call returns early below for an empty or duplicate URL.
        ToastUtil.showToast(MyApplication.getContext(), "开始下载...");
        if (!TextUtils.isEmpty(url)) {
            if (!urls.contains(url)) {
                urls.add(url);
            } else {
                return;
            }
        } else {
            return;
        }
        File file = null;
        // Any old file at the path is replaced by a new empty one. An IOException here is only
        // printed, and the download still goes ahead.
        file = new File(filePath);
        try {
            if (file.exists()) {
                file.delete();
            }
            file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        final File fileTemp = file;
        final int id = ++notifyId;

        // Each download builds its own client. enqueue runs the callbacks on an OkHttp background
        // thread, which is why all UI work goes through the handler.
        OkHttpClient client = new OkHttpClient.Builder().build();
        final Request request = new Request.Builder()
                .url(url)
                .build();

        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // The URL is removed on the main thread, so the list is never changed off it.
                handler.post(() -> {
                    urls.remove(url);
                    Toast.makeText(DownloadService.this, "下载失败", Toast.LENGTH_SHORT).show();
                });
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                // Any status other than 200 is sent to onFailure, with the response's text as the
                // exception message.
                if (response != null && response.code() == 200) {
                    InputStream is = null;
                    FileOutputStream fos = null;
                    long max = 0;
                    long total = 0;
                    try {
                        ResponseBody RespBody = response.body();
                        is = RespBody.byteStream();
                        fos = new FileOutputStream(fileTemp);
                        // OkHttp reports -1 when the length is unknown. createNotification then
                        // treats max <= 0 as finished, so no progress bar is shown for such a
                        // download.
                        max = RespBody.contentLength();
                        byte[] buffer = new byte[2048];//缓冲数组2kB
                        int len;
                        long lastProgressTime = System.currentTimeMillis();

                        while ((len = is.read(buffer)) != -1) {
                            fos.write(buffer, 0, len);
                            total = total + len;
                            long current = System.currentTimeMillis();
                            // A progress message goes out at most once per 1000 ms, so a download
                            // that finishes within a second sends none.
                            if (current - lastProgressTime > 1000) {
                                lastProgressTime = current;
                                Message msg_progress = handler.obtainMessage();
                                msg_progress.what = DOWNLOAD_PROGRESS;
                                Bundle bundle = msg_progress.getData();
                                bundle.putInt("notify_id", id);
                                bundle.putString("file", fileTemp.getAbsolutePath());
                                bundle.putLong("max", max);
                                bundle.putLong("current", total);
                                bundle.putInt("large_icon", largeIcon);
                                bundle.putInt("small_icon", smallIcon);
                                bundle.putString("name", "update.apk");
                                handler.sendMessage(msg_progress);
                            }
                        }
                        Message msg_progress = handler.obtainMessage();
                        msg_progress.what = DOWNLOAD_SUCCESS;
                        Bundle bundle = msg_progress.getData();
                        bundle.putInt("notify_id", id);
                        bundle.putString("file", fileTemp.getAbsolutePath());
                        bundle.putLong("max", max);
                        bundle.putLong("current", total);
                        bundle.putInt("large_icon", largeIcon);
                        bundle.putInt("small_icon", smallIcon);
                        bundle.putString("url", url);
                        // This message is sent before the flush below and the close in finally.
                        // The one-second delay normally lets both finish before the handler hands
                        // the file to the installer.
                        handler.sendMessageDelayed(msg_progress, 1000);
                        fos.flush();
                    } catch (Exception e) {
                        // The error message is sent only when nothing was written or the byte
                        // count differs from max. For example, with max 10240 and a failure after
                        // 4096 bytes, 4096 != 10240, so the file is deleted. When total equals
                        // max, the exception is ignored.
                        if(total == 0 || total != max){
                            Message msg_progress = handler.obtainMessage();
                            Bundle bundle = msg_progress.getData();
                            bundle.putInt("notify_id", id);
                            bundle.putString("url", url);
                            bundle.putString("name", "update.apk");
                            bundle.putString("file", fileTemp.getAbsolutePath());
                            bundle.putString("error_message", "message: " + e.getMessage());
                            msg_progress.what = DOWNLOAD_ERROR;
                            handler.sendMessage(msg_progress);
                        }
                    } finally {
                        // An IOException from close propagates out of onResponse.
                        if (is != null)
                            is.close();
                        if (fos != null)
                            fos.close();
                    }
                } else {
                    onFailure(call, new IOException(String.valueOf(response)));
                }
            }
        });
    }

    public void createNotification(String filePath, int id, int largeIcon, int smallIcon, long max, long total) {
        // The two 0.1f factors cancel, so this is total/max as a float. With total 5120 and max
        // 10240 it gives 0.5, which becomes progress 50.
        float current = (total * 0.1f / (max * 0.1f));
        // Because max <= 0 is tested first, the integer division never runs with a zero divisor.
        // Integer division gives 1 for any total from max up to 2*max-1, and in that range
        // progress is forced to 100.
        if (max <= 0 || total / max == 1) {
            current = 1;
        }
        int progress = (int) (current * 100);
        Notification.Builder builder = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder = new Notification.Builder(this, "com.teldevia.NanYangLogistics.update");
        } else {
            builder = new Notification.Builder(this);
        }
        builder.setSmallIcon(smallIcon);

        // A custom layout carries the large icon, a 0–100 bar and the percent text.
        RemoteViews views = new RemoteViews(getPackageName(), R.layout.notification_item);
        views.setImageViewResource(R.id.icon, largeIcon);
        views.setProgressBar(R.id.progress1, 100, progress, false);
        views.setTextViewText(R.id.tv_progress, progress + "%");
        builder.setContent(views);

        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // At 100% the notification is removed rather than shown. This covers a completed download
        // and any download of unknown length.
        if (100 == progress) {
            notificationManager.cancel(id);
        } else {
            Notification notification = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                notification = builder.build();
            }
            // Setting flags this way replaces any flags the builder set, and FLAG_ONGOING_EVENT
            // keeps the user from swiping the notification away.
            notification.flags = Notification.FLAG_ONGOING_EVENT;
            notificationManager.notify(id, notification);
        }
    }

    /**
     * 更新APK
     *
     * @param file    更新文件
     * @param context 上下文
     */
    public static void update(File file, Context context) {
        // Opens the system package installer on the downloaded file.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (file != null && file.exists()) {
            chmod(file.getAbsolutePath());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                intent.setDataAndType(FileProvider.getUriForFile(context, "com.teldevia.NanYangLogistics.fileprovider", file), "application/vnd.android.package-archive");
            } else {
                intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
            }
            // NEW_TASK is required because the context here is the application context, not an
            // activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            context.startActivity(intent);
        } else {
            ToastUtil.showToast(MyApplication.getContext(), "安装失败,安装文件未找到");
        }
    }

    /**
     * 更改文件访问权限
     *
     * @param absolutePath 文件绝对路径
     */
    public static void chmod(String absolutePath) {
        // Mode 666 gives every user read and write access to the file. exec only starts the shell
        // command and does not wait for it. A failure to start is printed and otherwise ignored.
        String command = "chmod 666 " + absolutePath;
        try {
            Runtime runtime = Runtime.getRuntime();
            runtime.exec(command);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
