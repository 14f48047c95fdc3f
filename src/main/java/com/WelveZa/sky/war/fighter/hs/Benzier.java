package com.WelveZa.sky.war.fighter.hs;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;

/**
 * Bezier curve over all of its control points in order. update(t) moves x and y to the point at
 * parameter t: 0 is the first point and 1 the last; past 1 the curve runs on, off the screen.
 */
public class Benzier {
	public float x, y;
	Vector2[] points;
	float[] px, py;
	float dx, dy;

	public Benzier(Vector2[] points) {
		this.points = points;
		px = new float[points.length];
		py = new float[points.length];
	}

	/**
	 * de Casteljau: each round blends neighbouring points by t. The last two points blended give
	 * the direction of travel.
	 */
	public void update(float t) {
		for (int i = 0; i < points.length; i++) {
			px[i] = points[i].x;
			py[i] = points[i].y;
		}
		for (int level = points.length - 1; level > 0; level--) {
			if (level == 1) {
				dx = px[1] - px[0];
				dy = py[1] - py[0];
			}
			for (int i = 0; i < level; i++) {
				px[i] += (px[i + 1] - px[i]) * t;
				py[i] += (py[i + 1] - py[i]) * t;
			}
		}
		x = px[0];
		y = py[0];
	}

	/**
	 * Rotation in degrees for a sprite that faces down: 0 moving straight down, 90 moving right,
	 * 180 moving straight up.
	 */
	public float getAngle() {
		return MathUtils.atan2(dx, -dy) * MathUtils.radiansToDegrees;
	}
}
