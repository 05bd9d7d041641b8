/*
 * An AWT Button that panels can hand out as a DialogButton.
 */
package unnamed;

import java.awt.Button;
import java.awt.Font;

/**
 * An AWT button of a dialog, its label drawn in the given java.awt.Font style.
 */
public class AwtDialogButton extends Button implements DialogButton
{
	public AwtDialogButton(String label,int style)
	{
		super(label);
		// The size is always 12 points; only the style comes from the caller.
		setFont(new Font(Font.DIALOG,style,12));
	}
}
