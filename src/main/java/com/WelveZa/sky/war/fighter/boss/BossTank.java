/*
 * Adds nothing to Boss; it keeps Boss's empty update and draw hooks.
 */
package com.WelveZa.sky.war.fighter.boss;

public class BossTank extends Boss {
}
