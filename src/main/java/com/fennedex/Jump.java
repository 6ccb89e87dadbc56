package com.fennedex;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

//点击后打开另一个界面，finish为真时关闭当前界面
class Jump implements View.OnClickListener {
	Activity from;
	Class<?> to;
	boolean finish;

	Jump(Activity from, Class<?> to, boolean finish) {
		this.from = from;
		this.to = to;
		this.finish = finish;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(from, to);
		from.startActivity(intent);
		if (finish)
			from.finish();
	}
}
