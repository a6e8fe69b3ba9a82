package ca.pelravex.framework;

public interface Audio {
	/** Loads a long track from the app's assets. */
	public Music newMusic(String fileName);

	/** Loads a short sound from the app's assets. */
	public Sound newSound(String fileName);
}
