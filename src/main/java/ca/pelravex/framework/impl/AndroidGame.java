/*
 * Hosts the screen loop: onCreate builds the frame buffer and the graphics, file, audio and input
 * services around it, then takes the subclass's start screen. onResume arms a Choreographer
 * callback, doFrame reposts it after each frame, and onPause removes it, so frames run only while
 * resumed. Screens share the one frame buffer and never draw to the view directly.
 */
package ca.pelravex.framework.impl;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.Choreographer;
import android.view.View;

import ca.pelravex.framework.Audio;
import ca.pelravex.framework.FileIO;
import ca.pelravex.framework.Game;
import ca.pelravex.framework.Graphics;
import ca.pelravex.framework.Input;
import ca.pelravex.framework.Screen;

/**
 * Runs the current screen on the main thread: each frame calls update, then present, then shows
 * the 480 by 800 frame buffer scaled to the window.
 */
public abstract class AndroidGame extends Activity implements Game, Choreographer.FrameCallback {
	Bitmap frameBuffer;
	View renderView;
	Graphics graphics;
	Audio audio;
	Input input;
	FileIO fileIO;
	Screen screen;
	long lastFrameTime;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		frameBuffer = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
		renderView = new View(this) {
			Rect bounds = new Rect();

			@Override
			protected void onDraw(Canvas canvas) {
				getDrawingRect(bounds);
				// A null source rect stretches the whole buffer over the view: a 1080 by 1920 view
				// scales it 2.25 by 2.4.
				canvas.drawBitmap(frameBuffer, null, bounds, null);
			}
		};
		graphics = new AndroidGraphics(getAssets(), frameBuffer);
		fileIO = new AndroidFileIO(this);
		audio = new AndroidAudio(this);
		input = new AndroidInput(this, renderView, frameBuffer.getWidth(), frameBuffer.getHeight());
		// Must be set before onResume, which calls screen.resume.
		screen = getStartScreen();
		setContentView(renderView);
	}

	@Override
	public void onResume() {
		super.onResume();
		screen.resume();
		// Reset so the first delta after a pause leaves out the paused time.
		lastFrameTime = System.nanoTime();
		Choreographer.getInstance().postFrameCallback(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		Choreographer.getInstance().removeFrameCallback(this);
		screen.pause();
		// Only a finishing activity disposes its screen; a backgrounded one keeps it for onResume.
		if (isFinishing())
			screen.dispose();
	}

	@Override
	public void doFrame(long frameTimeNanos) {
		// Nanoseconds to seconds: frames 16,000,000 ns apart give 0.016.
		float deltaTime = (frameTimeNanos - lastFrameTime) / 1000000000.0f;
		lastFrameTime = frameTimeNanos;
		screen.update(deltaTime);
		screen.present(deltaTime);
		renderView.invalidate();
		// Posted with a delay: a callback that reposts itself at once never lets the looper idle.
		Choreographer.getInstance().postFrameCallbackDelayed(this, 16);
	}

	@Override
	public Input getInput() {
		return input;
	}

	@Override
	public FileIO getFileIO() {
		return fileIO;
	}

	@Override
	public Graphics getGraphics() {
		return graphics;
	}

	@Override
	public Audio getAudio() {
		return audio;
	}

	@Override
	public void setScreen(Screen screen) {
		this.screen.pause();
		this.screen.dispose();
		// The new screen is resumed before it becomes current; the old one is disposed, so callers
		// must not use it after this returns.
		screen.resume();
		this.screen = screen;
	}
}
