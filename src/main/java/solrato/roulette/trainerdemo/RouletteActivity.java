/*
 * Runs a roulette betting drill on one Android screen. Each spin takes the next slot region from a
 * shuffled pool and the next chip count, draws chips onto a mutable copy of the table picture,
 * sums the payout into totalValue and shows the bet list in resultText before zooming onto the
 * slot. onCreate fills the chipPositions map, then rePopulate picks the pool for gameMode,
 * createSlots builds the chip counts and advanceSpin moves currentSpin on; advanceSpin reads both
 * lists at spinIndex, so it must come last. Modes 1 to 6 draw one bet type through placeBet, modes
 * 7 to 49 draw a random mix through placeRandomBets then drawPlacedBets, and modes of 50 and above
 * draw fixed patterns through buildGameLayout. Chip letters joined to the slot digit look up chip
 * positions, occupiedKeys keeps two bets off one position, and placedBets carries the chosen bets
 * from choosing to drawing.
 */
package solrato.roulette.trainerdemo;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.Buffer;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.Random;

public class RouletteActivity extends Activity {
	/**
	 * Bet type being drawn: 1 split, 2 straight up, 3 corner, 4 street, 5 six line, 6 first five,
	 * matching describeBet's labels and the payout multipliers 17, 35, 8, 11, 5 and 6. rePopulate
	 * sets it to gameMode, and placeRandomBets overwrites it for each type it tries.
	 */
	private int currentBetType;
	/**
	 * Index of the next spin; advanceSpin reads activeSlots and numberOrder at this index and then
	 * increments it, and fillNumberOrder resets it to 0.
	 */
	int spinIndex;
	/**
	 * Table setting: 1 loads the american drawable with red buttons, any other value the european
	 * drawable with blue ones. It also decides slot 0: only 1 gives street codes there, while 2
	 * gives straight-up C and corner F there and adds slot 0 to the corner pool.
	 */
	public static int tableVariant;
	/**
	 * When true, createSlots shuffles the chip counts, mode 50 shuffles its four patterns and
	 * buildGameLayout picks a random layout per pattern; when false each pattern keeps its first
	 * fixed layout.
	 */
	public static boolean shuffleEnabled;
	/**
	 * Drill selector: 1 to 6 draw one bet type, 7 to 12 a random mix of types, and 50 cycles the
	 * four named patterns. It picks the slot pool in rePopulate and the drawing path in onCreate.
	 */
	public static int gameMode;
	/**
	 * Highest chip count; fillNumberOrder lists counts up to it, and fillMainSlots builds a single
	 * ten-slot pool when it is exactly 10.
	 */
	public static int totalCount;
	/**
	 * Counts at or below this are left out of the chip counts outside mode 50, and advanceSpin
	 * stops after totalCount - skipCount spins.
	 */
	public static int skipCount;
	/**
	 * Toggled at the start of each placeRandomBets call; it picks between paired codes on slot 0:
	 * L or R for a split, D or E for a straight up, V or G for a street.
	 */
	private static boolean clockwise;
	/**
	 * Bet list shown under the table, one line per bet, with the trailing newline removed.
	 */
	String resultText;
	private String gameTitle;
	/**
	 * Pool entry for the spin on screen: gameCode is the slot number, or the pattern id in mode
	 * 50, and amount is the chip count. advanceSpin sets it to null once the spins run out.
	 */
	public static SlotBounds currentSpin;
	/**
	 * Ratio of canvas size to decoded image size, multiplied into every chip position when
	 * drawing.
	 */
	float scaleX;
	float scaleY;
	/**
	 * Bets chosen for the current spin, as BetOption entries whose label letters name chip
	 * positions; onCreate clears it after drawing.
	 */
	ArrayList placedBets;
	/**
	 * Slot-digit-plus-letter keys that already hold a chip this spin; each key is stored as its
	 * own value.
	 */
	private HashMap occupiedKeys;
	/**
	 * Chip anchor points in the table image's own pixels, keyed by slot digit plus one position
	 * letter, such as 5T; filled once in onCreate.
	 */
	private HashMap chipPositions;
	/**
	 * Slot pools, one per single-type mode; rePopulate refills them and points activeSlots at one.
	 * Each entry is a separate SlotBounds object, since advanceSpin writes the chip count into it.
	 */
	private ArrayList mainSlots;
	private ArrayList cornerSlots;
	private ArrayList streetSlots;
	private ArrayList sixLineSlots;
	private ArrayList firstFiveSlots;
	/**
	 * Chip counts, one per spin, held as Integer values that advanceSpin reads at spinIndex.
	 */
	ArrayList numberOrder;
	/**
	 * The pool rePopulate picked for the current gameMode.
	 */
	static ArrayList activeSlots;
	/**
	 * Payout for the current spin, chips times the per-type multiplier summed over bets;
	 * advanceSpin resets it to 0 and the draw methods add to it.
	 */
	int totalValue;
	String totalValueText;
	/**
	 * Absolute path of the app files directory, where copyBitmap writes its temp file.
	 */
	private static String filesDirPath;
	private String gameLabel;
	/**
	 * Street and six line exclude each other within one placeRandomBets call; both flags are reset
	 * at its start.
	 */
	private static boolean sixLineBetPlaced;
	private static boolean streetBetPlaced;

	ImageView tableImage;
	Button answerButton;
	Button nextButton;
	private Button refreshButton;
	TextView resultView;
	private TextView headerView;
	LinearLayout userPanel;

	Handler uiHandler = new Handler();
	Runnable updateTask = new RouletteStartRunnable(this);

	// Moves the pixels through a memory-mapped temp file so the source can be
	// recycled before the copy is allocated.
	public static Bitmap copyBitmap(Bitmap src) {
		// If opening or mapping the file throws, the method returns a mutable copy made in memory.
		Bitmap copy = src;
		// filesDirPath must already be set; onCreate sets it before its first call here.
		File f = new File(filesDirPath + File.separator + "temp.tmp");
		RandomAccessFile file;

		try {
			file = new RandomAccessFile(f, "rw");

			FileChannel channel;
			MappedByteBuffer buf;
			int width = src.getWidth(), height = src.getHeight();
			Bitmap.Config type = src.getConfig();
			channel = file.getChannel();
			// The mapped region is rowBytes times height, the exact byte size of the pixel data;
			// mapping READ_WRITE past the file's end grows the file to that size.
			buf = channel.map(FileChannel.MapMode.READ_WRITE, 0, src
					.getRowBytes()
					* height);
			src.copyPixelsToBuffer(buf);
			src.recycle();
			src = null;

			// The new bitmap takes the size and config read before recycling; a bitmap made this
			// way is mutable, as the Canvas in onCreate needs.
			copy = Bitmap.createBitmap(width, height, type);
			((Buffer) buf).position(0);
			// copyPixelsToBuffer left the buffer position at its end, so it is rewound first,
			// because copyPixelsFromBuffer reads from the current position.
			copy.copyPixelsFromBuffer(buf);
			channel.close();
			file.close();
			f.delete();

		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

		// copy is still the source only when the file failed before the pixels moved.
		if (copy == src) {
			// copy with true returns a mutable bitmap, so a Canvas can draw into the result on
			// this path too.
			copy = src.copy(src.getConfig(), true);
		}
		return copy;
	}

	/**
	 * Labels n chips of currentBetType and adds an s when n exceeds 1: with type 3, n of 4 gives 4
	 * Corners and n of 1 gives 1 Corner.
	 */
	private String describeBet(int n) {
		String desc = "";
		switch (currentBetType) {
		case 1:
			desc = " Split";
			break;
		case 2:
			desc = " Straight up";
			break;
		case 3:
			desc = " Corner";
			break;
		case 4:
			desc = " Street";
			break;
		case 5:
			desc = " Six line";
			break;
		case 6:
			desc = " First five";
			break;
		}

		if (n > 1)
			desc = desc + "s";

		return n + desc;
	}

	/**
	 * Picks the chip positions for a split bet of betAmount chips on slot slotNumber. Each letter
	 * is a position suffix looked up in chipPositions (for example "5T"). An empty string means no
	 * position.
	 */
	private static String chooseSplitCode(int betAmount, int slotNumber) {
		String betCode = "";
		// One chip on slot 1, 2 or 3, or more than one on slot 4, 7, 8 or 9, gets a fixed code at
		// once; every other case falls through.
		if (betAmount == 1) {
			switch (slotNumber) {
			case 1:
				betCode = "B";
				return betCode;
			case 2:
			case 3:
				betCode = "L";
				return betCode;
			}
		} else {
			switch (slotNumber) {
			case 4:
				betCode = "TR";
				return betCode;
			case 7:
			case 8:
			case 9:
				betCode = "T";
				return betCode;
			}
		}

		// Special cases
		if (slotNumber == 0) {
			if (clockwise == false)
				betCode = "L";
			else
				betCode = "R";

			return betCode;
		}

		// Seeded from the clock in milliseconds, so two calls within the same millisecond make the
		// same choice.
		Random r = new Random();
		Calendar cal = Calendar.getInstance();
		r.setSeed(cal.getTimeInMillis());

		// Number of positions to split the chips over lies between minimum and limit
		int limit = betAmount;
		int minimum = 2;
		// Slots 1 to 3 need two positions and take up to three, 4 and 5 take one to four, 6 to 8
		// one to three, 9 one or two, each upper bound capped by betAmount so every position can
		// get a chip; any other number picks one to four.
		switch (slotNumber) {
		case 0:
			if (betAmount >= 2)
				limit = 2;
			else
				return betCode;

			break;
		case 1:
			if (betAmount >= 3)
				limit = 3;
			else if (betAmount < 2)
				return betCode;

			break;

		case 2:
		case 3:
			if (betAmount >= 3)
				limit = 3;
			else if (betAmount < 2)
				return betCode;

			break;

		case 4:
		case 5:
			minimum = 1;
			if (betAmount >= 4)
				limit = 4;

			break;

		case 6:
		case 7:
		case 8:
			minimum = 1;
			if (betAmount >= 3)
				limit = 3;

			break;
		case 9:
			minimum = 1;
			if (betAmount >= 2)
				limit = 2;

			break;
		default:
			minimum = 1;
			limit = 4;

			break;
		}

		// choice is uniform over minimum to limit inclusive: slot 5 with 3 chips gives nextInt(3)
		// + 1, so 1, 2 or 3 positions.
		int choice = r.nextInt(limit - minimum + 1) + minimum;
		// The letter count of the result equals choice; every listed option uses only letters that
		// have a chipPositions entry for that slot, and the labelled break leaves betCode empty
		// when a slot has no option.
		choiceSwitch: switch (choice) {
		case 1:
			betCode = "T";
			break;
		case 2:
			ArrayList options = new ArrayList();
			switch (slotNumber) {
			case 1:
				options.add("TR");
				options.add("RB");
				break;
			case 2:
				options.add("RB");
				options.add("LB");
				break;
			case 3:
			case 6:
				options.add("TL");
				options.add("LB");
				break;
			case 4:
			case 5:
				options.add("TL");
				options.add("TR");
				options.add("RB");
				options.add("LB");
				break;
			case 7:
			case 8:
				options.add("TL");
				options.add("TR");
				break;
			case 9:
				options.add("TL");
				break;
			default:
				betCode = "";
				break choiceSwitch;
			}
			// Shuffling and taking the first entry picks one option uniformly.
			Collections.shuffle(options);
			betCode = (String) options.get(0);
			break;
		case 3:
			options = new ArrayList();
			switch (slotNumber) {
			case 1:
				options.add("TRB");
				break;
			case 2:
				options.add("RLB");
				break;
			case 3:
			case 6:
				options.add("TLB");
				break;
			case 4:
			case 5:
				options.add("TLR");
				options.add("TRB");
				options.add("RLB");
				options.add("TLB");
				break;
			case 7:
			case 8:
				options.add("TLR");
				break;
			case 9:
				betCode = "";
				break choiceSwitch;
			default:
				betCode = "";
				break choiceSwitch;
			}
			Collections.shuffle(options);
			betCode = (String) options.get(0);
			break;
		case 4:
			betCode = "LTRB";
		}

		Log.w("Split", betCode);

		return betCode;
	}

	/**
	 * Draws one stack of chipValue chips at the key slotNumber plus chipPlacement. Values 1 to 25
	 * each map to their own drawable, with every fifth value a stack image; any other value leaves
	 * b null. The key's point is read without a check, so it must exist in chipPositions.
	 */
	private void drawChip(int chipValue, char chipPlacement, float scaleX2,
			float scaleY2, Canvas canvas, Paint paint, int slotNumber) {
		Log.w("Drawing " + String.valueOf(slotNumber) + chipPlacement,
				String.valueOf(chipValue));
		Bitmap b = null;
		switch (chipValue) {
		case 1:
			b = loadBitmap(R.drawable.chip1);
			break;
		case 2:
			b = loadBitmap(R.drawable.chip2);
			break;
		case 3:
			b = loadBitmap(R.drawable.chip3);
			break;
		case 4:
			b = loadBitmap(R.drawable.chip4);
			break;
		case 5:
			b = loadBitmap(R.drawable.stack1);
			break;
		case 6:
			b = loadBitmap(R.drawable.chip6);
			break;
		case 7:
			b = loadBitmap(R.drawable.chip7);
			break;
		case 8:
			b = loadBitmap(R.drawable.chip8);
			break;
		case 9:
			b = loadBitmap(R.drawable.chip9);
			break;
		case 10:
			b = loadBitmap(R.drawable.stack2);
			break;
		case 11:
			b = loadBitmap(R.drawable.chip11);
			break;
		case 12:
			b = loadBitmap(R.drawable.chip12);
			break;
		case 13:
			b = loadBitmap(R.drawable.chip13);
			break;
		case 14:
			b = loadBitmap(R.drawable.chip14);
			break;
		case 15:
			b = loadBitmap(R.drawable.stack3);
			break;
		case 16:
			b = loadBitmap(R.drawable.chip16);
			break;
		case 17:
			b = loadBitmap(R.drawable.chip17);
			break;
		case 18:
			b = loadBitmap(R.drawable.chip18);
			break;
		case 19:
			b = loadBitmap(R.drawable.chip19);
			break;
		case 20:
			b = loadBitmap(R.drawable.stack4);
			break;
		case 21:
			b = loadBitmap(R.drawable.chip21);
			break;
		case 22:
			b = loadBitmap(R.drawable.chip22);
			break;
		case 23:
			b = loadBitmap(R.drawable.chip23);
			break;
		case 24:
			b = loadBitmap(R.drawable.chip24);
			break;
		case 25:
			b = loadBitmap(R.drawable.stack5);
			break;
		}

		float width = b.getWidth();
		float height = b.getHeight();
		PointData area = (PointData) chipPositions.get(String
				.valueOf(slotNumber)
				+ chipPlacement);
		// The image is centred horizontally on the anchor and its bottom edge sits 38 pixels below
		// it, both before scaling: a 60-pixel-wide chip anchored at x 844 starts at x 814.
		canvas.drawBitmap(b, (area.xCoord - width / 2) * scaleX2,
				(area.yCoord - (height - 38)) * scaleY2, paint);
		// Each call decodes the drawable afresh and recycles it after drawing, so no chip bitmap
		// is kept between calls.
		b.recycle();
	}

	/**
	 * Draws the bets placeRandomBets stored for slotNumber. It first reorders placedBets, because
	 * later draws cover earlier ones, then adds each bet's payout to totalValue, then spreads each
	 * bet's chips over its letters. It changes labels and amounts in place and may add a B entry,
	 * so it must run once per spin before placedBets is cleared.
	 */
	final void drawPlacedBets(int slotNumber, float scaleX2, float scaleY2,
			Canvas canvas) {
		int j;
		Paint paint = new Paint();

		paint.setAlpha(255);
		int centerIndex = -1;
		int splitIndex = -1;
		int splitChars = 0;
		int topIndex = -1;
		int kIndex = -1;
		int leftIndex = -1;
		// Each index records the last bet whose label matches; a label counts under the first of
		// C, B, T and K it contains, while L is checked on its own. On slot 0 a D or E straight-up
		// counts as the centre.
		for (int i = 0; i < placedBets.size(); i++) {
			BetOption bet = (BetOption) placedBets.get(i);

			boolean special = false;
			if (slotNumber == 0) {
				special = bet.label.contains("D");
			}

			if (bet.label.contains("C") || special) {
				centerIndex = i;
			} else if (((slotNumber == 0) && (bet.label.contains("E")))
					|| special) {
				centerIndex = i;
			} else if (bet.label.contains("B")) {
				splitChars = bet.label.length();
				splitIndex = i;
			} else if (bet.label.contains("T")) {
				topIndex = i;
			} else if (bet.label.contains("K")) {
				kIndex = i;
			}

			if (bet.label.contains("L")) {

				leftIndex = i;
			}

		}

		// Reordering happens only when a straight-up, or its slot-0 form, is present.
		if (centerIndex >= 0) {
			// On slot 0 the centre bet moves to the front, so every other chip draws over it.
			if (slotNumber == 0) {
				BetOption bet = (BetOption) placedBets.get(centerIndex);

				placedBets.remove(centerIndex);
				placedBets.add(0, bet);
			}

			// Split codes from chooseSplitCode that contain B all end in B, so that last letter is
			// cut off into a separate bet drawn after the centre chip. The B bet gets a third of
			// the chips, at least one: a TRB split of 6 becomes TR with 4, before the centre, and
			// B with 2, after it.
			if ((splitIndex >= 0) & (slotNumber > 0)) {
				if (splitChars > 1) {
					BetOption bet = (BetOption) placedBets.get(splitIndex);

					bet.label = bet.label.substring(0, bet.label.length() - 1);
					// bet.amount / 3 is integer division, so Math.round changes nothing and 5
					// chips give 1.
					int deduct = Math.round(bet.amount / 3);
					if (deduct <= 0) {
						deduct = 1;
					}
					bet.amount -= deduct;

					placedBets.remove(splitIndex);
					// Removing the split shifted later indices, so the centre is found again;
					// inserting at its index puts the split just before it, which makes
					// centreIndex + 2 the place right after the centre.
					for (int i = 0; i < placedBets.size(); i++) {
						BetOption tempBet1 = (BetOption) placedBets.get(i);
						if (tempBet1.label.contains("C")) {
							centerIndex = i;
						}
					}

					placedBets.add(centerIndex, bet);
					BetOption bet2 = new BetOption();
					bet2.label = "B";
					bet2.amount = deduct;
					bet2.betType = bet.betType;
					Log.w("Storing " + this.currentBetType, String
							.valueOf(slotNumber)
							+ "B");

					placedBets.add(centerIndex + 2, bet2);
				} else {
					BetOption bet = (BetOption) placedBets.get(splitIndex);

					placedBets.remove(splitIndex);
					for (int i = 0; i < placedBets.size(); i++) {
						BetOption tempBet1 = (BetOption) placedBets.get(i);
						if (tempBet1.label.contains("C")) {
							centerIndex = i;
						}
					}

					placedBets.add(centerIndex + 1, bet);
				}
			}

			// The last bet with T in its label moves to just before the centre chip, so the centre
			// draws over it.
			if ((topIndex >= 0) & (slotNumber > 0)) {
				int topIndex2 = 0;
				for (int i = 0; i < placedBets.size(); i++) {
					BetOption tempBet1 = (BetOption) placedBets.get(i);
					if (tempBet1.label.contains("T")) {
						topIndex2 = i;
					}
				}

				BetOption bet = (BetOption) placedBets.get(topIndex2);

				placedBets.remove(topIndex2);
				centerIndex = 0;
				for (int i = 0; i < placedBets.size(); i++) {
					BetOption tempBet1 = (BetOption) placedBets.get(i);
					if (tempBet1.label.contains("C")) {
						centerIndex = i;
					}
				}

				placedBets.add(centerIndex, bet);
			}

			// When both a K bet and an L bet exist, the K bet moves to just before the last L bet,
			// so the L chip draws over it.
			if ((leftIndex >= 0) & (slotNumber > 0) & (kIndex >= 0)) {
				int kIndex2 = 0;
				for (int i = 0; i < placedBets.size(); i++) {
					BetOption tempBet1 = (BetOption) placedBets.get(i);
					if (tempBet1.label.contains("K")) {
						kIndex2 = i;
					}
				}

				BetOption bet = (BetOption) placedBets.get(kIndex2);

				placedBets.remove(kIndex2);
				centerIndex = 0;
				for (int i = 0; i < placedBets.size(); i++) {
					BetOption tempBet1 = (BetOption) placedBets.get(i);
					if (tempBet1.label.contains("L")) {
						centerIndex = i;
					}
				}

				placedBets.add(centerIndex, bet);
			}

		}

		// Payout per chip by type, added to totalValue: a 3-chip split and a 2-chip straight-up
		// add 3 * 17 + 2 * 35 = 121.
		for (int i = 0; i < placedBets.size(); i++) {
			switch (((BetOption) placedBets.get(i)).betType) {
			case 1:
				j = 17;
				break;
			case 2:
				j = 35;
				break;
			case 3:
				j = 8;
				break;
			case 4:
				j = 11;
				break;
			case 5:
				j = 5;
				break;
			case 6:
				j = 6;
				break;
			default:
				j = 0;
			}

			totalValue += j * ((BetOption) placedBets.get(i)).amount;
		}

		for (int i = 0; i < placedBets.size(); i++) {
			// A one-letter label puts all its chips in one stack.
			if (((BetOption) placedBets.get(i)).label.length() == 1) {
				drawChip(((BetOption) placedBets.get(i)).amount,
						((BetOption) placedBets.get(i)).label.charAt(0),
						scaleX2, scaleY2, canvas, paint, slotNumber);
			} else {
				// Each letter but the last takes half of what is left, reduced so every later
				// letter can still get a chip and never below one; the last takes the rest. With 6
				// chips on LTR this gives 3, 1 and 2.
				int remainingChips = ((BetOption) placedBets.get(i)).amount;
				for (j = 0; j < ((BetOption) placedBets.get(i)).label.length(); j++) {
					int chipsToUse;
					if (j == ((BetOption) placedBets.get(i)).label.length() - 1) {
						chipsToUse = remainingChips;
					} else {
						// Integer division runs before Math.round, so 5 chips give 2.
						chipsToUse = Math.round(remainingChips / 2);

						if (remainingChips - chipsToUse < ((BetOption) placedBets
								.get(i)).label.length()
								- (j + 1)) {
							chipsToUse = chipsToUse
									- (((BetOption) placedBets.get(i)).label
											.length() - (j + 1));
							if (chipsToUse <= 0) {
								chipsToUse = 1;
							}
						}
					}

					Log.w(String.valueOf(slotNumber)
							+ ((BetOption) placedBets.get(i)).label.charAt(j),
							String.valueOf(chipsToUse));
					drawChip(chipsToUse, ((BetOption) placedBets.get(i)).label
							.charAt(j), scaleX2, scaleY2, canvas, paint,
							slotNumber);

					remainingChips -= chipsToUse;
				}
			}
		}
	}

	/**
	 * Records one key per letter, slot digit first: slot 4 with TR adds 4T and 4R. An empty code
	 * records nothing.
	 */
	private void markOccupied(int slotNumber, String betCode) {
		if (betCode.length() != 0) {
			if (betCode.length() == 1) {
				String key = slotNumber + betCode;
				occupiedKeys.put(key, key);
			} else {
				for (int i = 0; i < betCode.length(); i++) {
					String key = String.valueOf(slotNumber) + betCode.charAt(i);
					occupiedKeys.put(key, key);
				}
			}
		}
	}

	/**
	 * Draws one of the four named patterns, switching on the pattern id in currentSpin.gameCode:
	 * 20, 25, 28 or 37. It sets gameTitle before buildResultText, which reads it, and writes the
	 * chosen board number into currentSpin.slot for drawFinalBets. Any other id draws nothing and
	 * leaves resultText as it was.
	 */
	private void buildGameLayout(Canvas canvas) {
		ArrayList slots = new ArrayList();

		Paint paint = new Paint();
		paint.setAlpha(255);

		switch (RouletteActivity.currentSpin.gameCode) {
		case 20:
			slots = new ArrayList();

			gameTitle = "Deck of Cards";

			// Without shuffling the pattern keeps its first layout and returns early.
			if (shuffleEnabled == false) {
				RouletteActivity.currentSpin.slot = 2;

				slots.add(newBet(1, "L"));
				slots.add(newBet(2, "C"));
				buildResultText(slots, 2);
				drawFinalBets(RouletteActivity.currentSpin.slot, scaleX,
						scaleY, canvas);

				return;
			}
			// randomInt(11) yields 1 to 11, one per layout: a split chip at L or T beside a
			// straight-up C on the chosen slot.
			switch (randomInt(11)) {
			case 1:
				RouletteActivity.currentSpin.slot = 2;
				slots.add(newBet(1, "L"));
				slots.add(newBet(2, "C"));
				break;
			case 2:
				RouletteActivity.currentSpin.slot = 5;
				slots.add(newBet(1, "L"));
				slots.add(newBet(2, "C"));
				break;
			case 3:
				RouletteActivity.currentSpin.slot = 8;
				slots.add(newBet(1, "L"));
				slots.add(newBet(2, "C"));
				break;
			case 4:
				RouletteActivity.currentSpin.slot = 4;
				slots.add(newBet(1, "T"));
				slots.add(newBet(2, "C"));
				break;
			case 5:
				RouletteActivity.currentSpin.slot = 6;
				slots.add(newBet(1, "T"));
				slots.add(newBet(2, "C"));
				break;
			case 6:
				RouletteActivity.currentSpin.slot = 7;
				slots.add(newBet(1, "T"));
				slots.add(newBet(2, "C"));
				break;
			case 7:
				RouletteActivity.currentSpin.slot = 8;
				slots.add(newBet(1, "T"));
				slots.add(newBet(2, "C"));
				break;
			case 8:
				RouletteActivity.currentSpin.slot = 9;
				slots.add(newBet(1, "T"));
				slots.add(newBet(2, "C"));
				break;
			case 9:
				RouletteActivity.currentSpin.slot = 3;
				slots.add(newBet(1, "L"));
				slots.add(newBet(2, "C"));
				break;
			case 10:
				RouletteActivity.currentSpin.slot = 6;
				slots.add(newBet(1, "L"));
				slots.add(newBet(2, "C"));
				break;
			case 11:
				RouletteActivity.currentSpin.slot = 9;
				slots.add(newBet(1, "L"));
				slots.add(newBet(2, "C"));
			}

			// The chip total 2 equals the letters used, one split letter plus C, so each bet gets
			// one chip.
			buildResultText(slots, 2);
			drawFinalBets(RouletteActivity.currentSpin.slot, scaleX, scaleY,
					canvas);

			break;
		case 25:
			slots = new ArrayList();

			gameTitle = "T Pattern";
			if (shuffleEnabled == false) {
				RouletteActivity.currentSpin.slot = 5;
				slots.add(newBet(1, "LRB"));
				slots.add(newBet(2, "C"));

				// 4 is the letter count of LRB plus C; buildResultText gives the split 3 chips and
				// the straight-up 1, listed as 3 Splits and 1 Straight up.
				buildResultText(slots, 4);
				drawFinalBets(RouletteActivity.currentSpin.slot, scaleX,
						scaleY, canvas);

				return;
			}
			switch (randomInt(4)) {
			case 1:
				RouletteActivity.currentSpin.slot = 5;
				slots.add(newBet(1, "TLB"));
				slots.add(newBet(2, "C"));
				break;
			case 2:
				RouletteActivity.currentSpin.slot = 5;
				slots.add(newBet(1, "TRB"));
				slots.add(newBet(2, "C"));
				break;
			case 3:
				RouletteActivity.currentSpin.slot = 5;
				slots.add(newBet(1, "TLR"));
				slots.add(newBet(2, "C"));
				break;
			case 4:
				RouletteActivity.currentSpin.slot = 5;
				slots.add(newBet(1, "LRB"));
				slots.add(newBet(2, "C"));
			}

			buildResultText(slots, 4);
			drawFinalBets(RouletteActivity.currentSpin.slot, scaleX, scaleY,
					canvas);

			break;
		case 28:
			slots = new ArrayList();

			gameTitle = "Railroad";
			if (shuffleEnabled == false) {
				RouletteActivity.currentSpin.slot = 5;

				// Six chips: two on the corner letters, three on the split letters and one on C,
				// for a payout of 2 * 8 + 3 * 17 + 35 = 102.
				slots.add(newBet(3, "KD"));
				slots.add(newBet(1, "TLR"));
				slots.add(newBet(2, "C"));
				buildResultText(slots, 6);
				drawFinalBets(RouletteActivity.currentSpin.slot, scaleX,
						scaleY, canvas);
				return;
			}
			switch (randomInt(4)) {
			case 1:
				RouletteActivity.currentSpin.slot = 5;
				slots.add(newBet(3, "KD"));
				slots.add(newBet(1, "TLR"));
				slots.add(newBet(2, "C"));
				break;
			case 2:
				RouletteActivity.currentSpin.slot = 5;
				slots.add(newBet(3, "EZ"));
				slots.add(newBet(1, "LRB"));
				slots.add(newBet(2, "C"));
				break;
			case 3:
				RouletteActivity.currentSpin.slot = 5;
				slots.add(newBet(3, "KZ"));
				slots.add(newBet(1, "TLB"));
				slots.add(newBet(2, "C"));
				break;
			case 4:
				RouletteActivity.currentSpin.slot = 5;
				slots.add(newBet(3, "DE"));
				slots.add(newBet(1, "TRB"));
				slots.add(newBet(2, "C"));
			}

			buildResultText(slots, 6);
			drawFinalBets(RouletteActivity.currentSpin.slot, scaleX, scaleY,
					canvas);

			break;
		case 37:
			slots = new ArrayList();

			gameTitle = "Corner Pocket";

			if (shuffleEnabled == false) {
				RouletteActivity.currentSpin.slot = 5;

				// Corner Pocket puts one corner chip at 5K, 5D, 5E or 5Z plus the straight-up C.
				slots.add(newBet(3, "K"));
				slots.add(newBet(2, "C"));
				buildResultText(slots, 2);
				drawFinalBets(RouletteActivity.currentSpin.slot, scaleX,
						scaleY, canvas);

				return;
			}
			switch (randomInt(4)) {
			case 1:
				RouletteActivity.currentSpin.slot = 5;
				slots.add(newBet(3, "K"));
				slots.add(newBet(2, "C"));
				break;

			case 2:
				RouletteActivity.currentSpin.slot = 5;
				slots.add(newBet(3, "D"));
				slots.add(newBet(2, "C"));
				break;
			case 3:
				RouletteActivity.currentSpin.slot = 5;
				slots.add(newBet(3, "E"));
				slots.add(newBet(2, "C"));
				break;
			case 4:
				RouletteActivity.currentSpin.slot = 5;
				slots.add(newBet(3, "Z"));
				slots.add(newBet(2, "C"));
			}

			buildResultText(slots, 2);
			drawFinalBets(RouletteActivity.currentSpin.slot, scaleX, scaleY,
					canvas);
		}
	}

	/**
	 * Stores the anchor for one key, replacing any earlier point under that key.
	 */
	private void putChipPosition(String name, float x, float y) {
		PointData area = new PointData();
		area.xCoord = x;
		area.yCoord = y;
		chipPositions.put(name, area);
	}

	/**
	 * Adds a pool entry that zooms 1.8 times around its left and top point; the last parameter
	 * lands in gameCode, which the single-type and mixed modes read as the slot number. alignRight
	 * decides which side onCreate puts the button panel.
	 */
	private static void addSlot(ArrayList group, float startX, float startY,
			float endX, float endY, boolean alignRight, int slotNumber) {
		SlotBounds slot = new SlotBounds();
		slot.scaleX = 1.8F;
		slot.scaleY = 1.8F;
		slot.left = startX;
		slot.top = startY;
		slot.right = endX;
		slot.bottom = endY;
		slot.alignRight = alignRight;
		slot.gameCode = slotNumber;
		group.add(slot);
	}

	/**
	 * Appends every entry of group to placedBets (the same objects, not copies). It sets each
	 * entry's amount to the length of its label, or to chipTotal / 2 (5 or 10) when chipTotal
	 * is 10 or 20. It also overwrites currentSpin.amount with chipTotal. gameTitle must be set
	 * first.
	 */
	private void buildResultText(ArrayList group, int chipTotal) {
		// occupiedKeys is cleared even when there is no spin.
		occupiedKeys.clear();

		if (currentSpin != null) {
			currentSpin.amount = chipTotal;

			int amount = group.size();

			// The title is uppercased and followed by a blank line: T Pattern gives T PATTERN, a
			// blank line, then 3 Splits and 1 Straight up.
			resultText = (gameTitle.toUpperCase()) + "\n\n";
			for (int i = 0; i < amount; i++) {
				BetOption betEntry = (BetOption) group.get(i);

				if ((chipTotal == 10) || (chipTotal == 20)) {
					betEntry.amount = (chipTotal / 2);
				} else {
					betEntry.amount = betEntry.label.length();
				}

				placedBets.add(betEntry);

				String desc = "";

				switch (betEntry.betType) {
				case 1:
					desc = " Split";
					break;

				case 2:
					desc = " Straight up";
					break;

				case 3:
					desc = " Corner";
					break;

				case 4:
					desc = " Street";
					break;

				case 5:
					desc = " Six line";
					break;

				case 6:
					desc = " First five";
				}

				if (betEntry.amount > 1) {
					desc = desc + "s";
				}

				resultText = (resultText + (betEntry.amount) + desc + "\n");
				Log.w("Deduct " + betEntry.betType, (betEntry.label
						.length())
						+ " "
						+ currentSpin.slot);
			}

			// Drops the newline after the last bet line.
			if (resultText.endsWith("\n")) {
				resultText = resultText.substring(0, resultText.length() - 1);
			}
		}
	}

	/**
	 * Pattern-game entry with a fixed 1.3 zoom. Here gameCode holds the pattern id that
	 * buildGameLayout switches on, not a slot number. startSlot is the starting slot.
	 */
	private static void addDefaultSlot(ArrayList group, int patternId, int startSlot) {
		SlotBounds slot = new SlotBounds();
		slot.scaleX = 1.3F;
		slot.scaleY = 1.3F;
		slot.left = 350.0F;
		slot.top = 220.0F;
		slot.right = 1150.0F;
		slot.bottom = 685.0F;
		slot.alignRight = false;
		slot.gameCode = patternId;
		slot.slot = startSlot;

		group.add(slot);
	}

	/**
	 * Static package-level route to the private buildGameLayout.
	 */
	static void drawGameLayout(RouletteActivity activity, Canvas canvas) {
		activity.buildGameLayout(canvas);
	}

	/**
	 * Single-type modes 1 to 6: draws betAmount chips of currentBetType on slot slotNumber
	 * and adds the payout. Unlike placeRandomBets, it neither records occupied keys nor fills
	 * placedBets. It always returns true.
	 */
	final boolean placeBet(float scaleX, float scaleY, Canvas canvas,
			int betAmount, int slotNumber) {
		String betCode = "";

		// Split codes vary with slot and amount; straight-up uses C except on slot 0 of a table
		// other than variant 2, where clockwise picks D or E; corner uses K, or F on slot 0 of
		// variant 2.
		switch (currentBetType) {
		case 1:
			betCode = chooseSplitCode(betAmount, slotNumber);
			break;
		case 2:
			if (slotNumber > 0) {
				betCode = "C";
			} else if (tableVariant == 2) {
				betCode = "C";
			} else {
				if (clockwise == false) {
					betCode = "D";
				} else {
					betCode = "E";
				}

			}

			break;
		case 3:
			if (tableVariant == 2) {
				if (slotNumber == 0) {
					betCode = "F";
				} else {
					betCode = "K";
				}

			} else {
				betCode = "K";
			}

			break;
		case 4:
			betCode = chooseStreetCode(slotNumber);
			break;
		case 5:
			betCode = chooseSixLineCode(slotNumber);
			break;
		case 6:
			betCode = chooseFirstFiveCode(slotNumber);
		}

		Paint paint = new Paint();

		paint.setAlpha(255);
		int j = 0;
		switch (currentBetType) {
		case 1:
			j = 17;
			break;
		case 2:
			j = 35;
			break;
		case 3:
			j = 8;
			break;
		case 4:
			j = 11;
			break;
		case 5:
			j = 5;
			break;
		case 6:
			j = 6;
			break;
		}

		// Payout is counted from betAmount before the loop below spends it: 4 corner chips add 32.
		totalValue += j * betAmount;

		// resultText is replaced, not appended, so it holds this one bet.
		resultText = "";

		resultText += describeBet(betAmount);

		// Chips are shared over the code's letters by the same halving rule as drawPlacedBets,
		// spending betAmount itself: 5 chips on TR give 2 then 3. An empty code draws no chip,
		// though payout and text are still set.
		for (int i = 0; i < betCode.length(); i++) {
			int chipsToUse;
			if (i == betCode.length() - 1) {
				chipsToUse = betAmount;
			} else {
				chipsToUse = Math.round(betAmount / 2);

				if (betAmount - chipsToUse < betCode.length() - (i + 1)) {
					chipsToUse -= betCode.length() - (i + 1);
					if (chipsToUse <= 0) {
						chipsToUse = 1;
					}
				}
			}

			betAmount -= chipsToUse;

			drawChip(chipsToUse, betCode.charAt(i), scaleX, scaleY, canvas,
					paint, slotNumber);
		}

		return true;
	}

	/**
	 * Street chips go on the L position of slots 1, 4 and 7, and on slot 0 only for tableVariant
	 * 1, at V or G by clockwise; every other slot gets an empty code.
	 */
	private static String chooseStreetCode(int slotNumber) {
		String betCode = "";

		switch (slotNumber) {
		case 0:
			if (tableVariant == 1) {
				if (clockwise == false) {
					betCode = "V";
				} else {
					betCode = "G";
				}
			} else {
				betCode = "";
			}
			break;
		case 1:
			betCode = "L";
			break;
		case 4:
			betCode = "L";
			break;
		case 7:
			betCode = "L";
		}

		return betCode;
	}

	/**
	 * Builds the pool for splits, straight-ups and mixed modes from slots 0 to 9, each with its
	 * own bounds and panel side. Unless totalCount is 10 it makes three copies of each, 30
	 * entries, shuffles, drops the first five and shuffles again, leaving 25; with totalCount 10
	 * each slot appears once.
	 */
	private void fillMainSlots() {
		this.mainSlots.clear();
		this.mainSlots.trimToSize();

		if (totalCount != 10) {
			if (gameMode == 11) {
				for (int q = 0; q < 3; q++) {
					addSlot(this.mainSlots, 350.0F, 80.0F, 1167.0F, 490.0F,
							false, 0);

					addSlot(this.mainSlots, 0.0F, 80.0F, 886.0F, 538.0F, false,
							1);

					addSlot(this.mainSlots, 350.0F, 80.0F, 1167.0F, 536.0F,
							false, 2);

					addSlot(this.mainSlots, 800.0F, 80.0F, 1440.0F, 538.0F,
							true, 3);

					addSlot(this.mainSlots, 0.0F, 220.0F, 861.0F, 683.0F,
							false, 4);

					addSlot(this.mainSlots, 350.0F, 220.0F, 1150.0F, 685.0F,
							false, 5);

					addSlot(this.mainSlots, 800.0F, 220.0F, 1438.0F, 677.0F,
							true, 6);

					addSlot(this.mainSlots, 0.0F, 400.0F, 832.0F, 841.0F,
							false, 7);

					addSlot(this.mainSlots, 350.0F, 400.0F, 1164.0F, 842.0F,
							false, 8);

					addSlot(this.mainSlots, 800.0F, 400.0F, 1462.0F, 839.0F,
							true, 9);
				}

				// Dropping the first five after a shuffle removes five random entries, so each
				// slot appears at most three times.
				Collections.shuffle(this.mainSlots);

				this.mainSlots.remove(0);
				this.mainSlots.remove(0);
				this.mainSlots.remove(0);
				this.mainSlots.remove(0);
				this.mainSlots.remove(0);

				Collections.shuffle(this.mainSlots);
			} else {
				for (int q = 0; q < 3; q++) {
					addSlot(this.mainSlots, 0.0F, 80.0F, 886.0F, 538.0F,
							false, 1);

					addSlot(this.mainSlots, 350.0F, 80.0F, 1167.0F, 536.0F,
							false, 2);

					addSlot(this.mainSlots, 800.0F, 80.0F, 1440.0F, 538.0F,
							true, 3);

					addSlot(this.mainSlots, 0.0F, 220.0F, 861.0F, 683.0F,
							false, 4);

					addSlot(this.mainSlots, 350.0F, 220.0F, 1150.0F, 685.0F,
							false, 5);

					addSlot(this.mainSlots, 800.0F, 220.0F, 1438.0F, 677.0F,
							true, 6);

					addSlot(this.mainSlots, 0.0F, 400.0F, 832.0F, 841.0F,
							false, 7);

					addSlot(this.mainSlots, 350.0F, 400.0F, 1164.0F, 842.0F,
							false, 8);

					addSlot(this.mainSlots, 800.0F, 400.0F, 1462.0F, 839.0F,
							true, 9);

					addSlot(this.mainSlots, 350.0F, 80.0F, 1167.0F, 490.0F,
							false, 0);
				}

				Collections.shuffle(this.mainSlots);

				this.mainSlots.remove(0);
				this.mainSlots.remove(0);
				this.mainSlots.remove(0);
				this.mainSlots.remove(0);
				this.mainSlots.remove(0);

				Collections.shuffle(this.mainSlots);
			}
		} else if (gameMode == 11) {
			addSlot(this.mainSlots, 350.0F, 80.0F, 1167.0F, 490.0F, false, 0);

			addSlot(this.mainSlots, 0.0F, 80.0F, 886.0F, 538.0F, false, 1);

			addSlot(this.mainSlots, 350.0F, 80.0F, 1167.0F, 536.0F, false, 2);

			addSlot(this.mainSlots, 800.0F, 80.0F, 1440.0F, 538.0F, true, 3);

			addSlot(this.mainSlots, 0.0F, 220.0F, 861.0F, 683.0F, false, 4);

			addSlot(this.mainSlots, 350.0F, 220.0F, 1150.0F, 685.0F, false, 5);

			addSlot(this.mainSlots, 800.0F, 220.0F, 1438.0F, 677.0F, true, 6);

			addSlot(this.mainSlots, 0.0F, 400.0F, 832.0F, 841.0F, false, 7);

			addSlot(this.mainSlots, 350.0F, 400.0F, 1164.0F, 842.0F, false, 8);

			addSlot(this.mainSlots, 800.0F, 400.0F, 1462.0F, 839.0F, true, 9);

			Collections.shuffle(this.mainSlots);
		} else {
			addSlot(this.mainSlots, 0.0F, 80.0F, 886.0F, 538.0F, false, 1);

			addSlot(this.mainSlots, 350.0F, 80.0F, 1167.0F, 536.0F, false, 2);

			addSlot(this.mainSlots, 800.0F, 80.0F, 1440.0F, 538.0F, true, 3);

			addSlot(this.mainSlots, 0.0F, 220.0F, 861.0F, 683.0F, false, 4);

			addSlot(this.mainSlots, 350.0F, 220.0F, 1150.0F, 685.0F, false, 5);

			addSlot(this.mainSlots, 800.0F, 220.0F, 1438.0F, 677.0F, true, 6);

			addSlot(this.mainSlots, 0.0F, 400.0F, 832.0F, 841.0F, false, 7);

			addSlot(this.mainSlots, 350.0F, 400.0F, 1164.0F, 842.0F, false, 8);

			addSlot(this.mainSlots, 800.0F, 400.0F, 1462.0F, 839.0F, true, 9);

			addSlot(this.mainSlots, 350.0F, 80.0F, 1167.0F, 490.0F, false, 0);

			Collections.shuffle(this.mainSlots);
		}
	}

	/**
	 * Pattern-game form of drawPlacedBets: the same reordering around the C bet and the same
	 * payout sum, but a B split always gives up exactly one chip and each letter of a multi-letter
	 * label gets exactly one chip. buildResultText sets each amount to its label length, so one
	 * chip per letter uses it all, and TLB with 3 becomes TL with 2 and B with 1.
	 */
	private void drawFinalBets(int slotNumber, float scaleX2, float scaleY2,
			Canvas canvas) {
		Paint paint = new Paint();

		paint.setAlpha(255);

		int centerIndex = -1;
		int splitIndex = -1;
		int splitChars = 0;
		int topIndex = -1;
		int kIndex = -1;
		int leftIndex = -1;
		for (int i = 0; i < placedBets.size(); i++) {
			BetOption bet = (BetOption) placedBets.get(i);

			if (bet.label.contains("C")) {
				centerIndex = i;
			} else if (bet.label.contains("B")) {
				splitChars = bet.label.length();
				splitIndex = i;
			} else if (bet.label.contains("T")) {
				topIndex = i;
			} else if (bet.label.contains("K")) {
				kIndex = i;
			}

			if (bet.label.contains("L")) {

				leftIndex = i;
			}

		}

		// Every pattern includes a C bet, so this block runs for each of them.
		if (centerIndex >= 0) {
			if (splitIndex >= 0) {
				if (splitChars > 1) {
					BetOption bet = (BetOption) placedBets.get(splitIndex);

					bet.label = bet.label.substring(0, bet.label.length() - 1);
					int deduct = 1;
					bet.amount -= deduct;

					placedBets.remove(splitIndex);
					for (int i = 0; i < placedBets.size(); i++) {
						BetOption tempBet1 = (BetOption) placedBets.get(i);
						if (tempBet1.label.contains("C")) {
							centerIndex = i;
						}
					}

					placedBets.add(centerIndex, bet);
					BetOption bet2 = new BetOption();
					bet2.label = "B";
					bet2.amount = 1;
					bet2.betType = bet.betType;
					Log.w("Storing " + this.currentBetType, String
							.valueOf(slotNumber)
							+ "B");

					placedBets.add(centerIndex + 2, bet2);
				} else {
					BetOption bet = (BetOption) placedBets.get(splitIndex);

					placedBets.remove(splitIndex);
					for (int i = 0; i < placedBets.size(); i++) {
						BetOption tempBet1 = (BetOption) placedBets.get(i);
						if (tempBet1.label.contains("C")) {
							centerIndex = i;
						}
					}

					placedBets.add(centerIndex + 1, bet);
				}
			}

			if (topIndex >= 0) {
				int topIndex2 = 0;
				for (int i = 0; i < placedBets.size(); i++) {
					BetOption tempBet1 = (BetOption) placedBets.get(i);
					if (tempBet1.label.contains("T")) {
						topIndex2 = i;
					}
				}
				BetOption bet = (BetOption) placedBets.get(topIndex2);

				placedBets.remove(topIndex2);
				centerIndex = 0;
				for (int i = 0; i < placedBets.size(); i++) {
					BetOption tempBet1 = (BetOption) placedBets.get(i);
					if (tempBet1.label.contains("C")) {
						centerIndex = i;
					}
				}

				placedBets.add(centerIndex, bet);
			}

			if ((leftIndex >= 0) & (kIndex >= 0)) {
				int kIndex2 = 0;
				for (int i = 0; i < placedBets.size(); i++) {
					BetOption tempBet1 = (BetOption) placedBets.get(i);
					if (tempBet1.label.contains("K")) {
						kIndex2 = i;
					}
				}

				BetOption bet = (BetOption) placedBets.get(kIndex2);

				placedBets.remove(kIndex2);
				centerIndex = 0;
				for (int i = 0; i < placedBets.size(); i++) {
					BetOption tempBet1 = (BetOption) placedBets.get(i);
					if (tempBet1.label.contains("L")) {
						centerIndex = i;
					}
				}

				placedBets.add(centerIndex, bet);
			}

		}

		// T Pattern pays 3 * 17 + 35 = 86.
		for (int i = 0; i < placedBets.size(); i++) {
			int j;
			switch (((BetOption) placedBets.get(i)).betType) {
			case 1:
				j = 17;
				break;
			case 2:
				j = 35;
				break;
			case 3:
				j = 8;
				break;
			case 4:
				j = 11;
				break;
			case 5:
				j = 5;
				break;
			case 6:
				j = 6;
				break;
			default:
				j = 0;
			}

			totalValue += j * ((BetOption) placedBets.get(i)).amount;
		}

		for (int i = 0; i < placedBets.size(); i++) {
			if (((BetOption) placedBets.get(i)).label.length() == 1) {
				drawChip(((BetOption) placedBets.get(i)).amount,
						((BetOption) placedBets.get(i)).label.charAt(0),
						scaleX2, scaleY2, canvas, paint, slotNumber);
			} else {
				int remainingChips = ((BetOption) placedBets.get(i)).amount;

				Log.w(String.valueOf(currentSpin.gameCode) + " Full value",
						String.valueOf(remainingChips));
				for (int j = 0; j < ((BetOption) placedBets.get(i)).label
						.length(); j++) {
					int chipsToUse = 1;

					Log.w(String.valueOf(slotNumber)
							+ ((BetOption) placedBets.get(i)).label.charAt(j),
							String.valueOf(chipsToUse));
					drawChip(chipsToUse, ((BetOption) placedBets.get(i)).label
							.charAt(j), scaleX2, scaleY2, canvas, paint,
							slotNumber);
				}
			}
		}
	}

	/**
	 * True when any letter of the code already has its key in occupiedKeys; an empty code is never
	 * occupied, so callers test for empty codes themselves where it matters.
	 */
	private boolean isPlaced(int slotNumber, String betCode) {
		boolean isOccupied = false;

		if (betCode.length() == 0) {
			isOccupied = false;
		} else if (betCode.length() == 1) {
			String key = slotNumber + betCode;
			if (occupiedKeys.containsKey(key)) {
				isOccupied = true;
			} else {
				isOccupied = false;
			}
		} else {
			for (int i = 0; i < betCode.length(); i++) {
				String key = String.valueOf(slotNumber) + betCode.charAt(i);
				if (occupiedKeys.containsKey(key)) {
					isOccupied = true;
				}
			}
		}

		return isOccupied;
	}

	/**
	 * Six line chips go on the S position of slots 1 and 4; other slots get an empty code.
	 */
	private static String chooseSixLineCode(int slotNumber) {
		String betCode = "";

		switch (slotNumber) {
		case 1:
			betCode = "S";
			break;
		case 4:
			betCode = "S";
		}

		return betCode;
	}

	/**
	 * amount is not set here; buildResultText sets it for pattern bets.
	 */
	private static BetOption newBet(int betType, String betCode) {
		BetOption bet = new BetOption();
		bet.betType = betType;
		bet.label = betCode;

		return bet;
	}

	/**
	 * Corner pool from slots 5, 6, 8 and 9, plus 0 on tableVariant 2, each of which has a K or 0F
	 * position. Variant 2 gives five copies of five slots, 25 entries; otherwise seven copies of
	 * four give 28, of which four random ones are dropped, leaving 24. Its top values sit above
	 * the main pool's for the same slots.
	 */
	private void fillCornerSlots() {
		cornerSlots.clear();
		cornerSlots.trimToSize();

		if (tableVariant == 2) {
			for (int q = 0; q < 5; q++) {
				addSlot(cornerSlots, 0.0F, 80.0F, 711.0F, 455.0F, false, 0);
				addSlot(cornerSlots, 350.0F, 150.0F, 1150.0F, 685.0F, false, 5);

				addSlot(cornerSlots, 800.0F, 150.0F, 1438.0F, 677.0F, true, 6);

				addSlot(cornerSlots, 350.0F, 290.0F, 1164.0F, 842.0F, false, 8);

				addSlot(cornerSlots, 800.0F, 290.0F, 1462.0F, 839.0F, true, 9);
			}

			Collections.shuffle(cornerSlots);
			Collections.shuffle(cornerSlots);
		} else {
			for (int q = 0; q < 7; q++) {
				addSlot(cornerSlots, 350.0F, 150.0F, 1150.0F, 685.0F, false, 5);

				addSlot(cornerSlots, 800.0F, 150.0F, 1438.0F, 677.0F, true, 6);

				addSlot(cornerSlots, 350.0F, 290.0F, 1164.0F, 842.0F, false, 8);

				addSlot(cornerSlots, 800.0F, 290.0F, 1462.0F, 839.0F, true, 9);
			}

			Collections.shuffle(cornerSlots);

			cornerSlots.remove(0);
			cornerSlots.remove(0);
			cornerSlots.remove(0);
			cornerSlots.remove(0);

			Collections.shuffle(cornerSlots);
		}
	}

	/**
	 * First five goes only on slot 0, at the F position; any other slot gets an empty code.
	 */
	private static String chooseFirstFiveCode(int slotNumber) {
		String betCode = "";

		switch (slotNumber) {
		case 0:
			betCode = "F";
		}

		return betCode;
	}

	/**
	 * Street pool: only slots that chooseStreetCode gives a code for. This is 28 - 3 = 25 with
	 * slot 0 on tableVariant 1, or 27 - 2 = 25 without it.
	 */
	private void fillStreetSlots() {
		streetSlots.clear();
		streetSlots.trimToSize();

		if (tableVariant == 1) {
			for (int q = 0; q < 7; q++) {
				addSlot(streetSlots, 350.0F, 80.0F, 1167.0F, 490.0F, false, 0);

				addSlot(streetSlots, 0.0F, 80.0F, 886.0F, 538.0F, false, 1);

				addSlot(streetSlots, 0.0F, 220.0F, 861.0F, 683.0F, false, 4);

				addSlot(streetSlots, 0.0F, 400.0F, 832.0F, 841.0F, false, 7);
			}

			Collections.shuffle(streetSlots);

			streetSlots.remove(0);
			streetSlots.remove(0);
			streetSlots.remove(0);

			Collections.shuffle(streetSlots);
		} else {
			for (int q = 0; q < 9; q++) {
				addSlot(streetSlots, 0.0F, 80.0F, 886.0F, 538.0F, false, 1);

				addSlot(streetSlots, 0.0F, 220.0F, 861.0F, 683.0F, false, 4);

				addSlot(streetSlots, 0.0F, 400.0F, 832.0F, 841.0F, false, 7);
			}

			Collections.shuffle(streetSlots);

			streetSlots.remove(0);
			streetSlots.remove(0);

			Collections.shuffle(streetSlots);
		}
	}

	/**
	 * Decodes a drawable's raw stream into a bitmap, which is immutable, so onCreate copies the
	 * table image before drawing on it. A failure to close the stream is ignored.
	 */
	final Bitmap loadBitmap(int resourceId) {
		InputStream tmpStream = getResources().openRawResource(resourceId);
		Bitmap tmpBitmap = BitmapFactory.decodeStream(tmpStream);
		try {
			tmpStream.close();
		} catch (Exception e) {
		}
		return tmpBitmap;
	}

	/**
	 * Six line pool: thirteen copies of slots 1 and 4, 26 entries, less one random entry, leaving
	 * 25.
	 */
	private void fillSixLineSlots() {
		sixLineSlots.clear();
		sixLineSlots.trimToSize();

		for (int q = 0; q < 13; q++) {
			addSlot(sixLineSlots, 0.0F, 80.0F, 886.0F, 538.0F, false, 1);

			addSlot(sixLineSlots, 0.0F, 220.0F, 861.0F, 683.0F, false, 4);
		}

		Collections.shuffle(sixLineSlots);

		sixLineSlots.remove(0);

		Collections.shuffle(sixLineSlots);
	}

	/**
	 * Returns 1 to max inclusive, so randomInt(4) gives 1, 2, 3 or 4; max must be positive, as
	 * nextInt requires.
	 */
	private static int randomInt(int max) {
		Random r = new Random();
		Calendar cal = Calendar.getInstance();
		r.setSeed(cal.getTimeInMillis());

		return r.nextInt(max) + 1;
	}

	/**
	 * First-five pool: 26 separate entries for slot 0, the only slot chooseFirstFiveCode accepts.
	 */
	private void fillFirstFiveSlots() {
		firstFiveSlots.clear();
		firstFiveSlots.trimToSize();
		for (int q = 0; q < 26; q++) {

			addSlot(firstFiveSlots, 0.0F, 80.0F, 711.0F, 455.0F, false, 0);
		}

		Collections.shuffle(firstFiveSlots);
	}

	/**
	 * Chooses the bets for a mixed-mode spin without drawing them. It walks the bet types of
	 * gameMode in order, offers each a random share of the chips still unplaced, keeps a bet only
	 * when its code is non-empty and its positions are free, and then takes its chips off the
	 * remainder. Kept bets go into placedBets and one line each into resultText; drawPlacedBets
	 * later draws them and sums the payout.
	 */
	final void placeRandomBets() {
		occupiedKeys.clear();
		sixLineBetPlaced = false;
		streetBetPlaced = false;
		int spinAmount;
		if (currentSpin != null) {
			spinAmount = currentSpin.amount;
		} else
			return;
		int slotNumber = currentSpin.gameCode;

		int remainingChips = spinAmount;

		// betTypeCount is the number of bet types tried: 2 for mode 7, 6 for mode 11, 7 for mode 12.
		int betTypeCount = gameMode - 6 + 1;

		ArrayList betTypes = new ArrayList();

		// Flipping clockwise on every call alternates the mirrored slot-0 codes between spins.
		if (clockwise == true)
			clockwise = false;
		else {
			clockwise = true;
		}

		// Order matters: earlier types take chips and positions first, so in modes 9 to 11 a
		// street can claim an L position before a split on the same slot is tried.
		switch (gameMode) {
		case 7:
			betTypes.add(Integer.valueOf(1));
			betTypes.add(Integer.valueOf(2));
			break;
		case 8:
			betTypes.add(Integer.valueOf(1));
			betTypes.add(Integer.valueOf(2));
			betTypes.add(Integer.valueOf(3));
			break;
		case 9:
			betTypes.add(Integer.valueOf(4));
			betTypes.add(Integer.valueOf(1));
			betTypes.add(Integer.valueOf(2));
			betTypes.add(Integer.valueOf(3));
			break;
		case 10:
			betTypes.add(Integer.valueOf(4));
			betTypes.add(Integer.valueOf(5));
			betTypes.add(Integer.valueOf(1));
			betTypes.add(Integer.valueOf(2));
			betTypes.add(Integer.valueOf(3));
			break;
		case 11:
			betTypes.add(Integer.valueOf(4));
			betTypes.add(Integer.valueOf(5));
			betTypes.add(Integer.valueOf(1));
			betTypes.add(Integer.valueOf(2));
			betTypes.add(Integer.valueOf(3));
			betTypes.add(Integer.valueOf(6));
			break;
		default:
			// Other modes try types betTypeCount down to 1.
			for (int i = betTypeCount; i > 0; i--) {
				betTypes.add(Integer.valueOf(i));
			}
		}

		Random r = new Random();
		Calendar cal = Calendar.getInstance();
		r.setSeed(cal.getTimeInMillis());

		resultText = "";
		for (int i = 1; i <= betTypeCount; i++) {
			currentBetType = ((Integer) betTypes.get(i - 1)).intValue();

			Log.w("Current " + this.currentBetType, String
					.valueOf(slotNumber));

			// The share is drawn from half the remainder, at least 1, up to the whole remainder:
			// with 9 left, nextInt(6) + 4 gives 4 to 9.
			int betAmount = Math.round(remainingChips / 2);
			if (betAmount <= 0) {
				betAmount = 1;
			}
			int totalChips = remainingChips;
			if (totalChips <= 0) {
				totalChips = 1;
			}
			betAmount = r.nextInt(totalChips - betAmount + 1)
					+ betAmount;

			boolean calculateValue = false;

			// Splits, straight-ups and first fives take at most 8 chips each.
			switch (currentBetType) {
			case 1:
				if (betAmount > 8) {
					betAmount = 8;
				}
				break;
			case 2:
				if (betAmount > 8) {
					betAmount = 8;
				}
				break;
			case 6:
				if (betAmount > 8) {
					betAmount = 8;
				}
				break;

			}

			// The last type takes all that is left; once nothing is left the share becomes 0 and
			// is skipped, since a share of 1 against 0 remaining is forced to 0.
			if ((i == betTypeCount) || (remainingChips - betAmount < 0)) {
				betAmount = remainingChips;
			}

			if (betAmount <= 0) {
				continue;
			}
			String betCode = "";

			// calculateValue is set only when the bet may be stored
			switch (currentBetType) {
			case 1:
				betCode = chooseSplitCode(betAmount, slotNumber);
				if ((betCode.length() == 0) || (isPlaced(slotNumber, betCode))) {
					break;
				}

				markOccupied(slotNumber, betCode);
				calculateValue = true;
				break;
			case 2:
				if (slotNumber > 0) {
					betCode = "C";
					if (chipPositions.get(slotNumber + betCode) != null) {
						if (isPlaced(slotNumber, betCode)) {
							break;
						}

						markOccupied(slotNumber, betCode);
						calculateValue = true;
					}
				} else if (tableVariant == 2) {
					betCode = "C";
					if (chipPositions.get(slotNumber + betCode) != null) {
						if (isPlaced(slotNumber, betCode)) {
							break;
						}

						markOccupied(slotNumber, betCode);
						calculateValue = true;
					}
				} else {
					if (clockwise == false) {
						betCode = "D";
					} else {
						betCode = "E";
					}
					if (chipPositions.get(slotNumber + betCode) != null) {
						if (isPlaced(slotNumber, betCode)) {
							break;
						}
						markOccupied(slotNumber, betCode);
						calculateValue = true;
					}

				}
				break;
			case 3:
				betCode = "K";
				// On tableVariant 2, slot 0 takes the corner at F without a position check; on
				// other tables slot 0 takes no corner, and other slots need a K position, which
				// slots 5, 6, 8 and 9 have.
				if (tableVariant == 2) {
					if (slotNumber == 0) {
						betCode = "F";
						if (isPlaced(slotNumber, betCode))
							break;
						markOccupied(slotNumber, betCode);
						calculateValue = true;
						break;
					}

					if (chipPositions.get(slotNumber + betCode) == null)
						break;

					if (isPlaced(slotNumber, betCode))
						break;

					markOccupied(slotNumber, betCode);
					calculateValue = true;
					break;
				}

				if (slotNumber == 0)
					break;

				if (chipPositions.get(slotNumber + betCode) == null)
					break;

				if (isPlaced(slotNumber, betCode))
					break;

				markOccupied(slotNumber, betCode);
				calculateValue = true;
				break;
			case 4:
				betCode = chooseStreetCode(slotNumber);
				// A street (type 4) sets streetBetPlaced, which stops a six line (type 5) on the
				// same spin. A six line sets sixLineBetPlaced, which stops a street.
				if ((sixLineBetPlaced == true) || (isPlaced(slotNumber, betCode)))
					break;

				markOccupied(slotNumber, betCode);
				streetBetPlaced = true;
				calculateValue = true;
				break;
			case 5:
				betCode = chooseSixLineCode(slotNumber);
				if ((streetBetPlaced == true) || (isPlaced(slotNumber, betCode)))
					break;

				markOccupied(slotNumber, betCode);
				sixLineBetPlaced = true;
				calculateValue = true;
				break;
			case 6:
				betCode = chooseFirstFiveCode(slotNumber);
				if (isPlaced(slotNumber, betCode))
					break;

				markOccupied(slotNumber, betCode);
				calculateValue = true;
				break;
			}

			// A bet whose code came out empty is dropped here even when its case allowed it.
			if (calculateValue) {
				BetOption bet = new BetOption();
				bet.label = betCode;
				bet.amount = betAmount;
				bet.betType = currentBetType;
				if (betCode.length() > 0) {
					Log.w("Storing " + this.currentBetType, String
							.valueOf(slotNumber)
							+ String.valueOf(betCode));
					placedBets.add(bet);
				} else {
					calculateValue = false;
				}
			}

			// Chips of a dropped bet stay in remainingChips for later types; when the last type is
			// dropped they are not placed at all.
			if (!(calculateValue))
				continue;

			// One line per kept bet, such as 3 Splits.
			resultText += describeBet(betAmount) + "\n";

			remainingChips -= betAmount;
			Log.w("Deduct " + this.currentBetType, String
					.valueOf(betAmount)
					+ " "
					+ slotNumber + " " + remainingChips);
		}

		if (resultText.endsWith("\n")) {
			resultText = resultText.substring(0, resultText.length() - 1);
		}
	}

	/**
	 * Lists the round's chip counts in rising order: mode 50 uses 1 to totalCount, other modes
	 * skipCount + 1 to totalCount, so totalCount 10 and skipCount 3 give 4 to 10, seven spins. It
	 * also clears occupiedKeys and restarts spinIndex at 0.
	 */
	private void fillNumberOrder() {
		numberOrder.clear();
		numberOrder.trimToSize();

		if (gameMode == 50) {
			for (int q = 1; q <= RouletteActivity.totalCount; q++) {
				numberOrder.add(q);
			}

		} else {
			for (int w = skipCount + 1; w <= RouletteActivity.totalCount; w++) {
				numberOrder.add(w);
			}

		}

		occupiedKeys.clear();
		spinIndex = 0;
	}

	/**
	 * Moves to the next spin: the pool entry and chip count at spinIndex become currentSpin and
	 * its amount, and totalValue restarts at 0. After totalCount - skipCount spins it sets
	 * currentSpin to null and returns false; with seven spins, the call that would read index 7
	 * returns false. The active pool must hold at least that many entries.
	 */
	final boolean advanceSpin() {
		if (spinIndex >= RouletteActivity.totalCount
				- RouletteActivity.skipCount) {
			currentSpin = null;
			return false;
		}
		currentSpin = ((SlotBounds) activeSlots.get(spinIndex));

		currentSpin.amount = ((Integer) numberOrder.get(spinIndex)).intValue();
		totalValue = 0;
		spinIndex += 1;

		return true;
	}

	/**
	 * Static helpers that give package code access to totalValue, the chip-count order and
	 * spinIndex.
	 */
	static void resetTotalValue(RouletteActivity activity) {
		activity.totalValue = 0;
	}

	/**
	 * Reorders the chip counts in place; spinIndex is left as it is.
	 */
	static void shuffleNumberOrder(RouletteActivity activity) {
		Collections.shuffle(activity.numberOrder);
	}

	static void resetSpinIndex(RouletteActivity activity) {
		activity.spinIndex = 0;
	}

	/**
	 * Refills the slot pools and points activeSlots at the pool of the current gameMode.
	 */
	final void rePopulate() {
		// All five pools are refilled whatever the mode, so the one chosen below starts freshly
		// shuffled.
		fillMainSlots();
		fillCornerSlots();
		fillStreetSlots();
		fillSixLineSlots();
		fillFirstFiveSlots();

		switch (RouletteActivity.gameMode) {
		case 1:
			currentBetType = RouletteActivity.gameMode;
			activeSlots = mainSlots;
			break;
		case 2:
			currentBetType = RouletteActivity.gameMode;
			activeSlots = mainSlots;
			break;
		case 3:
			currentBetType = RouletteActivity.gameMode;
			activeSlots = cornerSlots;
			break;
		case 4:
			currentBetType = RouletteActivity.gameMode;
			activeSlots = streetSlots;
			break;
		case 5:
			currentBetType = RouletteActivity.gameMode;
			activeSlots = sixLineSlots;
			break;
		case 6:
			currentBetType = RouletteActivity.gameMode;
			activeSlots = firstFiveSlots;
			break;
		case 7:
		case 8:
		case 9:
		case 10:
		case 11:
		case 12:
			// Mixed modes refill the main pool once more before using it.
			fillMainSlots();

			currentBetType = RouletteActivity.gameMode;
			activeSlots = mainSlots;

			break;
		case 50:
			// Mode 50 replaces the main pool with the four patterns, ids 20, 25, 28 and 37, each
			// with its starting board number.
			mainSlots.clear();
			mainSlots.trimToSize();

			addDefaultSlot(mainSlots, 20, 2);
			addDefaultSlot(mainSlots, 25, 5);
			addDefaultSlot(mainSlots, 28, 5);
			addDefaultSlot(mainSlots, 37, 5);

			if (shuffleEnabled) {
				Collections.shuffle(this.mainSlots);
				Collections.shuffle(this.mainSlots);
			}

			currentBetType = RouletteActivity.gameMode;
			activeSlots = mainSlots;
		}
	}

	/**
	 * Builds the round's chip counts, shuffled in a shuffled run, from the first spin on.
	 */
	final void createSlots() {
		fillNumberOrder();

		if (shuffleEnabled) {
			Collections.shuffle(numberOrder);
		}
	}

	/**
	 * Starts the current run over: fresh pools and chip counts, then its first spin.
	 */
	final void initialise() {
		rePopulate();
		createSlots();
		advanceSpin();
	}

	/**
	 * Sets up the views and chip table, builds the first round and draws its first spin. Order
	 * matters: chipPositions and the pools exist before any placement reads them, filesDirPath is
	 * set before copyBitmap writes its temp file, and createSlots runs before advanceSpin reads
	 * the chip counts. With no spin available the activity finishes at once.
	 */
	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.roulette);

		userPanel = (LinearLayout) findViewById(R.id.userPanel);

		answerButton = (Button) findViewById(R.id.answer_btn);
		nextButton = (Button) findViewById(R.id.next_btn);
		refreshButton = (Button) findViewById(R.id.refresh_btn);
		resultView = (TextView) findViewById(R.id.nText);
		headerView = (TextView) findViewById(R.id.nText3);

		refreshButton.setOnClickListener(new ResetButtonListener(this));
		answerButton.setOnClickListener(new AnswerButtonListener(this));
		nextButton.setOnClickListener(new NextButtonListener(this));

		numberOrder = new ArrayList();
		occupiedKeys = new HashMap();
		placedBets = new ArrayList();

		chipPositions = new HashMap();

		mainSlots = new ArrayList();
		cornerSlots = new ArrayList();
		streetSlots = new ArrayList();
		sixLineSlots = new ArrayList();
		firstFiveSlots = new ArrayList();

		// Anchor points in the table image's own pixels; each code the choosers can return for a
		// pooled slot, and each pattern letter, has an entry here.
		putChipPosition("0L", 1043.0F, 455.0F);
		putChipPosition("0R", 1175.0F, 455.0F);

		putChipPosition("0C", 1113.0F, 401.0F);
		putChipPosition("0D", 912.0F, 401.0F);
		putChipPosition("0E", 1320.0F, 401.0F);
		putChipPosition("0V", 961.0F, 455.0F);
		putChipPosition("0G", 1260.0F, 454.0F);
		putChipPosition("0F", 709.0F, 455.0F);

		putChipPosition("1L", 703.0F, 523.0F);
		putChipPosition("1T", 844.0F, 454.0F);
		putChipPosition("1R", 967.0F, 529.0F);
		putChipPosition("1B", 840.0F, 598.0F);
		putChipPosition("1C", 846.0F, 535.0F);
		putChipPosition("1S", 696.0F, 598.0F);
		putChipPosition("1U", 969.0F, 457.0F);

		putChipPosition("2L", 967.0F, 530.0F);
		putChipPosition("2T", 1114.0F, 454.0F);
		putChipPosition("2R", 1257.0F, 533.0F);
		putChipPosition("2B", 1120.0F, 599.0F);
		putChipPosition("2C", 1120.0F, 533.0F);

		putChipPosition("3L", 1258.0F, 530.0F);
		putChipPosition("3T", 1389.0F, 455.0F);
		putChipPosition("3R", 1536.0F, 520.0F);
		putChipPosition("3B", 1413.0F, 599.0F);
		putChipPosition("3C", 1399.0F, 526.0F);
		putChipPosition("3S", 1251.0F, 455.0F);
		putChipPosition("3F", 1512.0F, 454.0F);

		putChipPosition("4L", 689.0F, 674.0F);
		putChipPosition("4T", 843.0F, 601.0F);
		putChipPosition("4R", 964.0F, 674.0F);
		putChipPosition("4B", 831.0F, 749.0F);
		putChipPosition("4C", 837.0F, 679.0F);
		putChipPosition("4S", 682.0F, 752.0F);

		putChipPosition("5L", 964.0F, 677.0F);
		putChipPosition("5T", 1119.0F, 599.0F);
		putChipPosition("5R", 1269.0F, 677.0F);
		putChipPosition("5B", 1122.0F, 751.0F);
		putChipPosition("5C", 1122.0F, 677.0F);
		putChipPosition("5K", 967.0F, 598.0F);
		putChipPosition("5D", 1264.0F, 599.0F);
		putChipPosition("5E", 1276.0F, 751.0F);
		putChipPosition("5Z", 964.0F, 757.0F);
		putChipPosition("5H", 697.0F, 598.0F);
		putChipPosition("5J", 684.0F, 751.0F);
		putChipPosition("5I", 690.0F, 673.0F);
		putChipPosition("5O", 844.0F, 454.0F);
		putChipPosition("5P", 1114.0F, 454.0F);
		putChipPosition("5Q", 1389.0F, 455.0F);
		putChipPosition("5A", 709.0F, 455.0F);
		putChipPosition("5W", 967.0F, 455.0F);
		putChipPosition("5X", 1254.0F, 455.0F);
		putChipPosition("5Y", 1108.0F, 380.0F);

		putChipPosition("6L", 1272.0F, 677.0F);
		putChipPosition("6T", 1416.0F, 599.0F);
		putChipPosition("6R", 1560.0F, 673.0F);
		putChipPosition("6B", 1432.0F, 752.0F);
		putChipPosition("6C", 1420.0F, 677.0F);
		putChipPosition("6K", 1264.0F, 599.0F);

		putChipPosition("7L", 672.0F, 841.0F);
		putChipPosition("7T", 828.0F, 752.0F);
		putChipPosition("7R", 964.0F, 842.0F);
		putChipPosition("7B", 817.0F, 919.0F);
		putChipPosition("7C", 826.0F, 839.0F);

		putChipPosition("8L", 963.0F, 839.0F);
		putChipPosition("8T", 1132.0F, 751.0F);
		putChipPosition("8R", 1284.0F, 838.0F);
		putChipPosition("8B", 1135.0F, 922.0F);
		putChipPosition("8C", 1131.0F, 839.0F);
		putChipPosition("8K", 964.0F, 751.0F);

		putChipPosition("9L", 1284.0F, 839.0F);
		putChipPosition("9T", 1429.0F, 751.0F);
		putChipPosition("9R", 1591.0F, 835.0F);
		putChipPosition("9B", 1452.0F, 922.0F);
		putChipPosition("9C", 1441.0F, 839.0F);
		putChipPosition("9K", 1276.0F, 751.0F);

		rePopulate();
		createSlots();
		// Set here, before copyBitmap below writes its temp file.
		filesDirPath = getFilesDir().getAbsolutePath();

		tableImage = ((ImageView) findViewById(R.id.mainView));

		getSharedPreferences("Settings", Context.MODE_PRIVATE);

		Bitmap imageTemp = null;

		if (RouletteActivity.tableVariant == 1) {
			imageTemp = loadBitmap(R.drawable.american);
			answerButton.setBackgroundResource(R.drawable.btn_red);
			nextButton.setBackgroundResource(R.drawable.btn_red);
			refreshButton.setBackgroundResource(R.drawable.btn_red);
		} else {
			imageTemp = loadBitmap(R.drawable.european);
			answerButton.setBackgroundResource(R.drawable.btn_blue);
			nextButton.setBackgroundResource(R.drawable.btn_blue);
			refreshButton.setBackgroundResource(R.drawable.btn_blue);
		}
		float orgWidth = imageTemp.getWidth();
		float orgHeight = imageTemp.getHeight();
		// A Canvas needs a mutable bitmap and the decoded one is immutable, so the table image is
		// replaced by a copy; copyBitmap recycles the decoded one on its file path.
		imageTemp = copyBitmap(imageTemp);

		Canvas canvas = new Canvas(imageTemp);
		// The copy keeps the decoded size, so both ratios come out as 1 and chip anchors map to
		// pixels one to one.
		scaleX = (canvas.getWidth() / orgWidth);
		scaleY = (canvas.getHeight() / orgHeight);

		if (!advanceSpin()) {
			finish();
		} else {
			// The button panel goes to the side the slot's alignRight picks.
			if (RouletteActivity.currentSpin.alignRight) {
				userPanel.setGravity(Gravity.RIGHT);
			} else {
				userPanel.setGravity(Gravity.LEFT);
			}

			// gameMode picks the drawing path: up to 6 one bet type, 7 to 49 a random mix, 50 and
			// above a pattern.
			if (RouletteActivity.gameMode <= 6) {
				placeBet(scaleX, scaleY, canvas,
						RouletteActivity.currentSpin.amount,
						RouletteActivity.currentSpin.gameCode);
			} else if ((RouletteActivity.gameMode > 6)
					& (RouletteActivity.gameMode < 50)) {
				placeRandomBets();
				drawPlacedBets(RouletteActivity.currentSpin.gameCode, scaleX,
						scaleY, canvas);
			} else {
				buildGameLayout(canvas);
			}

			// Bets are cleared after drawing so the next spin starts with an empty list.
			placedBets.clear();
			placedBets.trimToSize();

			// Plural names of the bet types each mode uses; mode 12 gets an empty label.
			switch (RouletteActivity.gameMode) {
			case 1:
				gameLabel = " Splits";
				break;
			case 2:
				gameLabel = " Straight ups";
				break;
			case 3:
				gameLabel = " Corners";
				break;
			case 4:
				gameLabel = " Streets";
				break;
			case 5:
				gameLabel = " Six lines";
				break;
			case 6:
				gameLabel = " First five";
				break;
			case 7:
				gameLabel = " Splits, Straight ups";
				break;
			case 8:
				gameLabel = " Splits, Straight ups, Corners";
				break;
			case 9:
				gameLabel = " Splits, Straight ups, Corners, Streets";
				break;
			case 10:
				gameLabel = " Splits, Straight ups, Corners, Streets, Six lines";
				break;
			case 11:
				gameLabel = " Splits, Straight ups, Corners, Streets, Six lines, First Five";
				break;
			case 12:
				gameLabel = "";
			}

			headerView.setText(MainActivity.getBreadcrumb());

			tableImage.setImageBitmap(imageTemp);
			// The payout is kept as text next to the bet list.
			totalValueText = ("" + this.totalValue);
			resultView.setText(this.resultText);

			// Absolute pivots centre the zoom on the slot's left/top pixels. fillAfter keeps the
			// zoomed view after the 1-second animation.
			ScaleAnimation scaleAnimation = new ScaleAnimation(1.0F,
					RouletteActivity.currentSpin.scaleX, 1.0F,
					RouletteActivity.currentSpin.scaleY, Animation.ABSOLUTE,
					RouletteActivity.currentSpin.left, Animation.ABSOLUTE,
					RouletteActivity.currentSpin.top);

			scaleAnimation.setDuration(1000L);
			scaleAnimation.reset();
			scaleAnimation.setFillAfter(true);

			// Any earlier animation is cleared so the zoom starts again from scale 1.
			tableImage.clearAnimation();

			tableImage.startAnimation(scaleAnimation);
		}
	}

	@Override
	public void onResume() {
		super.onResume();

	}
}
