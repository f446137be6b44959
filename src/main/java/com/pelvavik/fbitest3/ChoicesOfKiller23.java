/*
 * Gives the shared screen page 23, so Save writes "Savec23" and Next opens ChoicesOfKiller24.
 */
package com.pelvavik.fbitest3;

/**
 * Page 23 of the pages after KillerScore's password; ChoicesOfKiller holds the screen.
 */
public class ChoicesOfKiller23 extends ChoicesOfKiller {
    public ChoicesOfKiller23() {
        super(23, ChoicesOfKiller24.class);
    }
}
