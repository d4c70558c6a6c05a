package unnamed;

import flare.Flare;
import flare.gui.utils.FlareGuiUtils;

import org.lwjgl.opengl.GL11;

public class OptionSlider extends ButtonWidget {
	/** the value of this slider control. */
	public float sliderValue;

	/** is this slider control being dragged. */
	public boolean dragging;

	private EnumOptions options;

	public OptionSlider(int buttonId, int x, int y, EnumOptions enumOptions, String displayString, float value) {
		super(buttonId, x, y, 150, 20, displayString);
		this.sliderValue = 1.0F;
		this.options = enumOptions;
		this.sliderValue = value;
	}

	/**
	 * Returns 0 if the button is disabled, 1 if the mouse is NOT hovering over
	 * this button and 2 if it IS hovering over this button.
	 */
	@Override
	protected int getHoverState(boolean mouseOver) {
		return 0;
	}

	/**
	 * Fired when the mouse button is dragged. Equivalent of
	 * MouseListener.mouseDragged(MouseEvent e).
	 */
	@Override
	protected void drawMouseOver(GameClient mc, int mouseX, int mouseY) {
		if(this.visible) {
			if(this.dragging) {
				this.sliderValue = (float) (mouseX - (this.xPosition + 4)) / (float) (this.width - 8);

				if(this.sliderValue < 0.0F) {
					this.sliderValue = 0.0F;
				}

				if(this.sliderValue > 1.0F) {
					this.sliderValue = 1.0F;
				}
				
				mc.gameSettings.setOptionFloatValue(this.options, this.sliderValue);
				this.displayString = mc.gameSettings.getOptionDisplayString(this.options);
			}
			
			if(Flare.isFlareButtonEnabled) {
				
				FlareGuiUtils.drawGuiButton(this.xPosition + (int) (this.sliderValue * (float) (this.width - 8)), this.yPosition, this.xPosition + (int) (this.sliderValue * (float) (this.width - 8)) + 7, this.yPosition + 20);
			}
			else {
				GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
				this.drawTexturedModalRect(this.xPosition + (int) (this.sliderValue * (float) (this.width - 8)), this.yPosition, 0, 66, 4, 20);
				this.drawTexturedModalRect(this.xPosition + (int) (this.sliderValue * (float) (this.width - 8)) + 4, this.yPosition, 196, 66, 4, 20);
			}
		}
	}

	@Override
	public boolean isMouseOver(GameClient clinet, int pX, int pY) {
		if(super.isMouseOver(clinet, pX, pY)) {
			this.sliderValue = (float) (pX - (this.xPosition + 4)) / (float) (this.width - 8);

			if(this.sliderValue < 0.0F) {
				this.sliderValue = 0.0F;
			}

			if(this.sliderValue > 1.0F) {
				this.sliderValue = 1.0F;
			}

			clinet.gameSettings.setOptionFloatValue(this.options, this.sliderValue);
			this.displayString = clinet.gameSettings.getOptionDisplayString(this.options);
			this.dragging = true;
			return true;
		}
		else {
			return false;
		}
	}

	/**
	 * Fired when the mouse button is released. Equivalent of
	 * MouseListener.mouseReleased(MouseEvent e).
	 */
	@Override
	public void mouseReleased(int mouseX, int mouseY) {
		this.dragging = false;
	}
}
