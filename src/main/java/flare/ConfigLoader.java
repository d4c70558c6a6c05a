package flare;

import flare.gui.alt.Alt;
import flare.gui.alt.GuiAltManager;
import flare.gui.click.ClickGui;
import flare.gui.click.Panel;
import flare.module.Module;
import flare.module.ModuleToggle;
import flare.module.Value;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;

public class ConfigLoader {

	private static File flareDir;
	private static File profileDir;

	public static File flareDir() {
		if (flareDir == null) {
			flareDir = new File(Wrapper.getMC().gameDir + "/Flare");
		}
		return flareDir;
	}
	public static File profileDir() {
		if (profileDir == null) {
			profileDir = new File(flareDir() + "/profiles");
		}
		return profileDir;
	}
	
	public File settings;
	public File alts;
	public File panels;
	public File keybinds;
	public File friends;

	public ConfigLoader() {
		if (!flareDir().exists())
			flareDir().mkdirs();
		if (!profileDir().exists())
			profileDir().mkdirs();

		settings = new File(flareDir() + "/settings.flare");
		alts = new File(flareDir() + "/alts.txt");
		panels = new File(flareDir() + "/panels.flare");
		keybinds = new File(flareDir() + "/keybinds.flare");
		friends = new File(flareDir() + "/friends.flare");

		try {
			if (!alts.exists()) {
				alts.createNewFile();
			}
			if (!friends.exists()) {
				friends.createNewFile();
			}
			if (!settings.exists()) {
				settings.createNewFile();
				settings(Mode.Save);
			}
			if (!keybinds.exists()) {
				keybinds.createNewFile();
				keybinds(Mode.Save);
			}
			if (!panels.exists()) {
				panels.createNewFile();
				panels(Mode.Save);
			}
		} catch (IOException e) {
		}

		try {
			settings(Mode.Read);
		} catch (Exception e) {
			settings(Mode.Save);
		}
		alts(Mode.Read);
		friends(Mode.Read);
		panels(Mode.Read);
		keybinds(Mode.Read);
		loadAllProfiles();

		shouldUpdate = shouldUpdate();
		feed = feed();
	}

	public void loadAllProfiles() {
		ClickGui.profiles.clear();
		File[] profiles = profileDir().listFiles(new FilenameFilter() {
			@Override
			public boolean accept(File dir, String filename) {
				return filename.endsWith(".flare");
			}
		});
		for (File file : profiles) {
			ClickGui.profiles.add(file.getName().replace(".flare", "").trim());
		}
	}

	public void profiles(Mode m, File profile, boolean keybinds) {
		if (m == Mode.Read) {
			try {
				if (!profile.exists()) {
					loadAllProfiles();
					return;
				}
				BufferedReader reader = new BufferedReader(new FileReader(
						profile));
				keybinds = Boolean.parseBoolean(reader.readLine());
				String line;
				int x = 0;
				while ((line = reader.readLine()) != null) {
					String[] sets = line.split(":");
					if (sets.length != 1 && Flare.getModule.getHackByDesc(sets[0]) != null) {
						Module mod = Flare.getModule.getHackByDesc(sets[0]);
						// the saver writes the enabled flag for toggle modules only
						int first = (keybinds ? 2 : 1) + (mod instanceof ModuleToggle ? 1 : 0);
						if (keybinds) {
							mod.keybind = Integer.parseInt(sets[1]);
							if (mod instanceof ModuleToggle) {
								if (((ModuleToggle) mod).isEnabled != Boolean
										.parseBoolean(sets[2])) {
									((ModuleToggle) mod).toggle(false);
								}
							}
							if (!mod.values.isEmpty()) {
								for (int y = first; y < sets.length; y++) {
									mod.values.get(y - first).val = Double
											.parseDouble(sets[y]);
								}
							}
						} else {
							if (mod instanceof ModuleToggle) {
								if (((ModuleToggle) mod).isEnabled != Boolean
										.parseBoolean(sets[1])) {
									((ModuleToggle) mod).toggle(false);
								}
							}
							if (!mod.values.isEmpty()) {
								for (int y = first; y < sets.length; y++) {
									mod.values.get(y - first).val = Double
											.parseDouble(sets[y]);
								}
							}
						}
					}
					x += 1;
				}
				ClickGui.updateSliders();
				reader.close();
			} catch (FileNotFoundException e) {
			} catch (IOException e) {
			}
		} else if (m == Mode.Save) {
			try {
				if (!profile.exists()) {
					profile.createNewFile();
				}
				BufferedWriter writer = new BufferedWriter(new FileWriter(
						profile));
				writer.write(keybinds
						+ System.getProperty("line.separator"));
				for (Module mod : Flare.modules) {
					String written = mod.desc;
					if (keybinds) {
						written += ":" + mod.keybind;
					}
					if (mod instanceof ModuleToggle) {
						written += ":" + ((ModuleToggle) mod).isEnabled;
					}
					for (Value val : mod.values) {
						written += ":" + val.val;
					}
					writer.write(written
							+ System.getProperty("line.separator"));
				}
				writer.close();
			} catch (FileNotFoundException e) {
			} catch (IOException e) {
			}
		}
	}

	public void keybinds(Mode m) {
		if (m == Mode.Read) {
			try {
				BufferedReader reader = new BufferedReader(new FileReader(
						keybinds));
				String line;
				int x = 0;
				while ((line = reader.readLine()) != null) {
					String[] words = line.split(":");
					Module mod = Flare.getModule.getHackByDesc(words[0]);
					try {
						if (mod != null)
							mod.keybind = Integer.parseInt(words[1]);
					} catch (RuntimeException e) {
						// no key number after the desc: the line is skipped
					}
					x += 1;
				}
				reader.close();
			} catch (FileNotFoundException e) {
			} catch (IOException e) {
			}
		} else if (m == Mode.Save) {
			try {
				BufferedWriter writer = new BufferedWriter(new FileWriter(
						keybinds));
				for (Module mod : Flare.modules) {
					writer.write(mod.desc
							+ ":"
							+ mod.keybind
							+ System.getProperty("line.separator"));
				}
				writer.close();
			} catch (FileNotFoundException e) {
			} catch (IOException e) {
			}
		}
	}

	public static boolean shouldUpdate = false;
	public static String feed;

	public boolean shouldUpdate() {
		try {
			URL gf = new URL("http://dl.dropbox.com/s/example/version.txt");
			BufferedReader in = new BufferedReader(new InputStreamReader(
					gf.openStream()));
			String gsv = in.readLine();
			in.close();
			if (Flare.version >= Float.parseFloat(gsv)) {
				return false;
			} else {
				return true;
			}
		} catch (MalformedURLException e) {
			System.out.println("ERROR: FILE NOT FOUND");
			return false;
		} catch (IOException e) {
			return false;
		} catch (RuntimeException e) { // no version number in the answer
			return false;
		}
	}

	public String feed() {
		try {
			URL gf = new URL("http://dl.dropboxusercontent.com/s/example/feed.txt");
			BufferedReader in = new BufferedReader(new InputStreamReader(
					gf.openStream()));
			String line = in.readLine();
			in.close();
			return line;
		} catch (MalformedURLException e) {
			System.out.println("ERROR: FILE NOT FOUND");
			return "Error finding the Feed! Probably Kestrel's fault somehow.";
		} catch (IOException e) {
			return "You are currently not connected to the Internet, so we couldn't retrieve the feed...";
		}
	}

	public void settings(Mode m) {
		if (m == Mode.Save) {
			try {
				BufferedWriter writer = new BufferedWriter(new FileWriter(
						settings));
				writer.write(Flare.isFlareFontEnabled + ":"
						+ Flare.globalFont.fontName + ":"
						+ Flare.globalFont.isAA + ":"
						+ Flare.isFlareButtonEnabled + ":" + Console.consoleKey
						+ ":" + Console.shouldPredict + ":"
						+ Console.shouldAutoComplete + ":"
						+ Flare.isFlareMainMenuEnabled + ":"
						+ Flare.isMainMenuSplashEnabled);
				writer.close();
			} catch (FileNotFoundException e) {
			} catch (IOException e) {
			}
		} else if (m == Mode.Read) {
			try {
				BufferedReader reader = new BufferedReader(new FileReader(
						settings));
				String first = reader.readLine();
				reader.close();
				String[] line = first.split(":");
				Flare.globalFont.setFont(line[1],
						Boolean.parseBoolean(line[2]),
						Boolean.parseBoolean(line[0]));
				Flare.isFlareButtonEnabled = Boolean.parseBoolean(line[3]);
				Console.consoleKey = line[4];
				Console.shouldPredict = Boolean.parseBoolean(line[5]);
				Console.shouldAutoComplete = Boolean.parseBoolean(line[6]);
				Flare.isFlareMainMenuEnabled = Boolean.parseBoolean(line[7]);
				Flare.isMainMenuSplashEnabled = Boolean.parseBoolean(line[8]);
			} catch (FileNotFoundException e) {
			} catch (IOException e) {
			}
		}
	}

	public void alts(Mode m) {
		if (m == Mode.Save) {
			try {
				BufferedWriter writer = new BufferedWriter(new FileWriter(alts));
				for (Alt a : GuiAltManager.alts) {
					if (a.nick == null)
						writer.write(a.user + ":" + a.pass
								+ System.getProperty("line.separator"));
					else
						writer.write(a.user + ":" + a.pass + ":" + a.nick
								+ System.getProperty("line.separator"));
				}
				writer.close();
			} catch (FileNotFoundException e) {
			} catch (IOException e) {
			}
		} else if (m == Mode.Read) {
			try {
				BufferedReader reader = new BufferedReader(new FileReader(alts));
				String line;
				while ((line = reader.readLine()) != null) {
					String[] lines = line.split(":");
					if (lines.length == 1) {
						GuiAltManager.alts.add(new Alt(lines[0], ""));
					} else if (lines.length == 2) {
						GuiAltManager.alts.add(new Alt(lines[0], lines[1]));
					} else {
						GuiAltManager.alts.add(new Alt(lines[0], lines[1],
								lines[2]));
					}
				}
				reader.close();
			} catch (FileNotFoundException e) {
			} catch (IOException e) {
			}
		}
	}

	public void friends(Mode m) {
		if (m == Mode.Save) {
			try {
				BufferedWriter writer = new BufferedWriter(
						new FileWriter(friends));
				for (String fr : Flare.friends) {
					writer.write(fr + System.getProperty("line.separator"));
				}
				writer.close();
			} catch (FileNotFoundException e) {
			} catch (IOException e) {
			}
		} else if (m == Mode.Read) {
			try {
				BufferedReader reader = new BufferedReader(
						new FileReader(friends));
				Flare.friends.clear();
				String line;
				while ((line = reader.readLine()) != null) {
					Flare.friends.add(line);
				}
				reader.close();
			} catch (FileNotFoundException e) {
			} catch (IOException e) {
			}
		}
	}

	public void panels(Mode m) {
		if (m == Mode.Save) {
			try {
				BufferedWriter writer = new BufferedWriter(
						new FileWriter(panels));
				for (Panel p : ClickGui.panels) {
					writer.write(p.name + ":" + p.x + ":" + p.y + ":"
							+ p.pinned + ":" + p.visable
							+ System.getProperty("line.separator"));
				}
				writer.close();
			} catch (FileNotFoundException e) {
			} catch (IOException e) {
			}
		} else if (m == Mode.Read) {
			try {
				BufferedReader reader = new BufferedReader(new FileReader(
						panels));
				String line;
				while ((line = reader.readLine()) != null) {
					String[] anal = line.split(":");
					Panel h = ClickGui.getPanelByName(anal[0]);
					if (h == null)
						continue; // a panel that is gone
					h.x = Integer.parseInt(anal[1]);
					h.y = Integer.parseInt(anal[2]);
					h.pinned = Boolean.parseBoolean(anal[3]);
					h.visable = Boolean.parseBoolean(anal[4]);
				}
				reader.close();
			} catch (FileNotFoundException e) {
			} catch (IOException e) {
			}
		}
	}
	
	public enum Mode {
		Save, Read;
	}
}
