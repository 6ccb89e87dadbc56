/*
 * Shows an introduction screen by loading its layout and looking up its text view, whose content
 * is left unchanged.
 */
package com.fennedex;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

//大冒险介绍
public class Functionmaoxin extends Activity {
	TextView text;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.functionmaoxin);
		text = (TextView) findViewById(R.id.textViewjisaomaoxian);
	}
}
