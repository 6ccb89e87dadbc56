/*
 * Robolectric tests of sswd1. One runs a 7-player round from the Sswd0 setup through each player's
 * reveal to the answer list and back to the menu. The other deals many rounds for several player
 * counts and checks how many odd cards come out.
 */
package com.fennedex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SswdTest {

	/**
	 * Starts sswd1 directly with players under "renshu", skipping setup.
	 */
	static sswd1 deal(int players) {
		Intent intent = new Intent().putExtra("renshu", players);
		return Robolectric.buildActivity(sswd1.class, intent).setup().get();
	}

	static String text(sswd1 game, int id) {
		return ((TextView) game.findViewById(id)).getText().toString();
	}

	@Test
	public void roundFromSetupToMenu() {
		Sswd0 setup = Robolectric.setupActivity(Sswd0.class);
		((SeekBar) setup.findViewById(R.id.seekBarsswd)).setProgress(3);
		assertEquals("游戏人数：7", ((TextView) setup.findViewById(R.id.textViewsswdrens)).getText().toString());
		setup.findViewById(R.id.buttonsswdjieshao).performClick();
		assertEquals(Functionsswd.class.getName(),
				shadowOf(setup).getNextStartedActivity().getComponent().getClassName());
		setup.findViewById(R.id.buttonstartsswd).performClick();
		assertTrue(setup.isFinishing());
		Intent start = shadowOf(setup).getNextStartedActivity();
		assertEquals(sswd1.class.getName(), start.getComponent().getClassName());

		sswd1 game = Robolectric.buildActivity(sswd1.class, start).setup().get();
		assertEquals(7, game.num);
		// danci[1] is the word most players get; any other card counts as odd.
		String common = game.danci[1];
		int odd = 0;
		for (int p = 1; p <= 7; p++) {
			game.button1.performClick();
			assertEquals("玩家：" + p, text(game, R.id.textViewjuese));
			assertEquals("请准备看牌：", text(game, R.id.textViewshowdanci));
			game.button1.performClick();
			// Drops the fixed prefix so only the card remains.
			String card = text(game, R.id.textViewshowdanci).substring("您分配的卡牌是：".length());
			if (!card.equals(common))
				odd++;
		}
		// 7 players must hold exactly 2 odd cards.
		assertEquals(2, odd);
		game.button1.performClick();
		// Two more presses after the last player set the button to "揭晓答案". The next press shows
		// every player's card, and the one after finishes the game and opens MainActivity.
		game.button1.performClick();
		assertEquals("揭晓答案", game.button1.getText().toString());
		game.button1.performClick();
		String list = text(game, R.id.textViewshowdanci);
		for (int p = 1; p <= 7; p++)
			assertTrue(list.contains("玩家" + p + ":" + game.fenpei[p - 1]));
		game.button1.performClick();
		assertTrue(game.isFinishing());
		assertEquals(MainActivity.class.getName(),
				shadowOf(game).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void spiesAndBlanksInEachBranch() {
		// players, spy words and blanks together, the fewest spy words, the fewest blanks
		int[][] cases = { { 5, 1, 0, 0 }, { 7, 2, 1, 0 }, { 9, 3, 2, 1 }, { 16, 5, 2, 2 } };
		for (int[] c : cases) {
			// Twenty deals per count, because only the total is fixed and the split is checked
			// only against its minimums.
			for (int round = 0; round < 20; round++) {
				sswd1 game = deal(c[0]);
				int spies = 0, blanks = 0;
				for (int p = 0; p < c[0]; p++) {
					if (game.fenpei[p].equals(game.danci[0]))
						spies++;
					else if (game.fenpei[p].equals("白板"))
						blanks++;
					else
						assertEquals(game.danci[1], game.fenpei[p]);
				}
				assertEquals("players " + c[0], c[1], spies + blanks);
				// Example: 9 players need 3 odd cards with at least 2 spy words and 1 blank, so
				// the split must be 2 and 1. 16 players allow 3 and 2 or 2 and 3.
				assertTrue("players " + c[0], spies >= c[2] && blanks >= c[3]);
			}
		}
	}
}
