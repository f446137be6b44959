/*
 * Gives the shared screen page 20, so Save writes "Savec20" and Next opens ChoicesOfKiller21.
 */
package com.pelvavik.fbitest3;

/**
 * Page 20 of the pages after KillerScore's password; ChoicesOfKiller holds the screen.
 */
public class ChoicesOfKiller20 extends ChoicesOfKiller {
    public ChoicesOfKiller20() {
        super(20, ChoicesOfKiller21.class);
    }
}
