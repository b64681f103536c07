/*
 * Shows short or long Android toasts from any thread. Each method checks isMainThread(): on the
 * main thread the toast is shown directly, and on any other thread the same call is posted to a
 * Handler on the main Looper. Every toast uses MyApplication.getContext(), so the context argument
 * passed in never affects which context is used.
 */
package com.teldevia.NanYangLogistics.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.teldevia.NanYangLogistics.app.MyApplication;

/**
 * Toast工具类
 */
public class ToastUtil {

    /**
     * Short toast. A caller whose argument is typed as Activity is routed by Java overload
     * resolution to the Activity version below, which shows a long toast instead.
     */
    public static void showToast(Context context, String msg){
        if(isMainThread()){
            Toast.makeText(MyApplication.getContext(), msg, Toast.LENGTH_SHORT).show();
        }else{
            // Toasts must be created on a thread with a Looper, so off-main calls are posted to
            // the main Looper and shown later rather than before this returns.
            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(MyApplication.getContext(), msg, Toast.LENGTH_SHORT).show());
        }
    }

    public static void showLongToast(String msg){
        if(isMainThread()){
            Toast.makeText(MyApplication.getContext(), msg, Toast.LENGTH_LONG).show();
        }else{
            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(MyApplication.getContext(), msg, Toast.LENGTH_LONG).show());
        }
    }

    /**
     * True only when the calling thread is the thread that owns the main Looper.
     */
    public static boolean isMainThread(){
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    /**
     * Despite the showToast name, this overload uses LENGTH_LONG, so it behaves the same as
     * showLongToast.
     */
    public static void showToast(Activity context, String msg) {
        if(isMainThread()){
            Toast.makeText(MyApplication.getContext(), msg, Toast.LENGTH_LONG).show();
        }else{
            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(MyApplication.getContext(), msg, Toast.LENGTH_LONG).show());
        }
    }
}
