/*
 * Holds one public static boolean flag, check, which starts false.
 */
package com.WelveZa.sky.war.fighter.screen;

public class Datachienco {
	
	public static boolean check = false ;

}
