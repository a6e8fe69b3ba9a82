/*
 * A short loaded sound that plays at a volume from 0 to 1.
 */
package ca.pelravex.framework;

public interface Sound {
	public void play(float volume);
}
