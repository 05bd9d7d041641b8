/*
 * ContentLine fulfils this through Label's setText.
 */
package unnamed;

/**
 * The content line that a ButtonPanel shows beside its top button.
 */
public interface DialogContent
{
	public void setText(String text);
}
