/*
 * Loads assets into players: each track gets its own MediaPlayer, while every short sound loads
 * into one SoundPool of at most 20 concurrent streams and plays by the id that load returns.
 * Failures to open a file turn into unchecked exceptions naming it.
 */
package ca.pelravex.framework.impl;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.SoundPool;

import java.io.IOException;

import ca.pelravex.framework.Audio;
import ca.pelravex.framework.Music;
import ca.pelravex.framework.Sound;

public class AndroidAudio implements Audio {
	AssetManager assets;
	SoundPool soundPool;

	public AndroidAudio(Context context) {
		assets = context.getAssets();
		soundPool = new SoundPool.Builder().setMaxStreams(20).build();
	}

	@Override
	public Music newMusic(String fileName) {
		try (AssetFileDescriptor descriptor = assets.openFd(fileName)) {
			return new AndroidMusic(descriptor);
		} catch (IOException e) {
			throw new RuntimeException("Couldn't load music '" + fileName + "'", e);
		}
	}

	@Override
	public Sound newSound(String fileName) {
		try (AssetFileDescriptor descriptor = assets.openFd(fileName)) {
			// load returns the id at once and loads in the background; a play before it finishes
			// is silent.
			return new AndroidSound(soundPool, soundPool.load(descriptor, 0));
		} catch (IOException e) {
			throw new RuntimeException("Couldn't load sound '" + fileName + "'", e);
		}
	}
}
