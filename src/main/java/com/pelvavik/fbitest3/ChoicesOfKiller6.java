/*
 * Gives the shared screen page 6, so Save writes "Savec6" and Next opens ChoicesOfKiller7.
 */
package com.pelvavik.fbitest3;

/**
 * Page 6 of the pages after KillerScore's password; ChoicesOfKiller holds the screen.
 */
public class ChoicesOfKiller6 extends ChoicesOfKiller {
    public ChoicesOfKiller6() {
        super(6, ChoicesOfKiller7.class);
    }
}
