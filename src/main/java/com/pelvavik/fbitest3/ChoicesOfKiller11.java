/*
 * Gives the shared screen page 11, so Save writes "Savec11" and Next opens ChoicesOfKiller12.
 */
package com.pelvavik.fbitest3;

/**
 * Page 11 of the pages after KillerScore's password; ChoicesOfKiller holds the screen.
 */
public class ChoicesOfKiller11 extends ChoicesOfKiller {
    public ChoicesOfKiller11() {
        super(11, ChoicesOfKiller12.class);
    }
}
