/*
 * Robolectric tests of the Posew0 setup and the Posew round it starts. One drives setup at 5
 * players into the game and checks the pictures shown. The other starts Posew with no count and
 * expects the dengdai picture.
 */
package com.fennedex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PosewTest {

	/**
	 * Clicks the picture, then returns the drawable resource id that the shown bitmap was decoded
	 * from, read through the Robolectric bitmap shadow.
	 */
	static int clickPicture(Posew game) {
		ImageView image = (ImageView) game.findViewById(R.id.imageViewIdentify);
		image.performClick();
		return shadowOf(((BitmapDrawable) image.getDrawable()).getBitmap()).getCreatedFromResId();
	}

	@Test
	public void posesOfTheChosenCountFromSetup() {
		Posew0 setup = Robolectric.setupActivity(Posew0.class);
		((SeekBar) setup.findViewById(R.id.seekBarposew)).setProgress(1);
		// Minimum 4 plus progress 1.
		assertEquals("游戏人数：5", ((TextView) setup.findViewById(R.id.textViewshowposerensg)).getText().toString());
		setup.findViewById(R.id.buttonposewjieshao).performClick();
		assertEquals(Functionposew.class.getName(),
				shadowOf(setup).getNextStartedActivity().getComponent().getClassName());
		setup.findViewById(R.id.buttonstartposew).performClick();
		assertTrue(setup.isFinishing());

		// Built from the intent the start button sent, so it carries the "renshu" count of 5.
		Posew game = Robolectric.buildActivity(Posew.class, shadowOf(setup).getNextStartedActivity())
				.setup().get();
		List<Integer> five = Arrays.asList(R.drawable.binghe5, R.drawable.binghe52, R.drawable.laoshu5,
				R.drawable.mao5, R.drawable.mao52, R.drawable.yixiu5, R.drawable.zhizhu5);
		Set<Integer> shown = new HashSet<Integer>();
		// Five clicks for five players must give five different pictures, all taken from five.
		for (int click = 0; click < 5; click++)
			shown.add(clickPicture(game));
		assertEquals(5, shown.size());
		assertTrue(five.containsAll(shown));
		// Later clicks must still stay inside five.
		for (int click = 0; click < 10; click++)
			assertTrue(five.contains(clickPicture(game)));

		game.findViewById(R.id.imageButtonposewback).performClick();
		// Posew's back button closes it and opens Posew0.
		assertTrue(game.isFinishing());
		assertEquals(Posew0.class.getName(),
				shadowOf(game).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void withoutCountShowsWaiting() {
		// An empty intent carries no "renshu" count.
		Posew game = Robolectric.buildActivity(Posew.class, new Intent()).setup().get();
		assertEquals(R.drawable.dengdai, clickPicture(game));
	}
}
