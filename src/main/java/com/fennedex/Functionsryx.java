/*
 * Shows an introduction screen by loading its layout and storing its text view, whose text stays
 * as the layout defines it.
 */
package com.fennedex;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

//杀人游戏介绍
public class Functionsryx extends Activity {

	TextView text;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.functionsryx);
		text = (TextView) findViewById(R.id.textViewjieshaosryx);
	}
}
