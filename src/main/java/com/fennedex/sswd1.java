/*
 * Deals secret word cards for a party game on one screen and then steps players through viewing
 * them. It reads one random line of a raw text resource and splits it into a minority word and a
 * majority word. It hands the majority word to every player, then overwrites a few distinct random
 * seats with the minority word or the "白板" label; how many depends on the player count. The shu
 * array is shared scratch state for picking seats that differ. A counter i drives one button
 * through the prompt, show, reveal and restart steps.
 */
package com.fennedex;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Random;

import org.apache.http.util.EncodingUtils;

public class sswd1 extends Activity {
	ImageButton button;
	Button button1;
	TextView text1, text2;
	String content,RandomString;
	int num = 6, i = 0;
	/**
	 * Filled by splitting the chosen line; index 0 is the minority word and index 1 is the
	 * majority word.
	 */
	String[] danci = new String[3];
	/**
	 * Card text per player, indexed from 0 for player 1; only the first num slots are used.
	 */
	String[] fenpei = new String[16];
	Random ra = new Random();
	/**
	 * Seats already taken this deal, where 16 marks an empty slot; onCreate resets every slot to
	 * 16 before dealing.
	 */
	int[] shu=new int[16];
	/**
	 * Scans up to the first 16 sentinel, so each value that has been recorded is seen once; on a
	 * miss the scan stops at that sentinel, which becomes the new slot.
	 */
	public boolean cunzai(int x){//判断shu里面是否包含x 是则为真，否则把x记入第一个空位（16表示空）
		int a=0;
		for(a=0;shu[a]!=16;a++){
			if(x==shu[a]) break;
			if(a>=16) break;
		}
		if(shu[a]==x) return true;//数组里有
		else {
			shu[a]=x;
			return false;//说明数组中没有x
		}
	}
	

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sswd1);
		text1 = (TextView) findViewById(R.id.textViewjuese);
		text2 = (TextView) findViewById(R.id.textViewshowdanci);
		text2.setMovementMethod(ScrollingMovementMethod.getInstance());//自动滚屏
		button1 = (Button) findViewById(R.id.buttonnext);
		
		//随机选取词库中的一行
		 int iRandom=0;
	    Random random = new Random(); 
	    // Gives 1 to 30, the 1-based number of the resource line that will be used.
	    iRandom =random.nextInt(30)+1;
	    for(int a=0;a<16;a++) shu[a]=16;   
	    
		Intent intent= getIntent();
		// The player count sent by the previous screen; it becomes 0 if the extra is missing.
		num=intent.getIntExtra("renshu", 0);//获取上个界面的人数 0为默认值
		   int j=0;
		   String content = "";
		   try {
				InputStream instream = getResources().openRawResource(
						R.drawable.danci);
				if (instream != null) {
					InputStreamReader inputreader = new InputStreamReader(
							instream, "utf-8");// 读匹配到txt编码
					BufferedReader buffreader = new BufferedReader(inputreader);
					String line = "";
					// 分行读取
					String result="";
					while (line != null) {
						
						// j is raised before each readLine, so it equals the number of the line
						// being read; with iRandom = 3 only the third line is kept.
						j++;
						line = buffreader.readLine(); 
						if (j-iRandom==0) {result += EncodingUtils.getString(line.getBytes(), "utf-8") + "\n";
						}// 设置编码
					}
					content=result;
					instream.close();// 关闭输入流
				}
			} catch (FileNotFoundException e) {
			} catch (IOException e) {
			}
		// Split on the full-width comma; a line "A，B" makes A the minority word and B the majority
		// word.
		danci = content.split("，");//0:少数人的词，1：其余人的词
		for (int i = 0; i < num; i++) {
			fenpei[i] = danci[1];// 先给每个人分配danci[1]
		}
		if (num<=5) {
			int randall = ra.nextInt(num);
			if (ra.nextInt(2) == 0)
				fenpei[randall] = "白板";
			else
				fenpei[randall] = danci[0];
	        }
		if (num<=7&&num>5) {//6到7人时，分配一个卧底，另一个随机为白板或卧底
			int randall = ra.nextInt(num);//获取随机位置
			fenpei[randall] = danci[0];
			// The first seat is written straight into slot 0 because the reset left shu all empty,
			// so later cunzai calls skip that seat.
			shu[0]=randall;
			int randwodi = ra.nextInt(num);	
			// Redraws until cunzai reports a new seat, which also records it, so the second card
			// never lands on the first seat.
			while (cunzai(randwodi)==true){
				randwodi = ra.nextInt(num);
			}
			int randstart = ra.nextInt(2);
			if (randstart == 1)
				fenpei[randwodi] = "白板";
			else
				fenpei[randwodi] = danci[0];
	        }
		if (num>7&&num<=9) {//8到9人时，分配2个卧底，一个白板
			int randwodi = ra.nextInt(num);//第一个数*********************
			fenpei[randwodi] = danci[0];
			shu[0]=randwodi;
			int randwodi2 = ra.nextInt(num);	
			while (cunzai(randwodi2)==true){
				randwodi2 = ra.nextInt(num);
			}
			fenpei[randwodi2] = danci[0];
			int randbaiban = ra.nextInt(num);	
			while (cunzai(randbaiban)==true){
				randbaiban = ra.nextInt(num);
			}
			fenpei[randbaiban] = "白板";
	        }
		// Slot 0 plus four rejection loops record five distinct seats; only the order of 白板 and
		// minority cards differs between the branches.
		if (num>=10) {//10人及以上时，分配2个卧底3个白板，或3个卧底2个白板
			int randwodi = ra.nextInt(num);
			
			fenpei[randwodi] = danci[0];
			shu[0]=randwodi;
			int randbaiban = ra.nextInt(num);
			int randstart = ra.nextInt(2);
			if (randstart == 1) {
				while(cunzai(randbaiban)==true) {
					randbaiban = ra.nextInt(num);
				}
				fenpei[randbaiban] = "白板";
				int randbaiban1 = ra.nextInt(num);		//第3个数*********
				while (cunzai(randbaiban1)==true){
					randbaiban1 = ra.nextInt(num);
				}
				fenpei[randbaiban1] = "白板";
				int randbaiban2 = ra.nextInt(num);//第4个数*********************
				while (cunzai(randbaiban2)==true){
					randbaiban2 = ra.nextInt(num);
				}
				fenpei[randbaiban2] = "白板";
				int randwodi2 = ra.nextInt(num);//第5个数*********************
				while (cunzai(randwodi2)==true){
					randwodi2 = ra.nextInt(num);
				}
				fenpei[randwodi2] = danci[0];
			} else {
				while(cunzai(randbaiban)==true) {
					randbaiban = ra.nextInt(num);
				}
				fenpei[randbaiban] = "白板";
				int randbaiban1 = ra.nextInt(num);		//第3个数*********
				while (cunzai(randbaiban1)==true){
					randbaiban1 = ra.nextInt(num);
				}
				fenpei[randbaiban1] = "白板";
				int randwodi2 = ra.nextInt(num);	//第4个数*********		
				while (cunzai(randwodi2)==true){
					randwodi2 = ra.nextInt(num);
				}
				fenpei[randwodi2] = danci[0];
				int randwodi3 = ra.nextInt(num);	//第5个数*********	
				while (cunzai(randwodi3)==true){
					randwodi3 = ra.nextInt(num);
				}
				fenpei[randwodi3] = danci[0];
				
			}
	        }
		button = (ImageButton) findViewById(R.id.imageButtonsswd1back);
		button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setClass(sswd1.this, Sswd0.class);//点击返回按钮跳到Sswd0界面
				startActivity(intent);
				sswd1.this.finish();//关闭当前
			}
		});
		if (i == 0)
			button1.setText("发牌啦");//给按钮赋初值
		button1.setOnClickListener(new View.OnClickListener() {//发牌、看牌的按钮
			public void onClick(View v) {//奇数步显示卡牌，偶数步提示下一位玩家看牌
				// Worked for num = 6: i = 0 prompts player 1, i = 1 shows fenpei[0], and so on to
				// i = 11, which shows fenpei[5] for player 6.
				if (i < num * 2) {
					if (i % 2 == 1) {
						button1.setText("记住了");
						text1.setText("玩家：" + (i + 1) / 2);
						text2.setText("您分配的卡牌是：" + fenpei[(i - 1) / 2]);
					} else if (i % 2 == 0) {//i为偶数时显示
						button1.setText("看牌");
						text1.setText("玩家：" + (i + 2) / 2);
						text2.setText("请准备看牌：");
					}
				
				} else if (i == num * 2) {//所有人看完后把卡牌文字移除
					text1.setText("玩家：");
					text2.setText("您分配的卡牌是：");
					button1.setText("完成->下一步?");
				} else if (i == num * 2 + 1) {
					text1.setText("玩家：");
					text2.setText("您分配的卡牌是：");
					button1.setText("揭晓答案");
				} else if (i == num * 2 + 2) {
					text1.setText("");
					text2.setText("");
					button1.setText("再来一局");
					text2.setHeight(420);
					for (int a = 0; a < num; a++) {//列出所有玩家的卡牌
						text2.append("玩家" + (a + 1) + ":" + fenpei[a]+"\n");
					}
				} else if (i>num * 2 + 2) {
					// 跳回主页
					Intent intent = new Intent();
					intent.setClass(sswd1.this, MainActivity.class);
					startActivity(intent);
					sswd1.this.finish();
				}
				// Runs after every branch, so each click moves to the next step.
				i++;
			}
		});
	}

	/**
	 * Confirming finishes this activity; cancelling only closes the dialog.
	 */
	protected void dialog() {//提示框
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage("确定要退出吗?");
		builder.setTitle("提示");
		builder.setPositiveButton("确认",
				new android.content.DialogInterface.OnClickListener() {//确认退出
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						sswd1.this.finish();
					}
				});
		builder.setNegativeButton("取消",
				new android.content.DialogInterface.OnClickListener() {//取消对话框
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				});
		builder.create().show();
	}

	public boolean onKeyDown(int keyCode, KeyEvent event) {//手机的返回键
		// Only the first event of a held back key opens the dialog, so repeats do not stack
		// dialogs.
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getRepeatCount() == 0) {
			dialog();
		}
		return false;
	}
}
