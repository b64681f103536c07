/*
 * Installs itself as the process-wide uncaught exception handler, logging each crash with its
 * thread name and then passing it to the handler that was active before.
 */
package com.teldevia.NanYangLogistics.utils;

import android.util.Log;

/**
 * 全局异常打印：未捕获的异常先写入日志，再交给系统原有的处理器
 */
public class AppError implements Thread.UncaughtExceptionHandler {

    private Thread.UncaughtExceptionHandler defaultHandler;

    public void initUncaught() {
        // The previous handler has to be read before the replacement; in the other order this
        // object would be saved as its own delegate.
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        Log.e("AppError", "未捕获的异常，线程：" + thread.getName(), throwable);
        // With no earlier handler, the exception is only logged.
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, throwable);
        }
    }
}
