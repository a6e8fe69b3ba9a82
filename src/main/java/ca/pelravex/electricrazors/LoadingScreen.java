/*
 * Does all its work in the first update call. It loads every Pixmap field of Assets, reads
 * Settings, creates the button sound and both looping tracks, then hands over to MainMenuScreen.
 * present, pause, resume and dispose have nothing to do.
 */
package ca.pelravex.electricrazors;

import ca.pelravex.framework.Game;
import ca.pelravex.framework.Graphics;
import ca.pelravex.framework.Graphics.PixmapFormat;
import ca.pelravex.framework.Screen;

public class LoadingScreen extends Screen {
	
	public LoadingScreen(Game game) {
		super(game);
	}

	@Override
	public void update(float deltaTime) {
		Graphics g = game.getGraphics();
	
		// Every image, JPEG and PNG alike, is requested as ARGB8888.
		Assets.mainpage = g.newPixmap("mainpage.jpg", PixmapFormat.ARGB8888);
		Assets.plainpage = g.newPixmap("plainpage.jpg", PixmapFormat.ARGB8888);
		Assets.razor1 = g.newPixmap("razor1.jpg", PixmapFormat.ARGB8888);
		Assets.razor2 = g.newPixmap("razor2.jpg", PixmapFormat.ARGB8888);
		Assets.razor3 = g.newPixmap("razor3.jpg", PixmapFormat.ARGB8888);
		Assets.razor4 = g.newPixmap("razor4.jpg", PixmapFormat.ARGB8888);
		Assets.hair1 = g.newPixmap("hair1.jpg", PixmapFormat.ARGB8888);
		Assets.hair2 = g.newPixmap("hair2.jpg", PixmapFormat.ARGB8888);
	
		Assets.razor1off = g.newPixmap("razor1off.png", PixmapFormat.ARGB8888);
		Assets.razor1on = g.newPixmap("razor1on.png", PixmapFormat.ARGB8888);
	
		Assets.razor2off = g.newPixmap("razor2off.png", PixmapFormat.ARGB8888);
		Assets.razor2on = g.newPixmap("razor2on.png", PixmapFormat.ARGB8888);
	
		Assets.razor3off = g.newPixmap("razor3off.png", PixmapFormat.ARGB8888);
	
	
		Assets.hair1off = g.newPixmap("hair1off.png", PixmapFormat.ARGB8888);
		Assets.hair1on = g.newPixmap("hair1on.png", PixmapFormat.ARGB8888);
	
		Assets.hair2off = g.newPixmap("hair2off.png", PixmapFormat.ARGB8888);
		Assets.hair2on = g.newPixmap("hair2on.png", PixmapFormat.ARGB8888);
		
		Assets.about = g.newPixmap("about.png", PixmapFormat.ARGB8888);
		
		Assets.hair1thumb = g.newPixmap("hair1thumb.jpg", PixmapFormat.ARGB8888);
		Assets.hair2thumb = g.newPixmap("hair2thumb.jpg", PixmapFormat.ARGB8888);
		Assets.razor1thumb = g.newPixmap("razor1thumb.jpg", PixmapFormat.ARGB8888);
		Assets.razor2thumb = g.newPixmap("razor2thumb.jpg", PixmapFormat.ARGB8888);
		Assets.razor3thumb = g.newPixmap("razor3thumb.jpg", PixmapFormat.ARGB8888);
		Assets.razor4thumb = g.newPixmap("razor4thumb.jpg", PixmapFormat.ARGB8888);
		
		
		Assets.soundoff = g.newPixmap("soundoff.png", PixmapFormat.ARGB8888);
		Assets.soundon = g.newPixmap("soundon.png", PixmapFormat.ARGB8888);
		
		Assets.vboff = g.newPixmap("vboff.png", PixmapFormat.ARGB8888);
		Assets.vbon = g.newPixmap("vbon.png", PixmapFormat.ARGB8888);
		
		// The saved flags decide below whether a track starts at once. With no file the defaults stay.
		Settings.load(game.getFileIO());
		
		// The screens play this once on leaving when buttonSound is true.
		Assets.ding =game.getAudio().newSound("ding.ogg");
		
		// Each track loops at half volume, and a flag loaded as true starts its track before the
		// menu appears.
		Assets.shaver = game.getAudio().newMusic("shaver.ogg");
		Assets.shaver.setLooping(true);
		Assets.shaver.setVolume(0.5f);
		if (Settings.soundEnabled)
			Assets.shaver.play();		
		
		Assets.shaver1 = game.getAudio().newMusic("shaver1.ogg");
		Assets.shaver1.setLooping(true);
		Assets.shaver1.setVolume(0.5f);
		if (Settings.soundEnabled1)
			Assets.shaver1.play();	
		
		// This comes last because the following screens read Assets fields, which stay null until
		// set above.
		game.setScreen(new MainMenuScreen(game));
	}

	@Override
	public void present(float deltaTime) {
		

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
