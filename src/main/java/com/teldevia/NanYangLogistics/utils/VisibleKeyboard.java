/*
 * Hides the soft keyboard when a touch falls outside an EditText. hideKeyboard takes the touch
 * event, the view to test and an activity; it reads the view's position in window coordinates,
 * compares the touch against that box and, when the touch is outside, asks the activity's input
 * method manager to hide input for the view's window.
 */
package com.teldevia.NanYangLogistics.utils;

import android.app.Activity;
import android.content.Context;
import android.os.IBinder;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class VisibleKeyboard {


	/**
	 * 触摸位置在输入框外时隐藏软键盘
	 * @param event
	 * @param view
	 * @param activity
	 */
	public static void hideKeyboard(MotionEvent event, View view, Activity activity) {
		try{
			// Null views and views that are not EditText are ignored, so the keyboard stays as it
			// is.
			if (view != null && view instanceof EditText) {
				int[] location = {0, 0};
				view.getLocationInWindow(location);
				int left = location[0], top = location[1], right = left
						+ view.getWidth(), bootom = top + view.getHeight();
				// 判断焦点位置坐标是否在控件内，如果位置在控件外，则隐藏键盘
				if (event.getRawX() < left || event.getRawX() > right
						|| event.getY() < top || event.getRawY() > bootom) {
					// 隐藏键盘
					IBinder token = view.getWindowToken();
					InputMethodManager inputMethodManager = (InputMethodManager) activity
							.getSystemService(Context.INPUT_METHOD_SERVICE);
					// HIDE_NOT_ALWAYS hides the keyboard unless it was shown with SHOW_FORCED.
					inputMethodManager.hideSoftInputFromWindow(token,InputMethodManager.HIDE_NOT_ALWAYS);
				}
			}
		}catch (Exception e){
			// Any exception is printed and swallowed, so the caller's touch handling goes on.
			e.printStackTrace();
		}

	}

}
