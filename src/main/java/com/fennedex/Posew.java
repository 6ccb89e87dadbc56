/*
 * Runs the pose screen: the "renshu" intent extra picks one of three picture sets, and each tap on
 * the image shows a random picture from that set. A 16-slot history shared through cunzai keeps
 * early picks from repeating until a tap threshold for that set is reached. Back actions either
 * return to Posew0 or ask before quitting.
 */
package com.fennedex;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;

import java.util.Random;

//主要的POSE场景
public class Posew extends Activity {

	ImageView image1;
	ImageButton button;
	Button button1;

	Bitmap bit;
	/**
	 * Picture sets for num values 4, 5 and 6, holding 11, 7 and 4 drawables; the history records
	 * indices into the chosen set.
	 */
	private static int[] img4 = { R.drawable.binghe4, R.drawable.hui4,
			R.drawable.huang4, R.drawable.hung42, R.drawable.laoshu4,
			R.drawable.mao4, R.drawable.mao41, R.drawable.mao42,
			R.drawable.mao43, R.drawable.yixiu4, R.drawable.zhizhu4 };
	private static int[] img5 = { R.drawable.binghe5, R.drawable.binghe52,
			R.drawable.laoshu5, R.drawable.mao5, R.drawable.mao52,
			R.drawable.yixiu5, R.drawable.zhizhu5 };
	private static int[] img6 = { R.drawable.huang6, R.drawable.laoshu6,
			R.drawable.mao6, R.drawable.zhizhu6 };

	String StringRandom;

	Random ra; // 类对象
	int num;
	/**
	 * Taps since the screen opened; this count is never reset, so once a threshold is passed the
	 * history is cleared on every later tap.
	 */
	int total = 0;
	int pictureIndex;
	/**
	 * Indices already shown, with 16 marking an empty slot; filled slots stay packed at the front
	 * because cunzai writes into the first empty one.
	 */
	int[] shu = new int[16];

	/**
	 * Scans for the first slot that is empty or equals x. For example, with shu = {3, 7, 16, ...},
	 * cunzai(7) returns true, while cunzai(5) writes 5 into slot 2 and returns false.
	 */
	public boolean cunzai(int x) {
		int i = 0;
		// 循环判断
		while (true) {
			if (shu[i] == 16) {
				break;
			} else if (x == shu[i]) {
				break;
			}
			i++;
			if (i >= 16) {
				break;
			}
		}
		if (shu[i] == x) {
			return true;
		} else {
			shu[i] = x;
			return false;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.posew);
		ra = new Random();

		image1 = (ImageView) findViewById(R.id.imageViewIdentify);
		// A missing extra gives 0, which falls to the last branch and shows dengdai on every tap.
		num = this.getIntent().getIntExtra("renshu", 0);

		for (int i = 0; i < 16; i++) {
			shu[i] = 16;
		}

		image1.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v) {
				total++;
				if (num == 4) {
					// From the ninth tap on, the history is wiped before each pick, so only the
					// first eight of eleven pictures are kept distinct.
					if (total >= 9) {
						for (int i = 0; i < 16; i++) {
							shu[i] = 16;
						}
					}
					pictureIndex = ra.nextInt(img4.length);

					// Redraws until an unrecorded index comes up; cunzai records the accepted one.
					while (cunzai(pictureIndex)) {
						pictureIndex = ra.nextInt(img4.length);
					}
					// Frees the previous picture's pixels, since each tap replaces bit.
					if (bit != null && !bit.isRecycled()) {
						bit.recycle();
					}
					bit = BitmapFactory.decodeResource(Posew.this.getResources(),
							img4[pictureIndex]);
					image1.setImageBitmap(bit);
				} else if (num == 5) {
					// The first five of seven stay distinct; clearing starts at tap six.
					if (total >= 6) {
						for (int i = 0; i < 16; i++) {
							shu[i] = 16;
						}
					}
					pictureIndex = ra.nextInt(img5.length);

					while (cunzai(pictureIndex)) {
						pictureIndex = ra.nextInt(img5.length);
					}
					if (bit != null && !bit.isRecycled()) {
						bit.recycle();
					}
					bit = BitmapFactory.decodeResource(Posew.this.getResources(),
							img5[pictureIndex]);
					image1.setImageBitmap(bit);
				} else if (num == 6) {
					// Only the first two of four stay distinct; clearing starts at tap three.
					if (total >= 3) {
						for (int i = 0; i < 16; i++) {
							shu[i] = 16;
						}
					}
					pictureIndex = ra.nextInt(img6.length);

					while (cunzai(pictureIndex)) {
						pictureIndex = ra.nextInt(img6.length);
					}
					if (bit != null && !bit.isRecycled()) {
						bit.recycle();
					}
					bit = BitmapFactory.decodeResource(Posew.this.getResources(),
							img6[pictureIndex]);
					image1.setImageBitmap(bit);
				} else {
					if (bit != null && !bit.isRecycled()) {
						bit.recycle();
					}
					bit = BitmapFactory.decodeResource(Posew.this.getResources(),
							R.drawable.dengdai);
					image1.setImageBitmap(bit);
				}

			}

		});

		button = (ImageButton) findViewById(R.id.imageButtonposewback);
		button.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setClass(Posew.this, Posew0.class);
				startActivity(intent);
				Posew.this.finish();
			}
		});

	}

	// 确定退出的对话框方法
	protected void dialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage("确定要退出吗?");
		builder.setTitle("提示");
		// Confirm finishes the activity; cancel only closes the dialog.
		builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				Posew.this.finish();
			}
		});
		builder.setNegativeButton("取消",
				new android.content.DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				});
		builder.create().show();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Repeat count 0 skips auto-repeats while the key is held.
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getRepeatCount() == 0) {
			dialog();
		}
		// Reports every key as not handled.
		return false;
	}

}
