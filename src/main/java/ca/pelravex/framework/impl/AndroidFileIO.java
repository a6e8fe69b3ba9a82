package ca.pelravex.framework.impl;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import ca.pelravex.framework.FileIO;

/** Files in the app's internal storage. A missing file throws FileNotFoundException on read. */
public class AndroidFileIO implements FileIO {
	Context context;

	public AndroidFileIO(Context context) {
		this.context = context;
	}

	@Override
	public InputStream readFile(String fileName) throws IOException {
		return context.openFileInput(fileName);
	}

	@Override
	public OutputStream writeFile(String fileName) throws IOException {
		return context.openFileOutput(fileName, Context.MODE_PRIVATE);
	}
}
