/*
 * Runs a razor screen on the shaver track and the soundEnabled flag. A touch down in its area sets
 * buttonState to 1 and starts the track, plus vibration when allowed. A later touch up stops them,
 * and a touch up on the bottom strip opens MainMenuScreen. present picks the razor2on or razor2off
 * image from buttonState, and pause and resume stop or restart output using shared Settings flags.
 */
package ca.pelravex.electricrazors;

import ca.pelravex.framework.Game;
import ca.pelravex.framework.Graphics;
import ca.pelravex.framework.Input.TouchEvent;
import ca.pelravex.framework.Screen;

import java.util.List;

public class Razor2 extends Screen {
	/**
	 * 0 means released and 1 means held; pause keeps it, so resume knows to restart output.
	 */
	int buttonState =0;
	public Razor2(Game game) {
		super(game);
	}

	@Override
	public void update(float deltaTime) {
		List<TouchEvent> touchEvents = game.getInput().getTouchEvents();
		game.getInput().getKeyEvents();
		
		int len = touchEvents.size();
		for(int i = 0; i < len; i++) {
			TouchEvent event = touchEvents.get(i);
			// touch down
			if(event.type == 0)
			{
			  // Touch down in the area lights the button, starts vibration when allowed, and
			  // starts shaver. A touch up in the same frame is still read.
			  if(inBounds(event,193,248,94,130)){
				buttonState = 1;
				if (Settings.allowVibration) {
					Settings.vibration =  true;
					if (Settings.vibration) {
						game.getInput().vibrate(20000);
					}
				}
				Settings.soundEnabled = true;
				if (Settings.soundEnabled) {
					Assets.shaver.play();
				}
				continue;
			  }				 
			}

			// touch up
			if(event.type == 1)
			{
			  // The strip takes x from 1 to 378 and y from 633 to 690; this path leaves
			  // buttonState and shaver as they are.
			  if(inBounds(event, 0, 632, 380, 60)){
				  game.setScreen(new MainMenuScreen(game));
				  if (Settings.buttonSound){
						Assets.ding.play(1);
					}
				  return;
			  }
			  // Any touch up while held releases the button, wherever it lands outside the strip;
			  // the return skips later events of this frame.
			  if(buttonState == 1){
				buttonState = 0;
				game.getInput().cancelVibrate();
				Settings.vibration = false;
				Settings.soundEnabled = false;
				Assets.shaver.stop();
				return;
			  }					 
			}
		}
		
	}

	private boolean inBounds(TouchEvent event, int x, int y, int width, int height) {
		if(event.x > x && event.x < x + width -1 &&
			event.y > y && event.y < y + height -1)
			return true;
		else
			return false;
	}

	@Override
	public void present(float deltaTime) {
		Graphics g = game.getGraphics();
		g.drawPixmap(Assets.razor2,0,0);
		// The image's top is at y 260 but the hit area starts at y 249, so touches just above the
		// drawn button still press it.
		if (buttonState == 0) {
			g.drawPixmap(Assets.razor2off,193,260);
		}
		else{
			g.drawPixmap(Assets.razor2on,193,260);	
		}	
	}

	@Override
	public void pause() {
	
		Settings.soundEnabled = false;
		Settings.vibration = false;
		game.getInput().cancelVibrate();
		Assets.shaver.stop();
	}

	@Override
	public void resume() {
		// A button still held when the app paused starts its track and vibration again.
		if (buttonState == 1) {
			if (Settings.allowVibration)
				game.getInput().vibrate(20000);
			Assets.shaver.play();
		}
	}

	@Override
	public void dispose() {
		
	}

}
