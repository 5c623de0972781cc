/*
 * Any code may write the public fields; nothing keeps left below right, top below bottom, or
 * counts positive.
 */
package solrato.roulette.trainerdemo;

/**
 * Plain mutable holder for one spin's slot: zoom factors, zoom area, panel side, slot or pattern
 * code, pattern slot and chip count, with no validation.
 */
public final class SlotBounds {
	public float scaleX;
	public float scaleY;
	public float left;
	public float top;
	public float right;
	public float bottom;
	public boolean alignRight;
	public int gameCode;
	public int slot;
	public int amount;
}
