/*
 * Buffers input for the frame loop: the listeners append to two lists, and each get call returns
 * the whole list and swaps in a new one, so every event reaches one reader once. Touch positions
 * are scaled from view pixels to the frame buffer size given at construction. Listeners and the
 * Choreographer frames both run on the main thread, so the swap needs no lock.
 */
package ca.pelravex.framework.impl;

import android.content.Context;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import ca.pelravex.framework.Input;

/** Collects the view's touches, scaled to the frame buffer, and key presses between two reads. */
public class AndroidInput implements Input, View.OnTouchListener, View.OnKeyListener {
	Vibrator vibrator;
	int width, height;
	List<TouchEvent> touchEvents = new ArrayList<TouchEvent>();
	List<KeyEvent> keyEvents = new ArrayList<KeyEvent>();

	public AndroidInput(Context context, View view, int width, int height) {
		vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
		this.width = width;
		this.height = height;
		view.setOnTouchListener(this);
		view.setOnKeyListener(this);
		// The view must hold focus for the key listener to receive key events.
		view.setFocusableInTouchMode(true);
		view.requestFocus();
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		// ACTION_DOWN is 0 and ACTION_UP is 1, the types the screens test.
		int action = event.getActionMasked();
		// Moves and extra fingers are dropped, so a screen sees only the first finger's down and
		// up.
		if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP) {
			TouchEvent touchEvent = new TouchEvent();
			touchEvent.type = action;
			// A touch at 540 in a 1080 wide view gives 540 * 480 / 1080 = 240; the cast truncates.
			touchEvent.x = (int) (event.getX() * width / view.getWidth());
			touchEvent.y = (int) (event.getY() * height / view.getHeight());
			touchEvents.add(touchEvent);
		}
		// Consuming the down keeps the later up coming to this listener.
		return true;
	}

	@Override
	public boolean onKey(View view, int keyCode, android.view.KeyEvent event) {
		KeyEvent keyEvent = new KeyEvent();
		keyEvent.type = event.getAction();
		keyEvent.keyCode = keyCode;
		keyEvents.add(keyEvent);
		// Not consumed, so Back still leaves the activity.
		return false;
	}

	@Override
	public List<TouchEvent> getTouchEvents() {
		List<TouchEvent> events = touchEvents;
		touchEvents = new ArrayList<TouchEvent>();
		return events;
	}

	@Override
	public List<KeyEvent> getKeyEvents() {
		List<KeyEvent> events = keyEvents;
		keyEvents = new ArrayList<KeyEvent>();
		return events;
	}

	@Override
	public void vibrate(long milliseconds) {
		vibrator.vibrate(milliseconds);
	}

	@Override
	public void cancelVibrate() {
		vibrator.cancel();
	}
}
