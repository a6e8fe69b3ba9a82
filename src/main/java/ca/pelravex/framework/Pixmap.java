package ca.pelravex.framework;

/** An image loaded by Graphics.newPixmap. */
public interface Pixmap {
}
