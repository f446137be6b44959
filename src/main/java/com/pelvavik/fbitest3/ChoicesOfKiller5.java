/*
 * Gives the shared screen page 5, so Save writes "Savec5" and Next opens ChoicesOfKiller6.
 */
package com.pelvavik.fbitest3;

/**
 * Page 5 of the pages after KillerScore's password; ChoicesOfKiller holds the screen.
 */
public class ChoicesOfKiller5 extends ChoicesOfKiller {
    public ChoicesOfKiller5() {
        super(5, ChoicesOfKiller6.class);
    }
}
