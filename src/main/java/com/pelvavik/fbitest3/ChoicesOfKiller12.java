/*
 * Gives the shared screen page 12, so Save writes "Savec12" and Next opens ChoicesOfKiller13.
 */
package com.pelvavik.fbitest3;

/**
 * Page 12 of the pages after KillerScore's password; ChoicesOfKiller holds the screen.
 */
public class ChoicesOfKiller12 extends ChoicesOfKiller {
    public ChoicesOfKiller12() {
        super(12, ChoicesOfKiller13.class);
    }
}
