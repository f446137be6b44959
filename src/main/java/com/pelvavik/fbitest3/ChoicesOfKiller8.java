/*
 * Gives the shared screen page 8, so Save writes "Savec8" and Next opens ChoicesOfKiller9.
 */
package com.pelvavik.fbitest3;

/**
 * Page 8 of the pages after KillerScore's password; ChoicesOfKiller holds the screen.
 */
public class ChoicesOfKiller8 extends ChoicesOfKiller {
    public ChoicesOfKiller8() {
        super(8, ChoicesOfKiller9.class);
    }
}
