/*
 * Gives the shared screen page 3, so Save writes "Savec3" and Next opens ChoicesOfKiller4.
 */
package com.pelvavik.fbitest3;

/**
 * Page 3 of the pages after KillerScore's password; ChoicesOfKiller holds the screen.
 */
public class ChoicesOfKiller3 extends ChoicesOfKiller {
    public ChoicesOfKiller3() {
        super(3, ChoicesOfKiller4.class);
    }
}
