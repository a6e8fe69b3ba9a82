package ca.pelravex.framework.impl;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import java.time.Duration;

import ca.pelravex.framework.Music;
import ca.pelravex.framework.Screen;

import static org.robolectric.Shadows.shadowOf;

/** Lets the tests touch the game's view and see what the framework keeps to itself. */
public class GameProbe {
	public static Screen screen(AndroidGame game) {
		return game.screen;
	}

	public static boolean playing(Music music) {
		return ((AndroidMusic) music).mediaPlayer.isPlaying();
	}

	/** A touch down (0) or up (1) at frame buffer coordinates, then a few frames. */
	public static void touch(AndroidGame game, int action, int x, int y) {
		send(game, action, x, y);
		frames(100);
	}

	/** The same touch with no frame after it, so the next one comes in the same frame. */
	public static void send(AndroidGame game, int action, int x, int y) {
		long now = SystemClock.uptimeMillis();
		float scaleX = game.renderView.getWidth() / 480f, scaleY = game.renderView.getHeight() / 800f;
		MotionEvent event = MotionEvent.obtain(now, now, action, (x + 0.5f) * scaleX, (y + 0.5f) * scaleY, 0);
		game.renderView.dispatchTouchEvent(event);
		event.recycle();
	}

	public static void frames(int milliseconds) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(milliseconds));
	}

	public static int pixel(AndroidGame game, int x, int y) {
		return game.frameBuffer.getPixel(x, y);
	}
}
