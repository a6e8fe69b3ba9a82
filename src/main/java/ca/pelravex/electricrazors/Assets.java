/*
 * Holds every image, the button sound and the two looping tracks as static fields. LoadingScreen
 * fills them once, and the razor and hair screens read them afterward.
 */
package ca.pelravex.electricrazors;

import ca.pelravex.framework.Music;
import ca.pelravex.framework.Pixmap;
import ca.pelravex.framework.Sound;

public class Assets {
	public static Pixmap mainpage, plainpage, razor1, razor2, razor3, razor4, hair1, hair2, 
	razor1off, razor1on, razor2off, razor2on, razor3off, hair1off, hair1on, hair2off, hair2on, about;
	public static Pixmap hair1thumb, hair2thumb, razor1thumb, razor2thumb, razor3thumb, razor4thumb;
	public static Pixmap soundon, vbon, vboff, soundoff;
	
	public static Sound ding;
	public static Music shaver, shaver1;
}
