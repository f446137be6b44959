/*
 * Gives the shared screen page 7, so Save writes "Savec7" and Next opens ChoicesOfKiller8.
 */
package com.pelvavik.fbitest3;

/**
 * Page 7 of the pages after KillerScore's password; ChoicesOfKiller holds the screen.
 */
public class ChoicesOfKiller7 extends ChoicesOfKiller {
    public ChoicesOfKiller7() {
        super(7, ChoicesOfKiller8.class);
    }
}
