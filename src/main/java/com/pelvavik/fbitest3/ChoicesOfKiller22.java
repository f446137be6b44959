/*
 * Gives the shared screen page 22, so Save writes "Savec22" and Next opens ChoicesOfKiller23.
 */
package com.pelvavik.fbitest3;

/**
 * Page 22 of the pages after KillerScore's password; ChoicesOfKiller holds the screen.
 */
public class ChoicesOfKiller22 extends ChoicesOfKiller {
    public ChoicesOfKiller22() {
        super(22, ChoicesOfKiller23.class);
    }
}
