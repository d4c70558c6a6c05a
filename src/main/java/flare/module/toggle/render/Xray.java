/*
 * Declares the Xray toggle and adds an Opacity value to its values list; the class has no
 * behaviour of its own.
 */
package flare.module.toggle.render;

import flare.module.ModuleToggle;
import flare.module.Value;

public class Xray extends ModuleToggle {

	public Xray() {
		super("Xray", "See ores underground!", 45, 0, false);
		values.add(new Value("Opacity", "Adjust how transparent the Xray is!", 70, 0, 255));
	}
	
}
