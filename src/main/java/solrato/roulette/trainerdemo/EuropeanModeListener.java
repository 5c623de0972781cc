/*
 * Switches the menu to the European table when its button is clicked. It resets the breadcrumb
 * trail to this table and refreshes the title. It paints the option buttons and its eight held
 * buttons blue, and sets the static table and colour flags to 2 for ResultLoadTask and the times
 * screens. It then hides the sixth button and the sscssf button and flips forward. The steps match
 * AmericanModeListener one for one, so a change to either should be copied to the other.
 */
package solrato.roulette.trainerdemo;

import android.view.View;
import android.widget.Button;

final class EuropeanModeListener implements View.OnClickListener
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
    EuropeanModeListener(MainActivity mainActivity, Button firstButton, Button secondButton, Button thirdButton, Button fourthButton, Button fifthButton, Button sixthButton,
                         Button seventhButton, Button eighthButton)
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
        // Levels 2 to 4 are cleared so no choice from an earlier pass is still set when
        // updateTitle runs.
        MainActivity.breadcrumb1 = "European Roulette";
        MainActivity.breadcrumb2 = "";
        MainActivity.breadcrumb3 = "";
        MainActivity.breadcrumb4 = "";
        mainActivity.updateTitle();
        // The eight held buttons are restyled here separately from setOptionButtonsBackground.
        MainActivity.setOptionButtonsBackground(mainActivity, R.drawable.btn_blue);
        firstButton.setBackgroundResource(R.drawable.btn_blue);
        secondButton.setBackgroundResource(R.drawable.btn_blue);
        thirdButton.setBackgroundResource(R.drawable.btn_blue);
        fourthButton.setBackgroundResource(R.drawable.btn_blue);
        fifthButton.setBackgroundResource(R.drawable.btn_blue);
        sixthButton.setBackgroundResource(R.drawable.btn_blue);
        seventhButton.setBackgroundResource(R.drawable.btn_blue);
        eighthButton.setBackgroundResource(R.drawable.btn_blue);
        // Any value other than 1 makes ResultLoadTask load the european table drawable instead of
        // the american one.
        RouletteActivity.tableVariant = 2;
        // The times listeners pass this on to TimesActivity2.redMode.
        TimesActivity.redMode = 2;
        // These two buttons stay hidden until the American listener shows them again.
        sixthButton.setVisibility(View.GONE);
        mainActivity.sscssfButton.setVisibility(View.GONE);

        ViewFlipAnimator.flip(mainActivity.flipper, SlideDirection.LEFT_RIGHT, true);
        // Page index 2 is the table-chosen level, the same value the American path records.
        mainActivity.flipIndex = 2;
    }
}
