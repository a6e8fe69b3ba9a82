/*
 * Handles the menu's touch-ups in update and draws the matching state in present. The about flag
 * splits both: while it is set, update listens only for the close strip, and present draws the
 * about page alone. A thumbnail hit hands control to setScreen and ends the update; the other
 * buttons change state and let the loop go on.
 */
package ca.pelravex.electricrazors;

import ca.pelravex.framework.Game;
import ca.pelravex.framework.Graphics;
import ca.pelravex.framework.Input.TouchEvent;
import ca.pelravex.framework.Screen;

import java.util.List;

/**
 * Six thumbnails open the shaver screens; the buttons at y 460 switch button sound, show the about
 * page and switch vibration. Each switch is saved at once.
 */
public class MainMenuScreen extends Screen {
	/**
	 * Shared by update and present, so a touch that sets it changes what the next present draws.
	 */
	boolean about = false;
	public MainMenuScreen(Game game) {
		super(game);
	}

	@Override
	public void update(float deltaTime) {
		List<TouchEvent> touchEvents = game.getInput().getTouchEvents();
		// Read and dropped so key events don't pile up in the input's list while this screen
		// ignores them.
		game.getInput().getKeyEvents();
		
		int len = touchEvents.size();
		for(int i = 0; i < len; i++) {
			TouchEvent event = touchEvents.get(i);
			// touch up
			if(event.type != 1)
				continue;
			if(about){
				// The bottom strip (0,632, 380 by 60) closes the about page.
				if(inBounds(event, 0, 632, 380, 60)){
					about = false;
					ding();
				}
				continue;
			}
			Screen next = null;
			if(inBounds(event,40,120,120,120))
				next = new Hair1(game);
			if(inBounds(event,180,120,120,120))
				next = new Hair2(game);
			if(inBounds(event,320,120,120,120))
				next = new Razor1(game);
			if(inBounds(event,40,280,120,120))
				next = new Razor2(game);
			if(inBounds(event,180,280,120,120))
				next = new Razor3(game);
			if(inBounds(event,320,280,120,120))
				next = new Razor4(game);
			if(next != null){
				game.setScreen(next);
				ding();
				// setScreen has paused and disposed this screen, so events left in this batch are
				// not handled here.
				return;
			}
			if(inBounds(event,40,460,80,80)){
				// Flipped before ding, so turning sound off is silent and turning it on dings.
				Settings.buttonSound = !Settings.buttonSound;
				Settings.save(game.getFileIO());
				ding();
			}
			if(inBounds(event,360,460,80,80)){
				Settings.allowVibration = !Settings.allowVibration;
				Settings.save(game.getFileIO());
				ding();
			}
			if(inBounds(event,200,460,80,80)){
				about = true;
				ding();
			}
		}
	}

	private void ding() {
		if (Settings.buttonSound){
			Assets.ding.play(1);
		}
	}

	/**
	 * Comparisons are strict, as on the shaver screens.
	 */
	private boolean inBounds(TouchEvent event, int x, int y, int width, int height) {
		// For x 40 and width 120, event x from 41 to 158 passes, while 40 and 159 fail.
		if(event.x > x && event.x < x + width -1 &&
			event.y > y && event.y < y + height -1)
			return true;
		else
			return false;
	}

	@Override
	public void present(float deltaTime) {
		Graphics g = game.getGraphics();
		if (about) {
			g.drawPixmap(Assets.plainpage,0,0);
			g.drawPixmap(Assets.about,0,0);
			return;
		}
		g.drawPixmap(Assets.mainpage,0,0);
		g.drawPixmap(Assets.hair1thumb,40,120);
		g.drawPixmap(Assets.hair2thumb,180,120);
		g.drawPixmap(Assets.razor1thumb,320,120);
		g.drawPixmap(Assets.razor2thumb,40,280);
		g.drawPixmap(Assets.razor3thumb,180,280);
		g.drawPixmap(Assets.razor4thumb,320,280);
		g.drawPixmap(Settings.buttonSound ? Assets.soundon : Assets.soundoff,40,460);
		g.drawPixmap(Settings.allowVibration ? Assets.vbon : Assets.vboff,360,460);
	}

	@Override
	public void pause() {
		
	}

	@Override
	public void resume() {
		
	}

	@Override
	public void dispose() {
		
	}

}
