/*
 * Text helpers. The MoneyFomat overloads split a number's digits into groups counted from the
 * right, joined by a separator. drawString reveals a string character by character, using static
 * state shared by every call.
 */
package com.WelveZa.sky.war.fighter.hs;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class HString {

	/**
	 * timeString, s and i are shared by all drawString calls; before revealing a new string, s
	 * must be reset to "" and i to 0, or the reveal resumes from the old position.
	 */
	public static float timeString;
	public static String s = "";
	public static int i = 0;
	
	/**
	 * Groups digits in threes with dots; for example, 1234567 has length 7 and remainder 1, giving
	 * "1." then "234." and "567.", and the trailing dot is cut, yielding "1.234.567".
	 */
	public static String MoneyFomat(int money) {
		String str="" + money;
		String substr="";
		// A nonzero remainder is the short leading group; a remainder of 0 means every group is
		// full, as in 123456 becoming "123.456".
		int s = str.length() % 3;
		if (s == 0) {
			for (int i = 0; i <= str.length() / 3 - 1; i++) {
				substr = substr + str.subSequence(i * 3, (i + 1) * 3) + ".";
			}
		} else {
			substr = str.substring(0, s) + ".";
			String substr1 = str.substring(s, str.length());
			for (int i = 0; i <= substr1.length() / 3 - 1; i++) {
				substr = substr + substr1.subSequence(i * 3, (i + 1) * 3)
						+ ".";
			}
		}
		// Drops the separator appended after the last group.
		return substr.substring(0, substr.length() - 1);
	}

	/**
	 * Same as above with a group size of num; num 0 makes the modulo throw ArithmeticException.
	 */
	public static String MoneyFomat(int money, int num) {
		String str = "" + money;
		String substr = "";
		int s = str.length() % num;
		if (s == 0) {
			for (int i = 0; i <= str.length() / num - 1; i++) {
				substr = substr + str.subSequence(i * num, (i + 1) * num) + ".";
			}
		} else {
			substr = str.substring(0, s) + ".";
			String substr1 = str.substring(s, str.length());
			for (int i = 0; i <= substr1.length() / num - 1; i++) {
				substr = substr
						+ substr1.subSequence(i * num, (i + 1) * num) + ".";
			}
		}
		return substr.substring(0, substr.length() - 1);
	}

	/**
	 * Like the two-argument form but joins groups with key; only one trailing character is
	 * trimmed, so a one-character key leaves no trailing separator.
	 */
	public static String MoneyFomat(int money, int num, String key) {
		String str = "" + money;
		String substr = "";
		int s = str.length() % num;
		if (s == 0) {
			for (int i = 0; i <= str.length() / num - 1; i++) {
				substr = substr + str.subSequence(i * num, (i + 1) * num) + key;
			}
		} else {
			substr = str.substring(0, s) + key;
			String substr1 = str.substring(s, str.length());
			for (int i = 0; i <= substr1.length() / num - 1; i++) {
				substr = substr
						+ substr1.subSequence(i * num, (i + 1) * num) + key;
			}
		}
		return substr.substring(0, substr.length() - 1);
	}

	/**
	 * Groups an arbitrary string; an empty strinput builds nothing, and the final substring(0, -1)
	 * then throws StringIndexOutOfBoundsException.
	 */
	public static String MoneyFomat(String strinput, int num, String key) {
		String str = "" + strinput;
		String substr = "";
		int s = str.length() % num;
		if (s == 0) {
			for (int i = 0; i <= str.length() / num - 1; i++) {
				substr = substr + str.subSequence(i * num, (i + 1) * num) + key;
			}
		} else {
			substr = str.substring(0, s) + key;
			String substr1 = str.substring(s, str.length());
			for (int i = 0; i <= substr1.length() / num - 1; i++) {
				substr = substr
						+ substr1.subSequence(i * num, (i + 1) * num) + key;
			}
		}
		return substr.substring(0, substr.length() - 1);
	}


    // Reveals str one character at a time, at most one step every 20 ms.
    public static void drawString(String str, SpriteBatch batch, BitmapFont font,float x,float y,float width) {
        // Advances only when called, so at most one step per frame; the first step uses i = 0 and
        // sets s to "", so the first character appears on the second step.
        if (s.length() < str.length() && System.currentTimeMillis() - timeString > 20) {
            s = str.substring(0, i);
            i++;
            timeString = System.currentTimeMillis();
        }
        // Each call draws the current prefix centred within width and wrapped to it, even on
        // frames where s did not grow.
        font.drawWrapped(batch, s, x, y, width,
                BitmapFont.HAlignment.CENTER);

    }

}
