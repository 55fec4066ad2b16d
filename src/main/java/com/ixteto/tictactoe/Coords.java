package com.ixteto.tictactoe;

/**
 * Board position; col and row both start at 0.
 */
public class Coords {
	int col = 0;
	int row = 0;
}
