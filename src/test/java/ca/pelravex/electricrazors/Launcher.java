package ca.pelravex.electricrazors;

import ca.pelravex.framework.impl.GameProbe;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Starts the app as Android would, with Robolectric as the phone, and prints the screen shown. */
@RunWith(RobolectricTestRunner.class)
public class Launcher {
	@Test
	public void start() {
		// Stands in for the phone's decoder: every track lasts a second.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		ElectricRazors game = Robolectric.buildActivity(ElectricRazors.class).setup().get();
		GameProbe.frames(500);
		System.out.println("Showing: " + GameProbe.screen(game).getClass().getSimpleName());
	}
}
