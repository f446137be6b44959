/*
 * Gives the shared screen page 2, so Save writes "Savec2" and Next opens ChoicesOfKiller3.
 */
package com.pelvavik.fbitest3;

/**
 * Page 2 of the pages after KillerScore's password; ChoicesOfKiller holds the screen.
 */
public class ChoicesOfKiller2 extends ChoicesOfKiller {
    public ChoicesOfKiller2() {
        super(2, ChoicesOfKiller3.class);
    }
}
