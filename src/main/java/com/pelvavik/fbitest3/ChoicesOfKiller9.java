/*
 * Gives the shared screen page 9, so Save writes "Savec9" and Next opens ChoicesOfKiller10.
 */
package com.pelvavik.fbitest3;

/**
 * Page 9 of the pages after KillerScore's password; ChoicesOfKiller holds the screen.
 */
public class ChoicesOfKiller9 extends ChoicesOfKiller {
    public ChoicesOfKiller9() {
        super(9, ChoicesOfKiller10.class);
    }
}
