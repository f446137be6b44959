/*
 * Gives the shared screen page 10, so Save writes "Savec10" and Next opens ChoicesOfKiller11.
 */
package com.pelvavik.fbitest3;

/**
 * Page 10 of the pages after KillerScore's password; ChoicesOfKiller holds the screen.
 */
public class ChoicesOfKiller10 extends ChoicesOfKiller {
    public ChoicesOfKiller10() {
        super(10, ChoicesOfKiller11.class);
    }
}
