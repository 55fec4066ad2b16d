/*
 * Holds two compile-time boolean switches, both set to false.
 */
package com.ixteto.tictactoe;

public class Conf {
	
	public static final boolean TESTING = false;
	
	public static final boolean AMAZON = false;
	

}
