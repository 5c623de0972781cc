/*
 * Mutable pair of float x and y coordinates, both defaulting to 0.
 */
package solrato.roulette.trainerdemo;

public final class PointData {
	public float xCoord;
	public float yCoord;
}
