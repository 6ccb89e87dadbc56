/*
 * Shows one randomly drawn line from the yuju raw resource each time the picture button is
 * pressed. onCreate reads every non-empty line into yuju once, and the click handler picks an
 * index over the whole list with ra, so the same line can come up twice in a row. The title text
 * opens Functionmaoxin on top of this screen, and the back button starts MainActivity and closes
 * this one.
 */
package com.fennedex;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Random;

//大冒险：每次点击随机抽一条
public class Damaox extends Activity {
	ImageButton button1, button;
	TextView text1, text2;
	ArrayList<String> yuju = new ArrayList<String>();
	Random ra = new Random();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.damaox);
		text1 = (TextView) findViewById(R.id.textViewjisaomaoxian);
		text2 = (TextView) findViewById(R.id.textVshowmaox);

		// 读取yuju.txt，一行一条
		try {
			InputStream instream = getResources().openRawResource(R.drawable.yuju);
			BufferedReader buffreader = new BufferedReader(new InputStreamReader(
					instream, "utf-8"));
			String line;
			while ((line = buffreader.readLine()) != null) {
				// Blank lines are dropped, so a click never shows an empty line.
				if (line.length() > 0)
					yuju.add(line);
			}
			instream.close();
		} catch (IOException e) {
		}

		button1 = (ImageButton) findViewById(R.id.imageButtondamaox);
		button1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				text2.setText(yuju.get(ra.nextInt(yuju.size())));
			}
		});
		text1.setOnClickListener(new Jump(this, Functionmaoxin.class, false));
		button = (ImageButton) findViewById(R.id.imageButtonmaoxfanh);
		button.setOnClickListener(new Jump(this, MainActivity.class, true));
	}
}
