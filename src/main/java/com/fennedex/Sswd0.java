/*
 * Setup screen for sswd1: the count is 4 plus the seek bar progress and is passed under "renshu",
 * closing this screen. The introduction button opens Functionsswd on top, and back returns to
 * MainActivity.
 */
package com.fennedex;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

//谁是卧底：选人数（4到16人）
public class Sswd0 extends Activity {
	Button button1, button2;
	ImageButton button;
	SeekBar seekBar;
	TextView text;
	Renshu renshu;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sswd0);
		text = (TextView) findViewById(R.id.textViewsswdrens);
		seekBar = (SeekBar) findViewById(R.id.seekBarsswd);
		// Progress 3 gives 7 players.
		renshu = new Renshu(seekBar, text, 4);

		button1 = (Button) findViewById(R.id.buttonsswdjieshao);
		button1.setOnClickListener(new Jump(this, Functionsswd.class, false));
		button2 = (Button) findViewById(R.id.buttonstartsswd);
		// Same "renshu" key that Posew0 uses for Posew.
		button2.setOnClickListener(new Jump(this, sswd1.class, "renshu", renshu));
		button = (ImageButton) findViewById(R.id.imageButtonsswd0back);
		button.setOnClickListener(new Jump(this, MainActivity.class, true));
	}
}
