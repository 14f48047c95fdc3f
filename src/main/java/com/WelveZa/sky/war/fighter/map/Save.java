/*
 * Empty class with no fields or methods; nothing in it runs.
 */
package com.WelveZa.sky.war.fighter.map;

public class Save {

}
