/*
 * Gives the shared screen page 21, so Save writes "Savec21" and Next opens ChoicesOfKiller22.
 */
package com.pelvavik.fbitest3;

/**
 * Page 21 of the pages after KillerScore's password; ChoicesOfKiller holds the screen.
 */
public class ChoicesOfKiller21 extends ChoicesOfKiller {
    public ChoicesOfKiller21() {
        super(21, ChoicesOfKiller22.class);
    }
}
