package ca.pelravex.framework;

public interface Graphics {
	public static enum PixmapFormat {
		ARGB8888
	}

	/** Loads the image from the app's assets. */
	public Pixmap newPixmap(String fileName, PixmapFormat format);

	/** Draws the image into the frame buffer with its top left corner at x,y. */
	public void drawPixmap(Pixmap pixmap, int x, int y);
}
