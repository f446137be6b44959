/*
 * Gives the shared screen page 15, so Save writes "Savec15" and Next opens ChoicesOfKiller16.
 */
package com.pelvavik.fbitest3;

/**
 * Page 15 of the pages after KillerScore's password; ChoicesOfKiller holds the screen.
 */
public class ChoicesOfKiller15 extends ChoicesOfKiller {
    public ChoicesOfKiller15() {
        super(15, ChoicesOfKiller16.class);
    }
}
