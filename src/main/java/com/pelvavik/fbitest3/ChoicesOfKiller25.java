/*
 * Gives the shared screen page 25, so Save writes "Savec25" and Next opens ChoicesOfKiller26.
 */
package com.pelvavik.fbitest3;

/**
 * Page 25 of the pages after KillerScore's password; ChoicesOfKiller holds the screen.
 */
public class ChoicesOfKiller25 extends ChoicesOfKiller {
    public ChoicesOfKiller25() {
        super(25, ChoicesOfKiller26.class);
    }
}
