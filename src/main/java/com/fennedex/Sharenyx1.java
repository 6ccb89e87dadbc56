/*
 * Setup screen for Sharenyx: picks a mode from the spinner, holds a player count, then starts
 * Sharenyx with both. The count comes in the intent from PeopleNum, and PeopleNum is reached by
 * finishing this screen and returns through a new instance. The spinner therefore starts over, and
 * the mode has to be chosen after the count.
 */
package com.fennedex;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.Spinner;

//杀人游戏：选模式和人数
public class Sharenyx1 extends Activity {
	// Sharenyx发牌的四种模式，下标即"leixing"
	static String[] leixing = { "警察和杀手", "加医生", "秘密警察", "警察老大、杀手老大和卧底" };
	Button button1, button2, button3;
	ImageButton button;
	Spinner spinner;
	int num;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sryx1);
		// PeopleNum交回的人数，默认8人
		num = getIntent().getIntExtra("renshushar", 8);

		spinner = (Spinner) findViewById(R.id.spinnershar);
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, leixing);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner.setAdapter(adapter);

		button1 = (Button) findViewById(R.id.buttonentershasha1);
		button1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setClass(Sharenyx1.this, Sharenyx.class);
				intent.putExtra("renshushar", num);
				// Spinner position 0 to 3, the index into leixing.
				intent.putExtra("leixing", spinner.getSelectedItemPosition());
				startActivity(intent);
				// This setup is closed; the game starts a new Sharenyx1 when it ends.
				Sharenyx1.this.finish();
			}
		});
		button2 = (Button) findViewById(R.id.buttonPeopleNum);
		button2.setOnClickListener(new Jump(this, PeopleNum.class, true));
		button3 = (Button) findViewById(R.id.buttonsryxjieshao);
		button3.setOnClickListener(new Jump(this, Functionsryx.class, false));
		button = (ImageButton) findViewById(R.id.imageButtonsryx1back);
		button.setOnClickListener(new Jump(this, MainActivity.class, true));
	}
}
