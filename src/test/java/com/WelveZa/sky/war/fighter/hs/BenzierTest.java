package com.WelveZa.sky.war.fighter.hs;

import static org.junit.Assert.assertEquals;

import com.WelveZa.sky.war.fighter.enemy.AirLine;
import com.badlogic.gdx.math.Vector2;

import org.junit.Test;

public class BenzierTest {

	@Test
	public void pathsRunFromTheirFirstPointToTheirLastFacingTheirWay() {
		// path 1: six points from (50, 850) to (400, -100)
		Benzier curve = new AirLine(1).benzier;
		curve.update(0);
		assertEquals(50, curve.x, 0.001f);
		assertEquals(850, curve.y, 0.001f);
		curve.update(1);
		assertEquals(400, curve.x, 0.001f);
		assertEquals(-100, curve.y, 0.001f);
		// a quadratic's middle is a quarter of each end and half of its control point
		curve = new Benzier(new Vector2[] { new Vector2(0, 0),
				new Vector2(100, 200), new Vector2(200, 0) });
		curve.update(0.5f);
		assertEquals(100, curve.x, 0.001f);
		assertEquals(100, curve.y, 0.001f);
		assertEquals(90, Math.abs(curve.getAngle()), 0.001f);

		// path 401 dives straight down, path 405 climbs straight up
		curve = new AirLine(401).benzier;
		curve.update(0.5f);
		assertEquals(400, curve.y, 0.001f);
		assertEquals(0, curve.getAngle(), 0.001f);
		curve = new AirLine(405).benzier;
		curve.update(0.5f);
		assertEquals(180, Math.abs(curve.getAngle()), 0.001f);
		// past its end a path runs on, off the screen
		curve.update(1.5f);
		assertEquals(1200, curve.y, 0.001f);
	}
}
