/*
 * Shows the game-features screen: it loads the layout, then replaces the text view's content with
 * a fixed greeting and appends one line per game.
 */
package com.fennedex;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

//游戏功能介绍
public class Function extends Activity {

	TextView text1;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gongnjieshao);
		text1 = (TextView) findViewById(R.id.textView1);
		
		text1.setText("好好玩，就不要再看功能介绍了，亲！");
		text1.append("\n谁是卧底：nice\n大冒险:nice\n杀人游戏:nice\npose王:nice");
		
		
	}
}
