/*
 * Shows an introduction screen: it loads the layout and keeps a reference to its text view,
 * without changing the text.
 */
package com.fennedex;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

//pose王介绍
public class Functionposew extends Activity {
	TextView text;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.functionposew);
		text = (TextView) findViewById(R.id.textViewjieshaoposew);
	}

}
