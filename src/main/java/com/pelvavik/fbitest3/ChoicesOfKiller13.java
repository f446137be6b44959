/*
 * Gives the shared screen page 13, so Save writes "Savec13" and Next opens ChoicesOfKiller14.
 */
package com.pelvavik.fbitest3;

/**
 * Page 13 of the pages after KillerScore's password; ChoicesOfKiller holds the screen.
 */
public class ChoicesOfKiller13 extends ChoicesOfKiller {
    public ChoicesOfKiller13() {
        super(13, ChoicesOfKiller14.class);
    }
}
