/*
 * Lets the user clear or save a drawing from a SignatureView as a PNG in a folder under external
 * storage. init creates that folder if it is missing, binds the clear button to the view's clear,
 * and binds the save button to save. save asks getFilePath for a date-stamped path and has the
 * view write it; on success it broadcasts a media-scan intent and shows a toast.
 */
package com.teldevia.NanYangLogistics.view.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import com.teldevia.NanYangLogistics.R;
import com.teldevia.NanYangLogistics.frament.ApprovalFragment;
import com.teldevia.NanYangLogistics.frament.HomePageFragment;
import com.teldevia.NanYangLogistics.frament.MyFragment;
import com.teldevia.NanYangLogistics.utils.SignatureView;
import com.teldevia.NanYangLogistics.view.BaseActivity;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

@Deprecated
public class SignatureActivity extends BaseActivity {
	/**
	 * Folder name appended under the external storage root to form the save directory.
	 */
	private final String APP_DIR = "com.signature.view";
	private SignatureView sv;
	private Button bt_clear;
	private Button bt_save;
	private HomePageFragment fg1;
	private ApprovalFragment fg2;
	private MyFragment fg3;
	private FragmentManager fManager;
	private RadioButton rb_channel;
	private RadioGroup rg_tab_bar;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.signature_activity);

		init();
	}

	private void init() {

		// Declared final so the anonymous save listener below can capture it; it is built once per
		// init, so every save lands in the same folder.
		final File fileDir = new File(Environment.getExternalStorageDirectory()
				.getAbsolutePath()
				+ File.separator
				+ APP_DIR
				+ File.separator);
		if (!fileDir.exists()) {
			fileDir.mkdirs();
		}

		bt_clear = (Button) this.findViewById(R.id.bt_clear_main_activity);
		sv = (SignatureView) this.findViewById(R.id.sv_main_activity);

		bt_clear.setOnClickListener(new Button.OnClickListener() {

			@Override
			public void onClick(View v) {
				sv.clear();
			}
		});

		bt_save = (Button) this.findViewById(R.id.bt_save_main_activity);

		bt_save.setOnClickListener(new Button.OnClickListener() {

			@Override
			public void onClick(View v) {
				save(fileDir);
			}
		});
	}

	private void save(File dir) {
		String filePath = getFilePath(dir);
		// 保存成图片的名字和路径
		if (sv.save(filePath)) {
			// Only reached when the view reports a successful write; nothing is scanned or
			// announced otherwise. The scan request points the media scanner at the new file's
			// URI.
			Intent intent = new Intent(
					"android.intent.action.MEDIA_SCANNER_SCAN_FILE");
			Uri uri = Uri.fromFile(new File(filePath));
			intent.setData(uri);
			sendBroadcast(intent);// 这个广播的目的就是更新图库，发了这个广播进入相册就可以找到你保存的图片了！，记得要传你更新的file哦
			Toast.makeText(this, "保存成功！！！", Toast.LENGTH_SHORT).show();
		}
	}

	private String getFilePath(File fileDir) {
		// The name is the current time in the locale's default date-time format plus .png, so two
		// saves that format to the same text resolve to the same path.
		SimpleDateFormat dateFormat = (SimpleDateFormat) SimpleDateFormat
				.getDateTimeInstance();
		String date = dateFormat.format(new Date());
		String filename = date + ".png";
		Log.e("filename", "---" + filename);
		return new File(fileDir, filename).getAbsolutePath();
	}
}
