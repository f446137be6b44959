/*
 * Gives the shared screen page 19, so Save writes "Savec19" and Next opens ChoicesOfKiller20.
 */
package com.pelvavik.fbitest3;

/**
 * Page 19 of the pages after KillerScore's password; ChoicesOfKiller holds the screen.
 */
public class ChoicesOfKiller19 extends ChoicesOfKiller {
    public ChoicesOfKiller19() {
        super(19, ChoicesOfKiller20.class);
    }
}
