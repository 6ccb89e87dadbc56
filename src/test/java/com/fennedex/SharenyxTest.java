/*
 * Robolectric tests of the Sharenyx deal. The first follows the whole path from Sharenyx1 through
 * PeopleNum back to a new Sharenyx1, then into an 11-player game in mode 1. It checks each
 * player's turn, the final list and the return to setup. The second builds games straight from
 * intents and counts how many of each role the deal hands out for chosen modes and player numbers.
 */
package com.fennedex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SharenyxTest {

	/**
	 * Parallel to CARDS: the card drawable for ROLES[i] is CARDS[i].
	 */
	static final List<String> ROLES = Arrays.asList("平民", "医生", "法官", "警察", "警察老大", "杀手",
			"杀手老大", "卧底杀手", "卧底警察", "秘密警察");
	static final int[] CARDS = { R.drawable.pingmin, R.drawable.yisheng1, R.drawable.faguan,
			R.drawable.jingcha1, R.drawable.jingchalaoda1, R.drawable.shashou1,
			R.drawable.shashoulaoda1, R.drawable.wodishashou1, R.drawable.wodijingcha1,
			R.drawable.mimijingcha };

	/**
	 * Reads the resource id behind the bitmap now shown in the identity image.
	 */
	static int shownCard(Sharenyx game) {
		ImageView image = (ImageView) game.findViewById(R.id.imageViewIdentify);
		return shadowOf(((BitmapDrawable) image.getDrawable()).getBitmap()).getCreatedFromResId();
	}

	@Test
	public void dealFromSetupAfterPeopleNum() {
		Sharenyx1 setup = Robolectric.setupActivity(Sharenyx1.class);
		setup.findViewById(R.id.buttonPeopleNum).performClick();
		Intent pick = shadowOf(setup).getNextStartedActivity();
		PeopleNum people = Robolectric.buildActivity(PeopleNum.class, pick).setup().get();
		((SeekBar) people.findViewById(R.id.seekBarNum)).setProgress(5);
		// PeopleNum's minimum is 6, so progress 5 gives 11.
		assertEquals("游戏人数：11", ((TextView) people.findViewById(R.id.textViewNnm)).getText().toString());
		people.findViewById(R.id.peopleNum).performClick();
		assertTrue(people.isFinishing());

		// A new Sharenyx1 built from PeopleNum's intent; the mode is chosen here, after the count.
		setup = Robolectric.buildActivity(Sharenyx1.class, shadowOf(people).getNextStartedActivity())
				.setup().get();
		((Spinner) setup.findViewById(R.id.spinnershar)).setSelection(1);
		setup.findViewById(R.id.buttonsryxjieshao).performClick();
		assertEquals(Functionsryx.class.getName(),
				shadowOf(setup).getNextStartedActivity().getComponent().getClassName());
		setup.findViewById(R.id.buttonentershasha1).performClick();
		Intent start = shadowOf(setup).getNextStartedActivity();
		// Both the count from PeopleNum and the spinner index must reach the game.
		assertEquals(11, start.getIntExtra("renshushar", 0));
		assertEquals(1, start.getIntExtra("leixing", -1));

		Sharenyx game = Robolectric.buildActivity(Sharenyx.class, start).setup().get();
		for (int p = 0; p < 11; p++) {
			// Each player takes two presses. The first must show textviewmoren1, and the second
			// the player's number and the card for that player's role in fenpei.
			game.button1.performClick();
			assertEquals(R.drawable.textviewmoren1, shownCard(game));
			game.button1.performClick();
			assertEquals("玩家：" + (p + 1), game.text1.getText().toString());
			assertEquals(CARDS[ROLES.indexOf(game.fenpei[p])], shownCard(game));
		}
		// Two more presses after the last player must bring up the full list of players with their
		// roles, and one more must end the game and start Sharenyx1.
		game.button1.performClick();
		game.button1.performClick();
		String list = game.text1.getText().toString();
		for (int p = 0; p < 11; p++)
			assertTrue(list.contains("玩家" + (p + 1) + ":" + game.fenpei[p] + "\n"));
		game.button1.performClick();
		assertTrue(game.isFinishing());
		assertEquals(Sharenyx1.class.getName(),
				shadowOf(game).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void rolesOfEachModeWhereItAddsRoles() {
		// mode, players, then the count of each role in ROLES' order
		int[][] cases = {
				{ 0, 7, 6, 0, 1, 0, 0, 0, 0, 0, 0, 0 },
				{ 0, 8, 3, 0, 1, 2, 0, 2, 0, 0, 0, 0 },
				{ 0, 11, 4, 0, 1, 3, 0, 3, 0, 0, 0, 0 },
				{ 0, 15, 6, 0, 1, 4, 0, 4, 0, 0, 0, 0 },
				{ 1, 8, 2, 1, 1, 2, 0, 2, 0, 0, 0, 0 },
				{ 1, 11, 4, 1, 1, 2, 0, 3, 0, 0, 0, 0 },
				{ 1, 15, 6, 1, 1, 3, 0, 4, 0, 0, 0, 0 },
				{ 2, 5, 4, 0, 1, 0, 0, 0, 0, 0, 0, 0 },
				{ 2, 6, 0, 1, 1, 1, 0, 2, 0, 0, 0, 1 },
				{ 2, 11, 3, 1, 1, 2, 0, 3, 0, 0, 0, 1 },
				{ 2, 15, 5, 1, 1, 3, 0, 4, 0, 0, 0, 1 },
				{ 3, 8, 1, 0, 1, 1, 1, 1, 1, 1, 1, 0 },
				{ 3, 11, 2, 0, 1, 2, 1, 2, 1, 1, 1, 0 },
				{ 3, 15, 4, 0, 1, 3, 1, 3, 1, 1, 1, 0 } };
		for (int[] c : cases) {
			Intent intent = new Intent().putExtra("leixing", c[0]).putExtra("renshushar", c[1]);
			Sharenyx game = Robolectric.buildActivity(Sharenyx.class, intent).setup().get();
			// Two extra slots hold the mode and the player count, so the whole row compares in one
			// assertion and the failure message names the case.
			int[] counts = new int[ROLES.size() + 2];
			counts[0] = c[0];
			counts[1] = c[1];
			// Example: mode 0 with 8 players must give 3 平民, 1 法官, 2 警察 and 2 杀手, which adds up to
			// the 8 players.
			for (int p = 0; p < c[1]; p++)
				counts[2 + ROLES.indexOf(game.fenpei[p])]++;
			assertEquals(Arrays.toString(c), Arrays.toString(counts));
		}
	}
}
