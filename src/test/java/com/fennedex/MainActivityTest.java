/*
 * Checks that each main menu button starts its screen, and that the four game buttons close the
 * menu while the introduction keeps it. Also checks that the introduction page, built from the
 * menu's own intent, shows the expected text and stays open.
 */
package com.fennedex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/** Clicks view id on a new menu and returns the screen it starts. */
	static Intent click(int id, boolean menuStays) {
		// A fresh menu for every click, so one click's finish cannot affect the next check.
		MainActivity menu = Robolectric.setupActivity(MainActivity.class);
		menu.findViewById(id).performClick();
		// menuStays is true exactly when the Jump was built with finish false.
		assertEquals(menuStays, !menu.isFinishing());
		return shadowOf(menu).getNextStartedActivity();
	}

	@Test
	public void buttonsOpenEachScreen() {
		assertEquals(Sswd0.class.getName(), click(R.id.imageButtonmainsswd, false).getComponent().getClassName());
		assertEquals(Sharenyx1.class.getName(), click(R.id.imageButtonsryx, false).getComponent().getClassName());
		assertEquals(Damaox.class.getName(), click(R.id.imageButton6, false).getComponent().getClassName());
		assertEquals(Posew0.class.getName(), click(R.id.imageButtonposew, false).getComponent().getClassName());

		Intent function = click(R.id.imageButtonfunctionjiesh, true);
		// Built from the intent the menu sent, so the page gets the same extras as a real launch.
		Activity page = Robolectric.buildActivity(Function.class, function).setup().get();
		String text = ((TextView) page.findViewById(R.id.textView1)).getText().toString();
		assertTrue(text.startsWith("好好玩，就不要再看功能介绍了，亲！"));
		assertTrue(text.contains("pose王:nice"));
		assertFalse(page.isFinishing());
	}
}
