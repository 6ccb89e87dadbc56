/*
 * Main menu: five image buttons, each wired to a Jump to one screen. Only the introduction button
 * leaves the menu open; the four game buttons close it, and each game's back button starts a new
 * MainActivity.
 */
package com.fennedex;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageButton;

//主菜单
public class MainActivity extends Activity {
	ImageButton button1, button2, button3, button4, button5;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		button1 = (ImageButton) findViewById(R.id.imageButtonfunctionjiesh);
		button2 = (ImageButton) findViewById(R.id.imageButtonmainsswd);
		button3 = (ImageButton) findViewById(R.id.imageButtonsryx);
		// The imageButton6 id is the button that opens Damaox.
		button4 = (ImageButton) findViewById(R.id.imageButton6);
		button5 = (ImageButton) findViewById(R.id.imageButtonposew);

		// 功能介绍盖在主菜单上，返回时主菜单还在；进入游戏时关闭主菜单
		button1.setOnClickListener(new Jump(this, Function.class, false));
		button2.setOnClickListener(new Jump(this, Sswd0.class, true));
		button3.setOnClickListener(new Jump(this, Sharenyx1.class, true));
		button4.setOnClickListener(new Jump(this, Damaox.class, true));
		button5.setOnClickListener(new Jump(this, Posew0.class, true));
	}
}
