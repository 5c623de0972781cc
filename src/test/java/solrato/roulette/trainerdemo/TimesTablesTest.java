/*
 * Robolectric tests of the times-table drill: pick a table on the home screen and press quick_btn
 * to reach TimesActivity, pick a table number there to reach TimesActivity2, then press a factor
 * to see the product.
 */
package solrato.roulette.trainerdemo;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TimesTablesTest {

	/**
	 * Every call launches a fresh home screen, so the two opens in the next test are independent.
	 */
	private static TimesActivity open(int table) throws Exception {
		MainActivity home = HomeScreenTest.press(table, R.id.quick_btn);
		return Robolectric.buildActivity(TimesActivity.class, HomeScreenTest.started(home, TimesActivity.class)).setup().get();
	}

	@Test
	public void sixTimesTableOnlyOnAmericanTable() throws Exception {
		assertEquals(View.VISIBLE, open(R.id.american_btn).findViewById(R.id.q6).getVisibility());
		// The 6 table's button is hidden on the European table.
		assertEquals(View.GONE, open(R.id.european_btn).findViewById(R.id.q6).getVisibility());
	}

	@Test
	public void tableShowsProductOfPressedButtonInBlack() throws Exception {
		TimesActivity times = open(R.id.american_btn);
		times.findViewById(R.id.q17).performClick();
		TimesActivity2 table = Robolectric.buildActivity(TimesActivity2.class, HomeScreenTest.started(times, TimesActivity2.class)).setup().get();
		assertEquals("17 TIMES TABLES", ((TextView) table.findViewById(R.id.nText)).getText().toString());

		table.findViewById(R.id.q3).performClick();
		// 17 × 3 = 51.
		assertEquals("51", ((TextView) table.findViewById(R.id.nText2)).getText().toString());
		int[] buttons = {R.id.q1, R.id.q2, R.id.q3, R.id.q4, R.id.q5};
		for (int id : buttons) {
			// Only the pressed factor turns black; the others stay white.
			int expected = id == R.id.q3 ? Color.BLACK : Color.WHITE;
			assertEquals(expected, ((TextView) table.findViewById(id)).getCurrentTextColor());
		}
	}
}
