/*
 * Seek bar listener holding the player count num as min plus progress; it registers itself on the
 * bar when built.
 */
package com.fennedex;

import android.widget.SeekBar;
import android.widget.TextView;

//拖动条选游戏人数：人数为最少人数加进度，并显示在文字里
class Renshu implements SeekBar.OnSeekBarChangeListener {
	TextView text;
	int min, num;

	Renshu(SeekBar bar, TextView text, int min) {
		this.text = text;
		this.min = min;
		// Taken from the bar's current progress, so num is usable before any drag.
		num = min + bar.getProgress();
		bar.setOnSeekBarChangeListener(this);
	}

	@Override
	public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
		num = min + progress;
		text.setText(text.getContext().getString(R.string.游戏人数) + num);
	}

	@Override
	public void onStartTrackingTouch(SeekBar bar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar bar) {
	}
}
