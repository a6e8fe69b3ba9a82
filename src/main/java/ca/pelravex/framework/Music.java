/*
 * Controls one loaded long track: playback, looping and volume.
 */
package ca.pelravex.framework;

public interface Music {
	public void play();

	public void stop();

	public void setLooping(boolean looping);

	public void setVolume(float volume);
}
