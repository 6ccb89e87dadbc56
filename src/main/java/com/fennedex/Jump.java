/*
 * Click listener that starts the activity class to from the activity from, and finishes from when
 * finish is true; the four-argument form always finishes and also sends a player count under key.
 */
package com.fennedex;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

//点击后打开另一个界面，finish为真时关闭当前界面；有人数时把选好的人数放进key
class Jump implements View.OnClickListener {
	Activity from;
	Class<?> to;
	boolean finish;
	String key;
	Renshu renshu;

	Jump(Activity from, Class<?> to, boolean finish) {
		this.from = from;
		this.to = to;
		this.finish = finish;
	}

	Jump(Activity from, Class<?> to, String key, Renshu renshu) {
		this(from, to, true);
		this.key = key;
		this.renshu = renshu;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(from, to);
		// num is read at click time, so the count sent is the seek bar position at that moment,
		// not the one at construction.
		if (renshu != null)
			intent.putExtra(key, renshu.num);
		from.startActivity(intent);
		if (finish)
			from.finish();
	}
}
