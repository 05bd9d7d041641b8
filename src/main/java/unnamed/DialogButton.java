/*
 * Both Button and JButton already have these methods, so implementers add nothing.
 */
package unnamed;

import java.awt.event.ActionListener;

/**
 * A button of a ButtonPanel, as its getters hand it to a caller.
 */
public interface DialogButton
{
	public void addActionListener(ActionListener l);

	public void setEnabled(boolean b);
}
