/*
 * Shows twenty radio buttons and preselects one from AndroidWT/idcard.cfg under the path from
 * Common.getSDPath. The save button writes the selected id followed by "==##END" to that file.
 * Reading splits the file text on "==##" and uses the first part only when at least two parts
 * exist. Ids 1 to 16 map to buttons 1 to 16, and 1100, 1000, 1003 and 1004 map to buttons 17 to
 * 20, both when reading and when saving. The close button and onStop both finish the activity.
 */
package kernal.idcard.android;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.Toast;

import com.kernal.lisence.Common;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;

public class IDCardCfg extends Activity {
	private static final String TAG = "IDCardCfg";

	private Button mbutlog = null;
	private Button returnbutlog = null;
	private Button butclose = null;

	private RadioButton radiobutcardtype1 = null;
	private RadioButton radiobutcardtype2 = null;
	private RadioButton radiobutcardtype3 = null;
	private RadioButton radiobutcardtype4 = null;
	private RadioButton radiobutcardtype5 = null;
	private RadioButton radiobutcardtype6 = null;
	private RadioButton radiobutcardtype7 = null;
	private RadioButton radiobutcardtype8 = null;
	private RadioButton radiobutcardtype9 = null;
	private RadioButton radiobutcardtype10 = null;
	private RadioButton radiobutcardtype11 = null;
	private RadioButton radiobutcardtype12 = null;
	private RadioButton radiobutcardtype13 = null;
	private RadioButton radiobutcardtype14 = null;
	private RadioButton radiobutcardtype15 = null;
	private RadioButton radiobutcardtype16 = null;
	private RadioButton radiobutcardtype17 = null;
	private RadioButton radiobutcardtype18 = null;
	private RadioButton radiobutcardtype19 = null;
	private RadioButton radiobutcardtype20 = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.cfg);

		radiobutcardtype1 = findViewById(R.id.radiocardtype1);
		radiobutcardtype2 = findViewById(R.id.radiocardtype2);
		radiobutcardtype3 = findViewById(R.id.radiocardtype3);
		radiobutcardtype4 = findViewById(R.id.radiocardtype4);
		radiobutcardtype5 = findViewById(R.id.radiocardtype5);
		radiobutcardtype6 = findViewById(R.id.radiocardtype6);
		radiobutcardtype7 = findViewById(R.id.radiocardtype7);
		radiobutcardtype8 = findViewById(R.id.radiocardtype8);
		radiobutcardtype9 = findViewById(R.id.radiocardtype9);
		radiobutcardtype10 = findViewById(R.id.radiocardtype10);
		radiobutcardtype11 = findViewById(R.id.radiocardtype11);
		radiobutcardtype12 = findViewById(R.id.radiocardtype12);
		radiobutcardtype13 = findViewById(R.id.radiocardtype13);
		radiobutcardtype14 = findViewById(R.id.radiocardtype14);
		radiobutcardtype15 = findViewById(R.id.radiocardtype15);
		radiobutcardtype16 = findViewById(R.id.radiocardtype16);
		radiobutcardtype17 = findViewById(R.id.radiocardtype17);
		radiobutcardtype18 = findViewById(R.id.radiocardtype18);
		radiobutcardtype19 = findViewById(R.id.radiocardtype19);
		radiobutcardtype20 = findViewById(R.id.radiocardtype20);

		// nMainID stays 0 when the file is missing, empty or unparsable, and no button matches 0,
		// so nothing is preselected. For example, "1003==##END" splits into ["1003", "END"],
		// giving 1003 and checking button 19.
		int nMainID = 0;
		String cfg = "";
		// Exceptions are caught so that cfg stays "". "".split gives a one-element array, which
		// fails the length test below.
		try {
			cfg = readtxt();
		} catch (Exception e) {
			e.printStackTrace();
		}
		String[] cfgs = cfg.split("==##");
		if (cfgs != null && cfgs.length >= 2) {
			nMainID = String2Int(cfgs[0]);
		}
		if (nMainID == 1) {
			radiobutcardtype1.setChecked(true);
		}

		if (nMainID == 2) {
			radiobutcardtype2.setChecked(true);
		}

		if (nMainID == 3) {
			radiobutcardtype3.setChecked(true);
		}

		if (nMainID == 4) {
			radiobutcardtype4.setChecked(true);
		}

		if (nMainID == 5) {
			radiobutcardtype5.setChecked(true);
		}

		if (nMainID == 6) {
			radiobutcardtype6.setChecked(true);
		}

		if (nMainID == 7) {
			radiobutcardtype7.setChecked(true);
		}
		if (nMainID == 8) {
			radiobutcardtype8.setChecked(true);
		}

		if (nMainID == 9) {
			radiobutcardtype9.setChecked(true);
		}

		if (nMainID == 10) {
			radiobutcardtype10.setChecked(true);
		}

		if (nMainID == 11) {
			radiobutcardtype11.setChecked(true);
		}

		if (nMainID == 12) {
			radiobutcardtype12.setChecked(true);
		}
		if (nMainID == 13) {
			radiobutcardtype13.setChecked(true);
		}
		if (nMainID == 14) {
			radiobutcardtype14.setChecked(true);
		}
		if (nMainID == 15) {
			radiobutcardtype15.setChecked(true);
		}
		if (nMainID == 16) {
			radiobutcardtype16.setChecked(true);
		}
		// Buttons 17 to 20 carry ids outside 1 to 16, so this order must match the save chain
		// below.
		if (nMainID == 1100) {
			radiobutcardtype17.setChecked(true);
		}
		if (nMainID == 1000) {
			radiobutcardtype18.setChecked(true);
		}
		if (nMainID == 1003) {
			radiobutcardtype19.setChecked(true);
		}
		if (nMainID == 1004) {
			radiobutcardtype20.setChecked(true);
		}

		// 保存所选证件类型
		mbutlog = findViewById(R.id.butlog);
		mbutlog.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// If no button is checked, the saved text is "==##END". On reload it splits into
				// ["", "END"], and String2Int("") returns 0, so nothing is preselected.
				String strtypeselected = "";
				// The first checked button in this chain decides the saved id.
				if (radiobutcardtype1.isChecked()) {
					strtypeselected = "1";
				} else if (radiobutcardtype2.isChecked()) {
					strtypeselected = "2";
				} else if (radiobutcardtype3.isChecked()) {
					strtypeselected = "3";
				} else if (radiobutcardtype4.isChecked()) {
					strtypeselected = "4";
				} else if (radiobutcardtype5.isChecked()) {
					strtypeselected = "5";
				} else if (radiobutcardtype6.isChecked()) {
					strtypeselected = "6";
				} else if (radiobutcardtype7.isChecked()) {
					strtypeselected = "7";
				} else if (radiobutcardtype8.isChecked()) {
					strtypeselected = "8";
				} else if (radiobutcardtype9.isChecked()) {
					strtypeselected = "9";
				} else if (radiobutcardtype10.isChecked()) {
					strtypeselected = "10";
				} else if (radiobutcardtype11.isChecked()) {
					strtypeselected = "11";
				} else if (radiobutcardtype12.isChecked()) {
					strtypeselected = "12";
				} else if (radiobutcardtype13.isChecked()) {
					strtypeselected = "13";
				} else if (radiobutcardtype14.isChecked()) {
					strtypeselected = "14";
				} else if (radiobutcardtype15.isChecked()) {
					strtypeselected = "15";
				} else if (radiobutcardtype16.isChecked()) {
					strtypeselected = "16";
				} else if (radiobutcardtype17.isChecked()) {
					strtypeselected = "1100";
				} else if (radiobutcardtype18.isChecked()) {
					strtypeselected = "1000";
				} else if (radiobutcardtype19.isChecked()) {
					strtypeselected = "1003";
				} else if (radiobutcardtype20.isChecked()) {
					strtypeselected = "1004";
				}

				String cfg = "";
				cfg += strtypeselected + "==##";
				cfg += "END";

				try {
					// writetxt returns false only when there is no SD path. An IOException shows
					// the same failure toast, and other exceptions are not caught here.
					boolean saved = writetxt(cfg);
					if (saved) {
						Toast.makeText(getApplicationContext(), "设置成功",
								Toast.LENGTH_SHORT).show();
					} else {
						Toast.makeText(getApplicationContext(), "设置失败",
								Toast.LENGTH_SHORT).show();
					}
				} catch (IOException e) {
					Toast.makeText(getApplicationContext(), "设置失败",
							Toast.LENGTH_SHORT).show();
				}
			}
		});

		returnbutlog = findViewById(R.id.returnbutlog);
		returnbutlog.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
			}
		});

		butclose = findViewById(R.id.butclose);
		butclose.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				IDCardCfg.this.finish();
			}
		});
	}

	// 保存所选类型到配置文件
	public boolean writetxt(String content) throws IOException {
		// Creates AndroidWT under the SD path when needed, deletes any old cfg and creates an
		// empty one, then appends the UTF-8 bytes. On the fresh file, appending has the same
		// effect as overwriting. Returns true once the bytes are written.
		Common common = new Common();
		String paths = common.getSDPath();
		if (paths == null || paths.equals("")) {
			return false;
		}
		paths = paths + "/AndroidWT";
		File dir = new File(paths);
		if (!dir.exists()) {
			dir.mkdirs(); // 递归创建目录
		}
		// 定义文件路径
		File files = new File(paths + "/idcard.cfg");
		if (files.exists()) {
			files.delete();
		}
		files.createNewFile();
		// 定义文件输出流
		FileOutputStream out = new FileOutputStream(files, true);
		try {
			// 将内容转换成字节流写入文件中
			out.write(content.getBytes("utf-8"));
		} finally {
			out.close();
		}
		return true;
	}

	/**
	 * Returns 0 for null, empty or non-integer text and prints the stack trace in the last case.
	 * For example, "12" gives 12 and "abc" gives 0, so 0 also stands for "no selection" in
	 * onCreate.
	 */
	public int String2Int(String text) {
		int nRet = 0;

		if (text == null || text.equals("")) {
			return nRet;
		}

		try {
			nRet = Integer.parseInt(text);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return nRet;
	}

	// 读取文件内容函数
	public String readtxt() throws IOException {
		// Returns "" when there is no SD path or no file. Otherwise the lines are joined without
		// separators. FileReader uses the default charset, while writetxt writes UTF-8; the saved
		// text holds only digits and ASCII separators, so both decode it the same way.
		Common common = new Common();
		String paths = common.getSDPath();
		if (paths == null || paths.equals("")) {
			return "";
		}

		String path = paths + "/AndroidWT/idcard.cfg";
		File file = new File(path);
		if (!file.exists()) {
			return "";
		}
		// 读取文件内容
		FileReader fileReader = new FileReader(path);
		// buffer缓冲
		BufferedReader br = new BufferedReader(fileReader);
		String line = "";
		String text = "";
		try {
			// 逐行读取字符串
			line = br.readLine();
			while (line != null) {
				text += line;
				line = br.readLine();
			}
		} finally {
			// 回收资源
			br.close();
			fileReader.close();
		}
		return text;
	}

	@Override
	protected void onStop() {
		// Finishing in onStop means the screen is destroyed whenever it leaves the foreground,
		// instead of staying on the back stack.
		super.onStop();
		IDCardCfg.this.finish();
	}
}
