package ca.pelravex.framework;

import java.util.List;

public interface Input {
	public static class KeyEvent {
		public int type;
		public int keyCode;
	}

	/** type is 0 for a touch down and 1 for a touch up; x and y are in frame buffer pixels. */
	public static class TouchEvent {
		public int type;
		public int x, y;
	}

	/** The key events since the last call. */
	public List<KeyEvent> getKeyEvents();

	/** The touch events since the last call. */
	public List<TouchEvent> getTouchEvents();

	public void vibrate(long milliseconds);

	public void cancelVibrate();
}
