/*
 * Gives the shared screen page 16, so Save writes "Savec16" and Next opens ChoicesOfKiller17.
 */
package com.pelvavik.fbitest3;

/**
 * Page 16 of the pages after KillerScore's password; ChoicesOfKiller holds the screen.
 */
public class ChoicesOfKiller16 extends ChoicesOfKiller {
    public ChoicesOfKiller16() {
        super(16, ChoicesOfKiller17.class);
    }
}
