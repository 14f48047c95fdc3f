/*
 * Builds an enemy flight path from a numeric type code. The constructor picks a fixed or partly
 * random array of Vector2 control points and passes it straight to a new Benzier, which callers
 * then drive through the public benzier field. Tank, for example, builds type 10, and on each
 * running frame it calls benzier.update and copies benzier.x and benzier.y into its own position.
 * The points stay in p, but nothing else in the class reads them after construction.
 */
package com.WelveZa.sky.war.fighter.enemy;

import com.WelveZa.sky.war.fighter.hs.Benzier;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;

public class AirLine {
	/**
	 * Holds the control points for the chosen path, set once in the constructor. Arrays range from
	 * 2 points (types 10 to 13, 401 and 405) up to 12 (type 6).
	 */
	Vector2[] p;
	/**
	 * Created from p at the end of the constructor. Holders read positions from this object each
	 * frame rather than from p.
	 */
	public Benzier benzier;

	

	/**
	 * type picks a set of control points. Any other value leaves p null, and that null is handed
	 * to Benzier.
	 */
	public AirLine(int type) {
		// Many shapes place points outside x 0..480 and y 0..800, such as y = -100, x = 550 or x =
		// -600, so paths on those types begin or end beyond that range.
		switch (type) {
		case 1:
			p = new Vector2[] { new Vector2(50, 850), new Vector2(400, 650),
					new Vector2(500, 450), new Vector2(0, 250),
					new Vector2(100, 0), new Vector2(400, -100) };
			break;
		case 6:
			p = new Vector2[] { 
					new Vector2(500, 400), new Vector2(0, 400),
					new Vector2(-100, 100), new Vector2(240, -100),
					new Vector2(680, 100), new Vector2(480, 400),
					new Vector2(-200, 400), new Vector2(-100, 600),
					new Vector2(240, 800), new Vector2(480, 600),
					new Vector2(480, 400), new Vector2(-100, 400)
					};
			break;
		case 8:
			p = new Vector2[] {
					new Vector2(0, 200), new Vector2(1000, 200), new Vector2(-300, 1000),
					new Vector2(-200, 0), new Vector2(700, 0),
					new Vector2(480, 0), new Vector2(380, 500),
					new Vector2(380, 900)
					};
			break;
		// Each construction draws fresh random values, so two AirLine(10) objects get different
		// lines. MathUtils.random(0, 400) includes both ends, so a path could run from (137, 800)
		// to (352, -50).
		case 10: // Dan dich lao xuong dic tu tren xuong ( rai cac vi tri tren truc x)
			p = new Vector2[] { new Vector2(MathUtils.random(0,400), 800),
					new Vector2(MathUtils.random(0,400), -50) };
			break;
		case 11: // Dan dich lao len tren tu duoi len
			p = new Vector2[] { new Vector2(MathUtils.random(0,400), -50),
					new Vector2(MathUtils.random(0,400), 800) };
			break;
		// In types 12 and 13, x is fixed and y is random in 0..750 at each end. The start and end
		// heights are drawn independently, so the line is usually slanted.
		case 12: // Dan dich lao qua ben phai tu trai sang
			p = new Vector2[] { new Vector2(-50, MathUtils.random(0,750)),
					new Vector2(480, MathUtils.random(0,750)) };
			break;
		case 13: // Dan dich lao qua ben trai tu phai sang
			p = new Vector2[] { new Vector2(480, MathUtils.random(0,750)),
					new Vector2(-50, MathUtils.random(0,750)) };
			break;
		// Types 201 to 203 all start at (200, 800) and lower every later point by 200 per step,
		// ending on the left at x -100. Types 204 to 206 follow the same pattern from x 280 and
		// end on the right at x 550.
		case 201 :
			p = new Vector2[] { new Vector2(200, 800), new Vector2(240, 600),
					new Vector2(100, 400), 
					new Vector2(-100, 750)};
			break;
		case 202 :
			p = new Vector2[] { new Vector2(200, 800), new Vector2(240, 400),
					new Vector2(100, 200), 
					new Vector2(-100, 550)};
			break;
		case 203 :
			p = new Vector2[] { new Vector2(200, 800), new Vector2(240, 200),
					new Vector2(100, 0), 
					new Vector2(-100, 350)};
			break;
		case 204 :
			p = new Vector2[] { new Vector2(280, 800), new Vector2(240, 600),
					new Vector2(380, 400), 
					new Vector2(550, 750)};
			break;
		case 205 :
			p = new Vector2[] { new Vector2(280, 800), new Vector2(240, 400),
					new Vector2(380, 200), 
					new Vector2(550, 550)};
			break;
		case 206 :
			p = new Vector2[] { new Vector2(280, 800), new Vector2(240, 200),
					new Vector2(380, 0), 
					new Vector2(550, 350)};
			break;
		case 301 :
			p = new Vector2[] { new Vector2(50, 800), new Vector2(0, -100),
					new Vector2(550, 0), new Vector2(550, 900), new Vector2(-100, 700),
					new Vector2(-600, -400), new Vector2(100, 100),new Vector2(200, 200),
					new Vector2(550, 300)};
			break;
		case 302 :
			p = new Vector2[] { new Vector2(500, 400), new Vector2(0, 400), 
					new Vector2(100, 800), new Vector2(300, 800), new Vector2(300, 500)};
			break;
		// Types 401 and 405 are two-point vertical lines, at x 50 going down and at x 380 going
		// up. Types 402 to 404 start like 401 and then bend right. Types 406 to 408 start like 405
		// and then bend left.
		case 401 :
			p = new Vector2[] { new Vector2(50, 800), new Vector2(50, 0)};
			break;
		case 402 :
			p = new Vector2[] { new Vector2(50, 800), new Vector2(50, 600), new Vector2(150, 200),
					 new Vector2(350, 0)};
			break;
		case 403 :
			p = new Vector2[] { new Vector2(50, 800), new Vector2(50, 600), new Vector2(150, 200),
					 new Vector2(480, 100)};
			break;
		case 404 :
			p = new Vector2[] { new Vector2(50, 800), new Vector2(50, 600), new Vector2(100, 300),
					 new Vector2(480, 250)};
			break;
		case 405 :
			p = new Vector2[] { new Vector2(380, 0), new Vector2(380, 800)};
			break;
		case 406 :
			p = new Vector2[] { new Vector2(380, 0), new Vector2(380, 200), new Vector2(50, 300),
					new Vector2(0, 600)};
			break;
		case 407 :
			p = new Vector2[] { new Vector2(380, 0), new Vector2(380, 200), new Vector2(100, 300),
					new Vector2(100, 800)};
			break;
		case 408 :
			p = new Vector2[] { new Vector2(380, 0), new Vector2(380, 200), new Vector2(200, 300),
					new Vector2(200, 800)};
			break;
		case 901 :
			p = new Vector2[] {new Vector2(0, 800), new Vector2(400, 600),
				new Vector2(0, 400), new Vector2(300, 0)
				};
		break;
	case 902 :
		p = new Vector2[] {new Vector2(480, 800), new Vector2(80, 600),
			new Vector2(480, 400), new Vector2(100, 0)
			};
	break;
		}
		benzier = new Benzier(p);
	}
}
