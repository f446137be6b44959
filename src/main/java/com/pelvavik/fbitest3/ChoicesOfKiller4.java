/*
 * Gives the shared screen page 4, so Save writes "Savec4" and Next opens ChoicesOfKiller5.
 */
package com.pelvavik.fbitest3;

/**
 * Page 4 of the pages after KillerScore's password; ChoicesOfKiller holds the screen.
 */
public class ChoicesOfKiller4 extends ChoicesOfKiller {
    public ChoicesOfKiller4() {
        super(4, ChoicesOfKiller5.class);
    }
}
