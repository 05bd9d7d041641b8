/*
 * A Swing JButton that panels can hand out as a DialogButton.
 */
package unnamed;

import javax.swing.JButton;

/**
 * A Swing button of a dialog, its label drawn in the given java.awt.Font style.
 */
public class SwingDialogButton extends JButton implements DialogButton
{
	public SwingDialogButton(String label,int style)
	{
		super(label);
		// deriveFont keeps the look and feel's face and size and changes only the style.
		setFont(getFont().deriveFont(style));
	}
}
