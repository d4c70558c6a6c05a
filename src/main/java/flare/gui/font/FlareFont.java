package flare.gui.font;

import flare.Flare;

public class FlareFont {

	public String fontName = "Verdana";
	public boolean isAA = true;

	public void setFont(String name, boolean aa, boolean enabled) {
		fontName = name;
		isAA = aa;
		Flare.isFlareFontEnabled = enabled;
	}
}
