package com.teldevia.NanYangLogistics.utils;

import android.hardware.Camera;

/**
 * 相机是否可用：试着打开相机（没有相机权限或相机被占用时打开失败）
 */
public class CameraPermissions {

    @SuppressWarnings("deprecation")
    public static boolean cameraIsCanUse() {
        Camera camera = null;
        try {
            camera = Camera.open();
            return camera != null;
        } catch (Exception e) {
            return false;
        } finally {
            if (camera != null) {
                camera.release();
            }
        }
    }
}
