/*
 * Gives the shared screen page 24, so Save writes "Savec24" and Next opens ChoicesOfKiller25.
 */
package com.pelvavik.fbitest3;

/**
 * Page 24 of the pages after KillerScore's password; ChoicesOfKiller holds the screen.
 */
public class ChoicesOfKiller24 extends ChoicesOfKiller {
    public ChoicesOfKiller24() {
        super(24, ChoicesOfKiller25.class);
    }
}
