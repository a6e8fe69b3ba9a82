/*
 * Runs a razor screen on the shaver1 track and the soundEnabled1 flag. A touch down in a 160 by
 * 160 area sets buttonState to 1 and starts the track, plus vibration when allowed. A later touch
 * up stops them, and a touch up on the bottom strip opens MainMenuScreen. present moves a single
 * image according to buttonState, and pause and resume stop or restart output using shared
 * Settings flags.
 */
package ca.pelravex.electricrazors;

import ca.pelravex.framework.Game;
import ca.pelravex.framework.Graphics;
import ca.pelravex.framework.Input.TouchEvent;
import ca.pelravex.framework.Screen;

import java.util.List;

public class Razor3 extends Screen {
	/**
	 * 0 means released and 1 means held; pause keeps it, so resume knows to restart output.
	 */
	int buttonState =0;
	public Razor3(Game game) {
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
		  	  // Touch down in the area sets the pressed state, starts vibration when allowed, and
		  	  // starts shaver1. A touch up in the same frame is still read.
		  	  if(inBounds(event,160,340,160,160)){
			  	buttonState = 1;
			  	if (Settings.allowVibration) {
			  		Settings.vibration =  true;
			  		if (Settings.vibration) {
			  			game.getInput().vibrate(20000);
			  		}
			  	}
			  	Settings.soundEnabled1 = true;
			  	if (Settings.soundEnabled1) {
			  		Assets.shaver1.play();
			  	}	
			  	continue;
		  	  }					  			
			}
		  // touch up
		  if(event.type == 1)
			{
			  // The strip takes x from 1 to 378 and y from 633 to 690; this path leaves
			  // buttonState and shaver1 as they are.
			  if(inBounds(event, 0, 632, 380, 60)){
				  game.setScreen(new MainMenuScreen(game));
				  if (Settings.buttonSound){
						Assets.ding.play(1);
					}
				  return;
			  }
			  // Any touch up while held releases it, wherever it lands outside the strip; the
			  // return skips later events of this frame.
			  if(buttonState == 1){
				buttonState = 0;
				game.getInput().cancelVibrate();
				Settings.vibration = false;
				Settings.soundEnabled1 = false;
				Assets.shaver1.stop();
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
		g.drawPixmap(Assets.razor3,0,0);
		
		// Both states draw razor3off; while held it sits 28 pixels higher, at y 368 instead of
		// 396.
		if (buttonState == 0) {
			g.drawPixmap(Assets.razor3off,200,396);
		}
		else{
			g.drawPixmap(Assets.razor3off,200,368);	
		}		
	}

	@Override
	public void pause() {
		Settings.soundEnabled1 = false;
		Settings.vibration = false;
		game.getInput().cancelVibrate();
		Assets.shaver1.stop();
	}

	@Override
	public void resume() {
		// A button still held when the app paused starts its track and vibration again.
		if (buttonState == 1) {
			if (Settings.allowVibration)
				game.getInput().vibrate(20000);
			Assets.shaver1.play();
		}
	}

	@Override
	public void dispose() {
		
	}

}
