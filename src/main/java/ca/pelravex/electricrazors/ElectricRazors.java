/*
 * The game class starts on LoadingScreen, which loads assets and settings before the menu.
 */
package ca.pelravex.electricrazors;

import ca.pelravex.framework.Screen;
import ca.pelravex.framework.impl.AndroidGame;

public class ElectricRazors extends AndroidGame {
    @Override
    public Screen getStartScreen() {
        return new LoadingScreen(this);
    }
}
