/*
 * Drives the real activity under Robolectric: GameProbe dispatches touches to the game's view and
 * idles the main looper so the Choreographer frames handle them, then each test checks the current
 * screen, the static settings, the saved file, the vibrator and track state. Every test starts
 * from a new launch with both settings on and the ding replaced by a counter. Rows of SHAVERS
 * match SCREENS by index, and their last column picks which track the shaver's button should
 * start.
 */
package ca.pelravex.electricrazors;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Vibrator;
import android.view.KeyEvent;

import java.lang.reflect.Field;

import ca.pelravex.framework.Music;
import ca.pelravex.framework.Pixmap;
import ca.pelravex.framework.Screen;
import ca.pelravex.framework.impl.AndroidPixmap;
import ca.pelravex.framework.impl.GameProbe;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowVibrator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The jobs, each through the app as Android starts it. Coordinates are in the 480 by 800 frame. */
@RunWith(RobolectricTestRunner.class)
public class ElectricRazorsTest {
	/**
	 * Same values as MotionEvent's ACTION_DOWN and ACTION_UP, which GameProbe passes straight
	 * through.
	 */
	static final int DOWN = 0, UP = 1;
	// thumbnail x, y, button x, y, 1 for the shaver1 track
	static final int[][] SHAVERS = { { 100, 180, 240, 330, 0 }, { 240, 180, 239, 365, 1 },
			{ 380, 180, 240, 285, 1 }, { 100, 340, 240, 313, 0 }, { 240, 340, 240, 420, 1 },
			{ 380, 340, 240, 420, 0 } };
	/**
	 * Same order as the thumbnails: row 0 touches 100,180, inside the 40,120 thumbnail, which
	 * opens Hair1.
	 */
	static final Class<?>[] SCREENS = { Hair1.class, Hair2.class, Razor1.class, Razor2.class,
			Razor3.class, Razor4.class };

	ActivityController<ElectricRazors> controller;
	ElectricRazors game;
	ShadowVibrator vibrator;
	int dings;

	@Before
	public void start() {
		// Static settings outlive a test in the same JVM, so each test resets them before the app
		// starts.
		Settings.buttonSound = true;
		Settings.allowVibration = true;
		game = launch().get();
		vibrator = shadowOf((Vibrator) game.getSystemService(Context.VIBRATOR_SERVICE));
		// Assigned after launch, so from then on screens play this counter instead of the sound.
		Assets.ding = volume -> dings++;
	}

	ActivityController<ElectricRazors> launch() {
		// Stands in for the phone's decoder.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		// setup runs the activity through create, start and resume; idling 100 ms then lets
		// several frames run.
		controller = Robolectric.buildActivity(ElectricRazors.class).setup();
		GameProbe.frames(100);
		return controller;
	}

	Screen screen() {
		return GameProbe.screen(game);
	}

	/**
	 * Same size as the buttons, so a pixel inside a button shows whether this image was drawn
	 * there.
	 */
	static Pixmap red() {
		Bitmap bitmap = Bitmap.createBitmap(80, 80, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(Color.RED);
		return new AndroidPixmap(bitmap);
	}

	@Test
	public void startLoadsEveryAssetAndShowsTheMenu() throws Exception {
		// Any public Assets field left null after start fails, naming the field.
		for (Field field : Assets.class.getFields())
			assertNotNull(field.getName(), field.get(null));
		assertTrue(screen() instanceof MainMenuScreen);
		assertTrue(Settings.buttonSound && Settings.allowVibration);
	}

	@Test
	public void thumbnailsOpenTheirShavers() {
		for (int i = 0; i < SHAVERS.length; i++) {
			GameProbe.touch(game, UP, SHAVERS[i][0], SHAVERS[i][1]);
			assertEquals(SCREENS[i], screen().getClass());
			// 100,660 goes back to the menu before the next row.
			GameProbe.touch(game, UP, 100, 660);
		}
	}

	@Test
	public void holdingAButtonPlaysItsTrackAndVibrates() throws Exception {
		for (int[] shaver : SHAVERS) {
			GameProbe.touch(game, UP, shaver[0], shaver[1]);
			// Each shaver screen declares buttonState; 1 means held and 0 released.
			Field pressed = screen().getClass().getDeclaredField("buttonState");
			Music track = shaver[4] == 1 ? Assets.shaver1 : Assets.shaver;
			GameProbe.touch(game, DOWN, shaver[2], shaver[3]);
			assertEquals(1, pressed.getInt(screen()));
			assertTrue(GameProbe.playing(track));
			assertTrue(vibrator.isVibrating());
			assertEquals(20000, vibrator.getMilliseconds());
			GameProbe.touch(game, UP, shaver[2], shaver[3]);
			assertEquals(0, pressed.getInt(screen()));
			assertFalse(GameProbe.playing(track));
			assertFalse(vibrator.isVibrating());
			// Lifted off the button, or in the same frame as the press, it stops as well.
			GameProbe.touch(game, DOWN, shaver[2], shaver[3]);
			GameProbe.touch(game, UP, 20, 20);
			assertFalse(GameProbe.playing(track) || vibrator.isVibrating());
			// send queues the down with no frame, so down and up reach one update together.
			GameProbe.send(game, DOWN, shaver[2], shaver[3]);
			GameProbe.touch(game, UP, shaver[2], shaver[3]);
			assertEquals(0, pressed.getInt(screen()));
			assertFalse(GameProbe.playing(track) || vibrator.isVibrating());
			GameProbe.touch(game, UP, 100, 660);
		}
	}

	@Test
	public void bottomStripGoesBackWithTheDing() {
		GameProbe.touch(game, UP, 100, 180);
		// Counted from here, so only the back touch's ding counts.
		dings = 0;
		GameProbe.touch(game, UP, 100, 660);
		assertTrue(screen() instanceof MainMenuScreen);
		assertEquals(1, dings);
	}

	@Test
	public void soundButtonFlipsShowsAndSavesButtonSound() {
		Assets.soundoff = red();
		// 80,500 lies in the sound button at 40,460, and the frames after it repaint that spot
		// with the red soundoff.
		GameProbe.touch(game, UP, 80, 500);
		assertFalse(Settings.buttonSound);
		assertEquals(Color.RED, GameProbe.pixel(game, 80, 500));
		// No ding: the sound was switched off before ding checked it.
		assertEquals(0, dings);
		Settings.buttonSound = true;
		// Loading after forcing true shows the false came from the saved file.
		Settings.load(game.getFileIO());
		assertFalse(Settings.buttonSound);
	}

	@Test
	public void vibrationButtonFlipsShowsAndSavesAllowVibration() {
		Assets.vboff = red();
		GameProbe.touch(game, UP, 400, 500);
		assertFalse(Settings.allowVibration);
		assertEquals(Color.RED, GameProbe.pixel(game, 400, 500));
		Settings.allowVibration = true;
		Settings.load(game.getFileIO());
		assertFalse(Settings.allowVibration);
		GameProbe.touch(game, UP, 100, 180);
		// 240,330 is Hair1's button; with vibration off, holding it must not vibrate.
		GameProbe.touch(game, DOWN, 240, 330);
		assertFalse(vibrator.isVibrating());
	}

	@Test
	public void aboutPageOpensAndClosesOnTheBottomStrip() {
		// 240,500 lies in the about button at 200,460.
		GameProbe.touch(game, UP, 240, 500);
		assertTrue(((MainMenuScreen) screen()).about);
		// While it shows, the thumbnails under it don't open.
		GameProbe.touch(game, UP, 100, 180);
		assertTrue(screen() instanceof MainMenuScreen);
		GameProbe.touch(game, UP, 100, 660);
		assertFalse(((MainMenuScreen) screen()).about);
	}

	@Test
	public void savedSettingsAreReadAtTheNextStart() {
		GameProbe.touch(game, UP, 80, 500);
		Settings.buttonSound = true;
		// A second activity starts with buttonSound forced true, so its false must be read from
		// the file.
		launch();
		assertFalse(Settings.buttonSound);
		assertTrue(Settings.allowVibration);
	}

	@Test
	public void pauseClearsTheFlagsAndStopsAHeldButtonUntilResume() {
		for (int[] shaver : SHAVERS) {
			Music track = shaver[4] == 1 ? Assets.shaver1 : Assets.shaver;
			GameProbe.touch(game, UP, shaver[0], shaver[1]);
			GameProbe.touch(game, DOWN, shaver[2], shaver[3]);
			assertTrue((Settings.soundEnabled || Settings.soundEnabled1) && Settings.vibration);
			// Pausing the activity pauses the shaver screen while its button is still held.
			controller.pause();
			assertFalse(Settings.soundEnabled || Settings.soundEnabled1 || Settings.vibration);
			assertFalse(GameProbe.playing(track) || vibrator.isVibrating());
			controller.resume();
			// After resume, the held button's track and vibration must run again.
			assertTrue(GameProbe.playing(track) && vibrator.isVibrating());
			// Still held, the finger lifts on the bottom strip.
			GameProbe.touch(game, UP, 100, 660);
			assertTrue(screen() instanceof MainMenuScreen);
			assertFalse(GameProbe.playing(track) || vibrator.isVibrating());
		}
	}

	@Test
	public void backKeyIsNotSwallowed() {
		// Both key edges are sent; the activity's back handling acts on the up, which the input
		// listener leaves unconsumed.
		game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertTrue(game.isFinishing());
	}
}
