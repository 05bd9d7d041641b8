/*
 * Holds fonts the dialog parts share.
 */
package unnamed;

import java.awt.Font;

/**
 * Fonts shared by the dialog parts.
 */
public class UiFonts
{
	/**
	 * Public and not final, so a caller can replace it.
	 */
	public static Font titleFont=new Font(Font.DIALOG,Font.BOLD,12);
}
