/*
 * Launches the system camera or gallery for one Activity; the result comes back to that Activity's
 * onActivityResult under request code 124 or 135. init wraps the Activity. initCamera creates a
 * timestamped JPEG file in the app's external pictures folder and hands the camera a FileProvider
 * content Uri for it. It also records the file's absolute path, so getFilePath can return it once
 * the camera is done. selectImage needs no file, since the gallery returns the chosen image's Uri
 * itself.
 */
package com.teldevia.NanYangLogistics.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * 拍照（requestCode 124）与相册选图（requestCode 135），结果在调用页面的 onActivityResult 中处理
 */
public class PicturePicker {

    private static final int REQUEST_CAMERA = 124;
    private static final int REQUEST_GALLERY = 135;
    /**
     * Must equal the authority of the FileProvider declared for the app, or getUriForFile cannot
     * map the file to a content Uri.
     */
    private static final String AUTHORITY = "com.teldevia.NanYangLogistics.fileprovider";

    private final Activity activity;
    /**
     * Set only by initCamera, so it is null until the first photo is requested, and each later
     * request overwrites it.
     */
    private String filePath;

    private PicturePicker(Activity activity) {
        this.activity = activity;
    }

    public static PicturePicker init(Activity activity) {
        return new PicturePicker(activity);
    }

    /** 打开相机，照片存到应用的图片目录，文件名为拍照时的毫秒时间戳 */
    public void initCamera() {
        File dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        File file = new File(dir, System.currentTimeMillis() + ".jpg");
        filePath = file.getAbsolutePath();
        Uri uri = FileProvider.getUriForFile(activity, AUTHORITY, file);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // The camera app writes through the content Uri rather than a file path, so it needs both
        // the read and the write grant.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, REQUEST_CAMERA);
    }

    /** 打开相册选图，选中的图片在 onActivityResult 的 data.getData() 中 */
    public void selectImage() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        activity.startActivityForResult(intent, REQUEST_GALLERY);
    }

    /** 最近一次拍照的文件路径 */
    public String getFilePath() {
        return filePath;
    }
}
