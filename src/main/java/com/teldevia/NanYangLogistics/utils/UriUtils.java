/*
 * Turns a gallery Uri into a local file path the caller can read.
 */
package com.teldevia.NanYangLogistics.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 相册返回的 Uri 转为文件路径
 */
public class UriUtils {

    /**
     * file:// 直接取路径；content:// 先查媒体库的文件路径，查不到或不能读时把内容复制到缓存目录再返回该文件
     */
    public static String getPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        // Any exception from the query, not only a missing column, falls through to the copy
        // below.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                String path = cursor.getString(0);
                // A path from the media store is used only if this process can read that file;
                // otherwise the content is copied.
                if (path != null && new File(path).canRead()) {
                    return path;
                }
            }
        } catch (Exception ignored) {
            // 没有 DATA 列的内容提供者，改为复制内容
        }
        // Each call that reaches this point writes a new millisecond-named file in the cache
        // folder.
        File file = new File(context.getCacheDir(), System.currentTimeMillis() + ".jpg");
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            // A null stream means the provider gave nothing to read, so no path is returned.
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int len;
            // Copies in 8192-byte chunks until read returns -1. For example, a 20000-byte image
            // takes three reads: 8192, 8192 and 3616 bytes.
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return file.getAbsolutePath();
        } catch (IOException e) {
            return null;
        }
    }
}
