/*
 * Draws into the frame buffer through a Canvas bound to it once, so each drawPixmap lands in the
 * bitmap the activity later shows. Images decode from assets as ARGB_8888 whatever format is
 * asked, and come back wrapped in AndroidPixmap.
 */
package ca.pelravex.framework.impl;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;

import java.io.IOException;
import java.io.InputStream;

import ca.pelravex.framework.Graphics;
import ca.pelravex.framework.Pixmap;

public class AndroidGraphics implements Graphics {
	AssetManager assets;
	Canvas canvas;

	public AndroidGraphics(AssetManager assets, Bitmap frameBuffer) {
		this.assets = assets;
		this.canvas = new Canvas(frameBuffer);
	}

	@Override
	public Pixmap newPixmap(String fileName, PixmapFormat format) {
		// ARGB8888 is the only format.
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inPreferredConfig = Bitmap.Config.ARGB_8888;
		try (InputStream in = assets.open(fileName)) {
			return new AndroidPixmap(BitmapFactory.decodeStream(in, null, options));
		} catch (IOException e) {
			throw new RuntimeException("Couldn't load bitmap '" + fileName + "'", e);
		}
	}

	@Override
	public void drawPixmap(Pixmap pixmap, int x, int y) {
		// Any Pixmap passed in must be an AndroidPixmap, as newPixmap returns.
		canvas.drawBitmap(((AndroidPixmap) pixmap).bitmap, x, y, null);
	}
}
