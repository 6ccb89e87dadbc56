/*
 * Setup screen for Posew: Renshu turns the seek bar into a count of 4 plus progress, and the start
 * button passes it to Posew under "renshu" and closes this screen. The introduction button opens
 * Functionposew on top, and back returns to MainActivity.
 */
package com.fennedex;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

//pose王：选人数（4到6人）
public class Posew0 extends Activity {
	Button button1, button2;
	ImageButton button;
	SeekBar seekBar;
	TextView text;
	Renshu renshu;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.posew0);
		text = (TextView) findViewById(R.id.textViewshowposerensg);
		seekBar = (SeekBar) findViewById(R.id.seekBarposew);
		// Progress 1 gives 5 players.
		renshu = new Renshu(seekBar, text, 4);

		button1 = (Button) findViewById(R.id.buttonposewjieshao);
		button1.setOnClickListener(new Jump(this, Functionposew.class, false));
		button2 = (Button) findViewById(R.id.buttonstartposew);
		button2.setOnClickListener(new Jump(this, Posew.class, "renshu", renshu));
		button = (ImageButton) findViewById(R.id.imageButtonposew0back);
		button.setOnClickListener(new Jump(this, MainActivity.class, true));
	}
}
