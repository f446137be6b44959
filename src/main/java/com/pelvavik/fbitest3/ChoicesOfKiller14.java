/*
 * Gives the shared screen page 14, so Save writes "Savec14" and Next opens ChoicesOfKiller15.
 */
package com.pelvavik.fbitest3;

/**
 * Page 14 of the pages after KillerScore's password; ChoicesOfKiller holds the screen.
 */
public class ChoicesOfKiller14 extends ChoicesOfKiller {
    public ChoicesOfKiller14() {
        super(14, ChoicesOfKiller15.class);
    }
}
