/*
 * Gives the straight-line distance between two points, using Math.hypot on the coordinate
 * differences.
 */
package com.WelveZa.sky.war.fighter.hs;

public class MathOption {

	public static float distance(float x1, float y1, float x2, float y2) {
		return (float) Math.hypot(x2 - x1, y2 - y1);
	}
}
