package flare;

import flare.gui.click.ClickGui;
import flare.gui.font.FlareFont;
import flare.gui.utils.FlareGuiUtils;
import flare.gui.utils.FlareRender;
import flare.module.Module;
import flare.module.ModuleHandler;

import java.util.ArrayList;

public class Flare {

	public static final float version = 0.1f;
	
	public static Wrapper wrap;
	public static Hook hook;
	public static ConfigLoader files;
	public static FlareGuiUtils gui;
	public static FlareRender render;
	public static ModuleHandler getModule;
	
	public static final ArrayList<Module> modules = new ArrayList<Module>();
	public static final ArrayList<String> friends = new ArrayList<String>();
	
	public static FlareFont globalFont;
	public static boolean isFlareFontEnabled; 
	public static boolean isFlareButtonEnabled = false;
	public static boolean isFlareMainMenuEnabled = false;
	public static boolean isMainMenuSplashEnabled = true;
	
	public Flare() {
		wrap = new Wrapper();
		hook = new Hook();
		getModule = new ModuleHandler();
		new ClickGui();
		globalFont = new FlareFont();
		files = new ConfigLoader();
		gui = new FlareGuiUtils();
		render = new FlareRender();
	}
}
