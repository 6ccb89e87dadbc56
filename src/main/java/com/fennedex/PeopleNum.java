/*
 * Player-count picker for the Sharenyx1 setup: Renshu keeps the count as 6 plus the seek bar
 * progress, and the button starts a new Sharenyx1 with that count under "renshushar" and finishes
 * this screen.
 */
package com.fennedex;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

//杀人游戏：选人数（6到16人），交回Sharenyx1
public class PeopleNum extends Activity {
	Button button1;
	SeekBar seekBar;
	TextView text;
	Renshu renshu;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.peoplenum);
		text = (TextView) findViewById(R.id.textViewNnm);
		seekBar = (SeekBar) findViewById(R.id.seekBarNum);
		renshu = new Renshu(seekBar, text, 6);

		button1 = (Button) findViewById(R.id.peopleNum);
		button1.setOnClickListener(new Jump(this, Sharenyx1.class, "renshushar", renshu));
	}
}
