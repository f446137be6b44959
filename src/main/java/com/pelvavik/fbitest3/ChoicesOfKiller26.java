/*
 * Gives the shared screen page 26, the last, so Save writes "Savec26" and Next returns to
 * MainActivity.
 */
package com.pelvavik.fbitest3;

/**
 * Page 26 of the pages after KillerScore's password; ChoicesOfKiller holds the screen.
 */
public class ChoicesOfKiller26 extends ChoicesOfKiller {
    public ChoicesOfKiller26() {
        super(26, MainActivity.class);
    }
}
