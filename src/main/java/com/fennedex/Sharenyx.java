/*
 * Deals hidden roles for a social deduction party game and shows them to players one at a time on
 * a shared device. onCreate reads the player count and a mode from the launching Intent. It fills
 * fenpei with civilians, then places a judge and a mode-dependent set of special roles on distinct
 * random seats, using cunzai to keep seats from repeating. A single button then drives a click
 * counter through alternating card-back and role screens for each player, a reveal of every seat,
 * and finally a return to Sharenyx1. The back key opens a dialog that finishes the activity on
 * confirm.
 */
package com.fennedex;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Random;

public class Sharenyx extends Activity {
	int num;
	int leix;
	Button button1;
	TextView text1;
	ImageButton button;
	String card[] = new String[10];
	/**
	 * Role name per seat, index 0 being player 1; only the first num entries are filled, so num
	 * has to fit in its 20 slots.
	 */
	String[] fenpei = new String[20];
	Random ra = new Random();
	/**
	 * Click counter for the deal button; each click raises it by one, and its value picks the
	 * screen shown.
	 */
	int i = 0;
	String RandomString;
	/**
	 * Bitmap currently shown, recycled before each replacement.
	 */
	Bitmap bit;
	ImageView mImageView;
	int firstPoliceIndex, secondPoliceIndex, judgeIndex;
	/**
	 * Seats already given a non-civilian role; 16 marks an unused slot, so seat indices stay below
	 * 16 and entries fill from the front.
	 */
	int[] shu = new int[16];

	/**
	 * Scans shu from the front until it meets x or the first empty slot. Finding x returns true;
	 * otherwise x is written into that empty slot and false is returned, so a false answer also
	 * reserves the seat. Callers draw random seats and retry while this returns true. For example,
	 * with shu holding 4, 9 and then 16s, cunzai(9) returns true, while cunzai(2) stores 2 in the
	 * third slot and returns false.
	 */
	public boolean cunzai(int x) {// 查重复数
		int i;
		for (i = 0; shu[i] != 16 && x != shu[i] && i < 16; i++)
			;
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
		setContentView(R.layout.sryx);

		text1 = (TextView) findViewById(R.id.textViewshowsharenjuese);
		text1.setMovementMethod(ScrollingMovementMethod.getInstance());
		button1 = (Button) findViewById(R.id.buttonsharennext);

		mImageView = (ImageView) findViewById(R.id.imageViewIdentify);
		Intent intent = getIntent();
		// Missing extras default to 0; num must be positive because Random.nextInt throws on a
		// bound of zero, and leix selects one of the four role sets below, 0 to 3.
		num = intent.getIntExtra("renshushar", 0);
		leix = intent.getIntExtra("leixing", 0);

		// Marks every slot of shu empty before any seat is reserved.
		for (int a = 0; a < 16; a++) {

			shu[a] = 16;
		}

		button = (ImageButton) findViewById(R.id.imageButtonsryxback);
		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				Intent intent = new Intent();
				intent.setClass(Sharenyx.this, Sharenyx1.class);
				startActivity(intent);
				finish();
			}

		});
		// Every seat starts as a civilian; the draws below overwrite only the seats they reserve.
		for (int i = 0; i < num; i++) {
			fenpei[i] = "平民";
		}
		judgeIndex = ra.nextInt(num);
		fenpei[judgeIndex] = "法官";
		// The judge's seat goes straight into the first slot, which is still empty, so no later
		// draw can land on it.
		shu[0] = judgeIndex;

		// Below 8 seats this mode deals only the judge. Each role uses the same
		// draw-until-unreserved loop, and extra pairs join at 11 and 15 seats. With 12 seats, for
		// example, the judge, three police and three killers take 7 seats, leaving 5 civilians.
		if (leix == 0) {
			if (num >= 8) {
				firstPoliceIndex = ra.nextInt(num);
				while (cunzai(firstPoliceIndex)) {
					firstPoliceIndex = ra.nextInt(num);
				}
				fenpei[firstPoliceIndex] = "警察";
				secondPoliceIndex = ra.nextInt(num);
				while (cunzai(secondPoliceIndex)) {
					secondPoliceIndex = ra.nextInt(num);
				}
				fenpei[secondPoliceIndex] = "警察";

				int a1 = ra.nextInt(num);
				while (cunzai(a1)) {
					a1 = ra.nextInt(num);
				}
				fenpei[a1] = "杀手";

				int a2 = ra.nextInt(num);
				while (cunzai(a2)) {
					a2 = ra.nextInt(num);
				}
				fenpei[a2] = "杀手";
				if (num >= 11) {

					int b1 = ra.nextInt(num);
					while (cunzai(b1)) {
						b1 = ra.nextInt(num);
					}
					fenpei[b1] = "警察";
					int b2 = ra.nextInt(num);
					while (cunzai(b2)) {
						b2 = ra.nextInt(num);
					}
					fenpei[b2] = "杀手";

					if (num >= 15) {
						int c1 = ra.nextInt(num);
						while (cunzai(c1)) {
							c1 = ra.nextInt(num);
						}
						fenpei[c1] = "警察";
						int c2 = ra.nextInt(num);
						while (cunzai(c2)) {
							c2 = ra.nextInt(num);
						}
						fenpei[c2] = "杀手";

					}
				}
			}

		}

		else if (leix == 1) {
			// Same as mode 0 plus a doctor, except that at 11 seats only a killer is added.
			if (num >= 8) {
				firstPoliceIndex = ra.nextInt(num);
				while (cunzai(firstPoliceIndex)) {
					firstPoliceIndex = ra.nextInt(num);
				}
				fenpei[firstPoliceIndex] = "警察";
				secondPoliceIndex = ra.nextInt(num);
				while (cunzai(secondPoliceIndex)) {
					secondPoliceIndex = ra.nextInt(num);
				}
				fenpei[secondPoliceIndex] = "警察";

				int a1 = ra.nextInt(num);
				while (cunzai(a1)) {
					a1 = ra.nextInt(num);
				}
				fenpei[a1] = "杀手";
				int a2 = ra.nextInt(num);
				while (cunzai(a2)) {
					a2 = ra.nextInt(num);
				}
				fenpei[a2] = "杀手";

				int doc1 = ra.nextInt(num);
				while (cunzai(doc1)) {
					doc1 = ra.nextInt(num);
				}
				fenpei[doc1] = "医生";

				if (num >= 11) {

					int b1 = ra.nextInt(num);
					while (cunzai(b1)) {
						b1 = ra.nextInt(num);
					}
					fenpei[b1] = "杀手";

					if (num >= 15) {
						int c1 = ra.nextInt(num);
						while (cunzai(c1)) {
							c1 = ra.nextInt(num);
						}
						fenpei[c1] = "警察";
						int c2 = ra.nextInt(num);
						while (cunzai(c2)) {
							c2 = ra.nextInt(num);
						}
						fenpei[c2] = "杀手";

					}
				}
			}

		} else if (leix == 2 && num >= 6) {
			// This mode draws its six base roles, the judge included, so it needs six seats. With
			// fewer, the judge deals only civilians, as the other modes do below their minimum.
			firstPoliceIndex = ra.nextInt(num);
			while (cunzai(firstPoliceIndex)) {
				firstPoliceIndex = ra.nextInt(num);
			}
			// This mode's first police draw is a secret police role.
			fenpei[firstPoliceIndex] = "秘密警察";
			secondPoliceIndex = ra.nextInt(num);
			while (cunzai(secondPoliceIndex)) {
				secondPoliceIndex = ra.nextInt(num);
			}
			fenpei[secondPoliceIndex] = "警察";

			int a1 = ra.nextInt(num);
			while (cunzai(a1)) {
				a1 = ra.nextInt(num);
			}
			fenpei[a1] = "杀手";
			int a2 = ra.nextInt(num);
			while (cunzai(a2)) {
				a2 = ra.nextInt(num);
			}
			fenpei[a2] = "杀手";

			int doc1 = ra.nextInt(num);
			while (cunzai(doc1)) {
				doc1 = ra.nextInt(num);
			}
			fenpei[doc1] = "医生";

			if (num >= 11) {

				int b1 = ra.nextInt(num);
				while (cunzai(b1)) {
					b1 = ra.nextInt(num);
				}
				fenpei[b1] = "警察";
				int b2 = ra.nextInt(num);
				while (cunzai(b2)) {
					b2 = ra.nextInt(num);
				}
				fenpei[b2] = "杀手";

				if (num >= 15) {
					int c1 = ra.nextInt(num);
					while (cunzai(c1)) {
						c1 = ra.nextInt(num);
					}
					fenpei[c1] = "杀手";
					int c2 = ra.nextInt(num);
					while (cunzai(c2)) {
						c2 = ra.nextInt(num);
					}
					fenpei[c2] = "警察";

				}
			}
		} else if (leix == 3) {
			// Mode 3 deals six base roles: police, police chief, killer, killer boss and one
			// undercover of each side. At 8 seats that leaves 1 civilian after the judge.
			if (num >= 8) {
				firstPoliceIndex = ra.nextInt(num);
				while (cunzai(firstPoliceIndex)) {
					firstPoliceIndex = ra.nextInt(num);
				}
				fenpei[firstPoliceIndex] = "警察";
				secondPoliceIndex = ra.nextInt(num);
				while (cunzai(secondPoliceIndex)) {
					secondPoliceIndex = ra.nextInt(num);
				}
				fenpei[secondPoliceIndex] = "警察老大";

				int a1 = ra.nextInt(num);
				while (cunzai(a1)) {
					a1 = ra.nextInt(num);
				}
				fenpei[a1] = "杀手";

				int a2 = ra.nextInt(num);
				while (cunzai(a2)) {
					a2 = ra.nextInt(num);
				}
				fenpei[a2] = "杀手老大";

				int a3 = ra.nextInt(num);
				while (cunzai(a3)) {
					a3 = ra.nextInt(num);
				}
				fenpei[a3] = "卧底警察";
				int a4 = ra.nextInt(num);
				while (cunzai(a4)) {
					a4 = ra.nextInt(num);
				}
				fenpei[a4] = "卧底杀手";

				if (num >= 11) {

					int b1 = ra.nextInt(num);
					while (cunzai(b1)) {
						b1 = ra.nextInt(num);
					}
					fenpei[b1] = "警察";
					int b2 = ra.nextInt(num);
					while (cunzai(b2)) {
						b2 = ra.nextInt(num);
					}
					fenpei[b2] = "杀手";

					if (num >= 15) {
						int c1 = ra.nextInt(num);
						while (cunzai(c1)) {
							c1 = ra.nextInt(num);
						}
						fenpei[c1] = "警察";
						int c2 = ra.nextInt(num);
						while (cunzai(c2)) {
							c2 = ra.nextInt(num);
						}
						fenpei[c2] = "杀手";

					}

				}

			}

		}
		// i is still 0 here, so the button starts with its opening label.
		if (i == 0) {
			button1.setText("发牌啦");
		}
		button1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Each player takes two clicks: an even i shows the card back for the next player,
				// and the following odd i shows that player's role. For i = 4 the label reads
				// player 3 with the back shown; at i = 5 fenpei[2] is shown for player 3.
				if (i < num * 2) {
					if (i % 2 == 1) {
						button1.setText("记住了");
						text1.setText("玩家：" + (i + 1) / 2);
						// Recycling the previous bitmap before decoding the next keeps only one
						// decoded image alive; the ImageView is pointed at the new one right
						// after.
						if (bit != null && !bit.isRecycled()) // 如果存在Bimapi并没有被回收
						{
							bit.recycle(); // 回收图片所占的内存
						}
						// Matching with == works because every fenpei entry is assigned from these
						// same string literals, which Java interns.
						if (fenpei[(i - 1) / 2] == "平民") {// 为ImageView设置图片
							bit = BitmapFactory.decodeResource(getResources(),
									R.drawable.pingmin);
						} else if (fenpei[(i - 1) / 2] == "医生") {
							bit = BitmapFactory.decodeResource(getResources(),
									R.drawable.yisheng1);
						} else if (fenpei[(i - 1) / 2] == "法官") {
							bit = BitmapFactory.decodeResource(getResources(),
									R.drawable.faguan);
						} else if (fenpei[(i - 1) / 2] == "警察") {
							bit = BitmapFactory.decodeResource(getResources(),
									R.drawable.jingcha1);
						} else if (fenpei[(i - 1) / 2] == "警察老大") {
							bit = BitmapFactory.decodeResource(getResources(),
									R.drawable.jingchalaoda1);
						} else if (fenpei[(i - 1) / 2] == "杀手") {
							bit = BitmapFactory.decodeResource(getResources(),
									R.drawable.shashou1);
						} else if (fenpei[(i - 1) / 2] == "杀手老大") {
							bit = BitmapFactory.decodeResource(getResources(),
									R.drawable.shashoulaoda1);
						} else if (fenpei[(i - 1) / 2] == "卧底杀手") {
							bit = BitmapFactory.decodeResource(getResources(),
									R.drawable.wodishashou1);
						} else if (fenpei[(i - 1) / 2] == "卧底警察") {
							bit = BitmapFactory.decodeResource(getResources(),
									R.drawable.wodijingcha1);
						} else if (fenpei[(i - 1) / 2] == "秘密警察") {
							bit = BitmapFactory.decodeResource(getResources(),
									R.drawable.mimijingcha);
						}

						mImageView.setImageBitmap(bit);// 让ImageView显示

					} else if (i % 2 == 0) {
						button1.setText("看牌");
						text1.setText("玩家：" + (i + 2) / 2);
						if (bit != null && !bit.isRecycled()) // 如果存在Bimapi并没有被回收
						{
							bit.recycle(); // 回收图片所占的内存
						}

						bit = BitmapFactory.decodeResource(getResources(),
								R.drawable.textviewmoren1);
						mImageView.setImageBitmap(bit);
					}
				} else if (i == num * 2) {
					text1.setText("");
					button1.setText("揭晓答案");
				} else if (i == num * 2 + 1) {
					text1.setText("");
					button1.setText("再来一局");
					if (mImageView.getVisibility() == View.VISIBLE) {
						mImageView.setVisibility(View.GONE);
					} else {
						mImageView.setVisibility(View.GONE);
					}
					// A fixed height in pixels gives the role list room to scroll.
					text1.setHeight(480);
					for (int m = 0; m < num; m++) {
						text1.append("玩家" + (m + 1) + ":" + fenpei[m] + "\n");
					}
				} else if (i > num * 2 + 1) {
					Intent intent = new Intent();
					intent.setClass(Sharenyx.this, Sharenyx1.class);
					startActivity(intent);
					finish();
				}
				// Incremented after the branches, so each click is handled with the count it
				// arrived with.
				i++;// 将i的值+1
			}
		});

	}

	/**
	 * Asks for confirmation before leaving; confirm dismisses the dialog and finishes the
	 * activity, while cancel only dismisses it.
	 */
	protected void dialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage("确定要退出吗?");
		builder.setTitle("提示");
		builder.setPositiveButton("确认",
				new android.content.DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						Sharenyx.this.finish();
					}
				});
		builder.setNegativeButton("取消",
				new android.content.DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				});
		builder.create().show();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// A repeat count of 0 limits the dialog to the first press, not the auto-repeats of a held
		// key. Returning false reports the key as not consumed.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			dialog();
		}

		return false;
	}
}
