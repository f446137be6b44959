/*
 * Gives the shared screen page 17, so Save writes "Savec17" and Next opens ChoicesOfKiller18.
 */
package com.pelvavik.fbitest3;

/**
 * Page 17 of the pages after KillerScore's password; ChoicesOfKiller holds the screen.
 */
public class ChoicesOfKiller17 extends ChoicesOfKiller {
    public ChoicesOfKiller17() {
        super(17, ChoicesOfKiller18.class);
    }
}
