/*
 * Switches the menu to the American table when its button is clicked. It resets the breadcrumb
 * trail to this table and refreshes the title. It paints the option buttons and its eight held
 * buttons red, and sets the static table and colour flags that ResultLoadTask and the times
 * screens read later. It then shows two extra buttons and flips forward to the next menu page.
 * EuropeanModeListener repeats each step with blue, value 2 and those buttons hidden, so the two
 * must change together.
 */
package solrato.roulette.trainerdemo;

import android.view.View;
import android.widget.Button;

final class AmericanModeListener implements View.OnClickListener
{
    final MainActivity mainActivity;
    @SuppressWarnings({"FieldCanBeLocal"})
    private final Button firstButton;
    @SuppressWarnings({"FieldCanBeLocal"})
    private final Button secondButton;
    @SuppressWarnings({"FieldCanBeLocal"})
    private final Button thirdButton;
    @SuppressWarnings({"FieldCanBeLocal"})
    private final Button fourthButton;
    @SuppressWarnings({"FieldCanBeLocal"})
    private final Button fifthButton;
    @SuppressWarnings({"FieldCanBeLocal"})
    private final Button sixthButton;
    @SuppressWarnings({"FieldCanBeLocal"})
    private final Button seventhButton;
    @SuppressWarnings({"FieldCanBeLocal"})
    private final Button eighthButton;

    /**
     * The buttons are stored as given and first used in onClick, so a null one fails only when
     * clicked.
     */
    AmericanModeListener(MainActivity mainActivity, Button firstButton, Button secondButton, Button thirdButton, Button fourthButton, Button fifthButton, Button sixthButton, Button seventhButton,
                         Button eighthButton)
    {
        this.mainActivity = mainActivity;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.fifthButton = fifthButton;
        this.sixthButton = sixthButton;
        this.seventhButton = seventhButton;
        this.eighthButton = eighthButton;
    }

    @Override
    public final void onClick(View v)
    {
        // Levels 2 to 4 are blanked so no bet type or drill from an earlier pass is still set when
        // updateTitle runs.
        MainActivity.breadcrumb1 = "American Roulette";
        MainActivity.breadcrumb2 = "";
        MainActivity.breadcrumb3 = "";
        MainActivity.breadcrumb4 = "";
        mainActivity.updateTitle();
        // The eight held buttons are restyled here separately from setOptionButtonsBackground.
        MainActivity.setOptionButtonsBackground(mainActivity, R.drawable.btn_red);
        firstButton.setBackgroundResource(R.drawable.btn_red);
        secondButton.setBackgroundResource(R.drawable.btn_red);
        thirdButton.setBackgroundResource(R.drawable.btn_red);
        fourthButton.setBackgroundResource(R.drawable.btn_red);
        fifthButton.setBackgroundResource(R.drawable.btn_red);
        sixthButton.setBackgroundResource(R.drawable.btn_red);
        seventhButton.setBackgroundResource(R.drawable.btn_red);
        eighthButton.setBackgroundResource(R.drawable.btn_red);
        // Value 1 makes ResultLoadTask load the american table drawable; any other value loads the
        // european one.
        RouletteActivity.tableVariant = 1;
        // Each TimesMode listener copies this into TimesActivity2.redMode before starting that
        // screen.
        TimesActivity.redMode = 1;
        // The European listener hides both buttons, so their visibility always follows the last
        // table picked.
        sixthButton.setVisibility(View.VISIBLE);
        mainActivity.sscssfButton.setVisibility(View.VISIBLE);

        ViewFlipAnimator.flip(mainActivity.flipper, SlideDirection.LEFT_RIGHT, true);
        // Index 2 marks the table-chosen page; the bet-type listeners later set 3.
        mainActivity.flipIndex = 2;
    }
}
