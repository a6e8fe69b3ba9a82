/*
 * Plays one track with its own MediaPlayer, prepared from the asset's byte range at construction.
 * The prepared flag follows the player: stop clears it and play prepares again, so play after stop
 * starts anew, and play while already playing returns without change.
 */
package ca.pelravex.framework.impl;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import java.io.IOException;

import ca.pelravex.framework.Music;

public class AndroidMusic implements Music {
	MediaPlayer mediaPlayer;
	boolean prepared;

	public AndroidMusic(AssetFileDescriptor descriptor) throws IOException {
		mediaPlayer = new MediaPlayer();
		// Offset and length pick the asset's bytes out of the descriptor's file.
		mediaPlayer.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(),
				descriptor.getLength());
		mediaPlayer.prepare();
		prepared = true;
	}

	@Override
	public void play() {
		if (mediaPlayer.isPlaying())
			return;
		try {
			// A stopped player must be prepared again before it starts.
			if (!prepared) {
				mediaPlayer.prepare();
				prepared = true;
			}
			mediaPlayer.start();
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	public void stop() {
		mediaPlayer.stop();
		prepared = false;
	}

	@Override
	public void setLooping(boolean looping) {
		mediaPlayer.setLooping(looping);
	}

	@Override
	public void setVolume(float volume) {
		mediaPlayer.setVolume(volume, volume);
	}
}
