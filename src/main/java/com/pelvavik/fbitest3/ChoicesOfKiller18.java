/*
 * Gives the shared screen page 18, so Save writes "Savec18" and Next opens ChoicesOfKiller19.
 */
package com.pelvavik.fbitest3;

/**
 * Page 18 of the pages after KillerScore's password; ChoicesOfKiller holds the screen.
 */
public class ChoicesOfKiller18 extends ChoicesOfKiller {
    public ChoicesOfKiller18() {
        super(18, ChoicesOfKiller19.class);
    }
}
