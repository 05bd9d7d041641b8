/*
 * Lays out a dialog's four buttons in row 0 of a grid-bag panel and paints an embossed title with
 * an etched rule in paintComponent. A content component can be placed in column 1. The constructor
 * measures the title string, creates the buttons and the content component, and then lays out the
 * row. setAltMode rebuilds the row. switchToResult removes the content and lays the row out again
 * without the top button. hideButtons removes every button except the top one. shadowed and
 * titleVisible are read only while painting.
 */
package unnamed;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.Toolkit;

/**
 * This class represents the GUI of a dialog.
 * It is a ButtonPanel with a GridBagLayout, a drawn title
 * and 4 buttons. A content component can be attached
 * next to the top button.
 */

public class SwingButtonPanel extends SwingGridBagPanel implements ButtonPanel
{
	public SwingDialogButton topButton;
	public SwingDialogButton primaryButton;
	public SwingDialogButton confirmButton;
	public SwingDialogButton altButton;

	public Component contentComponent;

	/**
	 * Static, so all panels of this class share one margin for insets, the title's x position and
	 * the ends of the rule.
	 */
	public static int margin=10;

	private boolean altMode=false;
	private boolean shadowed=true;
	private boolean titleVisible=true;
	
	public int titleWidth;
	public int titleAscent;

	public Font titleFont;

	public SwingButtonPanel()
	{
		super();

		titleFont=UiFonts.titleFont;
        
		// Measured once; paintComponent reuses these values, so a later titleFont change does not
		// move the baseline or the start of the rule.
		FontMetrics fm=Toolkit.getDefaultToolkit().getFontMetrics(titleFont);
		titleWidth=fm.stringWidth("示例产品");
		titleAscent=fm.getAscent();

		createButtons();
		initLayout();
	}

	public void setShadowed(boolean b)
	{
		shadowed=b;
	}

	public void createButtons()
	{
		topButton=new SwingDialogButton(ButtonPanel.TOP_LABEL,ButtonPanel.BUTTON_STYLE);
		primaryButton=new SwingDialogButton(ButtonPanel.PRIMARY_LABEL,ButtonPanel.BUTTON_STYLE);
		confirmButton=new SwingDialogButton(ButtonPanel.CONFIRM_LABEL,ButtonPanel.BUTTON_STYLE);
		altButton=new SwingDialogButton(ButtonPanel.ALT_LABEL,ButtonPanel.BUTTON_STYLE);

		// Cast to Component here and to DialogContent in getContent and attachContent, so the
		// factory result must be both; its height is fixed at 16.
		contentComponent=(Component)ComponentFactory.createComponent(1);
		contentComponent.setSize(new Dimension(contentComponent.getPreferredSize().width,16));
	}

	public void initLayout()
	{
		layoutButtons(true);
	}

	/**
	 * Calling super first keeps the normal background fill; the title font is set even when the
	 * title is hidden.
	 */
	public void paintComponent(Graphics g)
	{
		super.paintComponent(g);
		int lineEnd=getSize().width - margin;
		g.setFont(titleFont);
		if (titleVisible)
		{
			if(shadowed)
			{
				// A brighter copy one pixel right under a darker copy one pixel up gives the
				// raised look, and the two lines pair dark over light.
				g.setColor(getBackground().brighter());
				g.drawString("示例产品",margin+1,titleAscent);
				g.setColor(getBackground().darker());
				g.drawString("示例产品",margin,titleAscent-1);
				g.setColor(getBackground().darker());
				// With margin 10, titleWidth 60 and width 300, the line runs from x 75 to 290.
				g.drawLine(margin+titleWidth+margin/2,titleAscent/2,lineEnd,titleAscent/2);
				g.setColor(getBackground().brighter());
				g.drawLine(margin+titleWidth+margin/2,titleAscent/2+1,lineEnd,titleAscent/2+1);
			}
			else
			{
				g.setColor(Color.black);
				g.drawString("示例产品",margin+1,titleAscent);
				g.setColor(Color.black);
				g.drawLine(margin+titleWidth+margin/2,titleAscent/2+1,lineEnd,titleAscent/2+1);
			}
		}
	}

	public void setAltMode(boolean b)
	{
		altMode=b;
		// removeAll also drops attached content, which initLayout does not restore.
		removeAll();
		initLayout();
	}

	private void layoutButtons(boolean topButtonVisible)
	{
		// Without alt mode: top 0, primary 1, confirm 2; with it: top 0, alt 1, primary 2, confirm
		// 3. The cell with weightx 1 (alt or primary) takes the spare width.
		int column=1;

		if(topButtonVisible)
		{
			addComponent(
				topButton,
				0,0,
				1,1,
				GridBagConstraints.NONE,
				new Insets(margin*2,margin,margin,0),GridBagConstraints.WEST,0,0);
		}
		if(altMode)
		{
			addComponent(
				altButton,
				column,0,
				1,1,
				GridBagConstraints.NONE,
				new Insets(margin*2,margin,margin,0),GridBagConstraints.WEST,1,0);
			column++;
		}
		addComponent(
			primaryButton,
			column,0,
			1,1,
			GridBagConstraints.NONE,
			new Insets(margin*2,margin,margin,0),GridBagConstraints.EAST,altMode?0:1,0);
		column++;
		addComponent(
			confirmButton,
			column,0,
			1,1,
			GridBagConstraints.NONE,
			new Insets(margin*2,margin,margin,margin),GridBagConstraints.EAST,0,0);

	}

	public void switchToResult()
	{
		remove(contentComponent);
		// The top button is left out of the relayout, not removed, so it keeps its earlier place.
		layoutButtons(false);
		primaryButton.setEnabled(false);
		altButton.setEnabled(true);
		// On Mac the confirm button becomes the root pane's default button; any exception,
		// including one from a missing root pane, is ignored so the switch still completes.
		if (Platform.isMacOs|| Platform.isMacOsX) {
			try {
			    this.getRootPane().setDefaultButton(confirmButton);
			} catch (Exception ex) {
				
			}
		}
		validate();
		repaint();
	}

	public void hideButtons()
	{
		// The top button and any content stay in place; validate and repaint make the removal show
		// at once.
		remove(confirmButton);
		remove(primaryButton);
		remove(altButton);
		validate();
		repaint();
	}

	public DialogContent attachContent()
	{
		// The width comes from the last layout and is 0 before any layout; a 74-pixel button gives
		// 174-74+10=110.
		int leftInset =174 - topButton.getWidth()+margin;
		addComponent(contentComponent,1,0,1,1,GridBagConstraints.HORIZONTAL,new Insets(margin*2,leftInset,margin,margin),GridBagConstraints.EAST,1,0);

		validate();
		repaint();

		return (DialogContent)contentComponent;
	}

	public DialogContent getContent()
	{
		return (DialogContent)contentComponent;
	}

	public DialogButton getTopButton()
	{
		return topButton;
	}
	
	public DialogButton getAltButton()
	{
		return altButton;
	}

	public DialogButton getPrimaryButton()
	{
		return primaryButton;
	}

	public DialogButton getConfirmButton()
	{
		return confirmButton;
	}

	public void setTitleVisible(boolean b)
	{
		titleVisible=b;
	}
}
