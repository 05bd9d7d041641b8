/*
 * Lets an AWT panel place a child with every GridBagConstraints field given in one call.
 */
package unnamed;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Panel;

/**
 * An AWT Panel with a GridBagLayout.
 */
public class AwtGridBagPanel extends Panel
{
	public AwtGridBagPanel()
	{
		super(new GridBagLayout());
	}

	public void addComponent(Component c,int gridx,int gridy,int gridwidth,int gridheight,int fill,Insets insets,int anchor,double weightx,double weighty)
	{
		// The argument order differs from GridBagConstraints: fill comes before insets and anchor,
		// and the weights come last. ipadx and ipady are always 0.
		add(c,new GridBagConstraints(gridx,gridy,gridwidth,gridheight,weightx,weighty,anchor,fill,insets,0,0));
	}
}
