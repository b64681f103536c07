/*
 * Stores a Context once through init and uses its window service to report the default display
 * width or height in pixels, picked by the SCENE constants.
 */
package com.teldevia.NanYangLogistics.utils;

import android.content.Context;
import android.view.WindowManager;

/***
 * 公共方法
 */
public class Util {
	private static Context mContext;
	public static final int SCENE_WIDTH = 1;
	public static final int SCENE_HEIGHT = 2;

	public static void init(Context context) {
		mContext = context;
	}

	/**
	 * init must run first; otherwise mContext is null and this line throws NullPointerException.
	 */
	public static int getScene(int type) {
		WindowManager manager = (WindowManager) mContext
				.getSystemService(Context.WINDOW_SERVICE);

		if (type == SCENE_WIDTH) {
			return manager.getDefaultDisplay().getWidth();
		}
		if (type == SCENE_HEIGHT) {
			return manager.getDefaultDisplay().getHeight();
		}
		// Any other type yields 0, for example getScene(3).
		return 0;
	}
}
