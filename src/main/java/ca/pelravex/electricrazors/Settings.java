/*
 * Keeps the app's flags as static fields that the screens read and write. It stores them in the
 * file named by file as five lines of true or false, in field order, so load and save must keep
 * the same order.
 */
package ca.pelravex.electricrazors;

import ca.pelravex.framework.FileIO;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

public class Settings {
	public static boolean soundEnabled = false;
	public static boolean soundEnabled1 = false;
	public static boolean buttonSound = true;
	public static boolean vibration = false;
	public static boolean allowVibration = true;
	public final static String file = ".electricrazors";
	
	/**
	 * An IOException leaves any field not yet read at its current value. Boolean.parseBoolean
	 * gives false for a missing line (null) or any text but true (case ignored), so a three-line
	 * file sets vibration and allowVibration to false.
	 */
	public static void load(FileIO files) {
		BufferedReader in = null;
		try {
			in = new BufferedReader(new InputStreamReader(
					files.readFile(file)));
			soundEnabled = Boolean.parseBoolean(in.readLine());
			soundEnabled1 = Boolean.parseBoolean(in.readLine());
			buttonSound = Boolean.parseBoolean(in.readLine());
			vibration = Boolean.parseBoolean(in.readLine());
			allowVibration = Boolean.parseBoolean(in.readLine());
		} catch (IOException e) {
		} catch (NumberFormatException e) {
		} finally {
			try {
				if (in != null)
					in.close();
			} catch (IOException e) {
			}
		}
	}

	/**
	 * Each field is written with a trailing newline, and the close in finally also flushes the
	 * buffer. An IOException stops the writing partway, and lines left unwritten read back as
	 * false.
	 */
	public static void save(FileIO files) {
		BufferedWriter out = null;
		try {
			out = new BufferedWriter(new OutputStreamWriter(
					files.writeFile(file)));
			out.write(Boolean.toString(soundEnabled));
			out.write("\n");
			out.write(Boolean.toString(soundEnabled1));
			out.write("\n");
			out.write(Boolean.toString(buttonSound));
			out.write("\n");
			out.write(Boolean.toString(vibration));
			out.write("\n");
			out.write(Boolean.toString(allowVibration));
			out.write("\n");
		} catch (IOException e) {
		} finally {
			try {
				if (out != null)
					out.close();
			} catch (IOException e) {
			}
		}
	}
}
