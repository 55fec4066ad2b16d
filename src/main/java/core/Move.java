/*
 * A board cell by row and column that chooseComputerMove fills in; both default to 0.
 */
package core;

public class Move {
	public int col = 0;
	public int row = 0;
}
