/*
 * Robolectric test of Damaox. Ten presses of the picture button must each show a line of the yuju
 * text file, read straight from the source tree. The title text must open Functionmaoxin with the
 * screen still open, and the back button must finish it and open MainActivity.
 */
package com.fennedex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DamaoxTest {

	@Test
	public void daresFromTheFile() throws Exception {
		// Read by a relative path, so the test has to run with the module directory as its working
		// directory.
		List<String> dares = Files.readAllLines(Paths.get("src/main/res/drawable/yuju.txt"),
				StandardCharsets.UTF_8);
		Damaox game = Robolectric.setupActivity(Damaox.class);
		TextView shown = (TextView) game.findViewById(R.id.textVshowmaox);
		for (int click = 0; click < 10; click++) {
			game.findViewById(R.id.imageButtondamaox).performClick();
			assertTrue(dares.contains(shown.getText().toString()));
		}

		game.findViewById(R.id.textViewjisaomaoxian).performClick();
		assertFalse(game.isFinishing());
		assertEquals(Functionmaoxin.class.getName(),
				shadowOf(game).getNextStartedActivity().getComponent().getClassName());
		game.findViewById(R.id.imageButtonmaoxfanh).performClick();
		assertTrue(game.isFinishing());
		assertEquals(MainActivity.class.getName(),
				shadowOf(game).getNextStartedActivity().getComponent().getClassName());
	}
}
