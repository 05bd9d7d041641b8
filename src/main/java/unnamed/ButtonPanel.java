/*
 * Lets callers and tests drive either panel through the same calls, as the tests do for both.
 */
package unnamed;

import java.awt.Font;

/**
 * The calls that the AWT and the Swing button panel of a dialog share.
 */
public interface ButtonPanel
{
	public static final String TOP_LABEL="Browse";
	public static final String PRIMARY_LABEL="Start";
	public static final String CONFIRM_LABEL="Done";
	public static final String ALT_LABEL="Back";

	/**
	 * The java.awt.Font style of the button labels.
	 */
	public static final int BUTTON_STYLE=Font.PLAIN;

	public void createButtons();

	public void initLayout();

	/**
	 * The tests expect true, the default, to draw an engraved title with no pure black, and false
	 * to draw it in black.
	 */
	public void setShadowed(boolean b);

	/**
	 * With true, the tests expect the row top, alt, primary, confirm after a pack.
	 */
	public void setAltMode(boolean b);

	public void setTitleVisible(boolean b);

	/**
	 * The tests expect the content to be removed, the primary button disabled and the alt button
	 * enabled.
	 */
	public void switchToResult();

	/**
	 * The tests expect only the top button and any attached content to remain.
	 */
	public void hideButtons();

	/**
	 * The tests expect getContent to return this same object afterwards, placed right of the top
	 * button.
	 */
	public DialogContent attachContent();

	public DialogContent getContent();

	public DialogButton getTopButton();

	public DialogButton getPrimaryButton();

	public DialogButton getConfirmButton();

	public DialogButton getAltButton();
}
