/*
 * Shows an introduction screen: it loads its layout and looks up its text view, leaving the
 * displayed text unchanged.
 */
package com.fennedex;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

//谁是卧底介绍
public class Functionsswd extends Activity {
	TextView text;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.functionsswd);
		text = (TextView) findViewById(R.id.textViewjieshaosswd);
	}
}
