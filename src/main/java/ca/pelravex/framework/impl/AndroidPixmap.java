/*
 * Holds a decoded bitmap that AndroidGraphics draws into the frame buffer.
 */
package ca.pelravex.framework.impl;

import android.graphics.Bitmap;

import ca.pelravex.framework.Pixmap;

public class AndroidPixmap implements Pixmap {
	final Bitmap bitmap;

	public AndroidPixmap(Bitmap bitmap) {
		this.bitmap = bitmap;
	}
}
