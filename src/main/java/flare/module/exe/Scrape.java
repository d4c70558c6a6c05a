package flare.module.exe;

import flare.ConfigLoader;
import flare.Wrapper;
import flare.module.Module;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import unnamed.PlayerInfo;

public class Scrape extends Module {

	public Scrape() {
		super("Scrape", "Saves usernames on this server!", 0);
		// Make the Scrape Directory
		if (!scrapeDir().exists())
			scrapeDir().mkdirs();
	}

	@Override
	public void run() {
		if (Wrapper.getMC().isSingleplayer())
			Wrapper.sendChatToPlayer("O_o You're in SinglePlayer. ");
		else {
			try {
				// Init Variables
				DateFormat dateForm = new SimpleDateFormat("yyyy-MM-dd_HH.mm.ss");
				String date = dateForm.format(new Date()).toString();
				List<PlayerInfo> playerInfo = Wrapper.getPlayer().netClientHandler.playerInfoList; // Get User List
				File scrapeTxt = new File(scrapeDir() + "/[" + date + "] " + Wrapper.getMC().currentServerData.serverIP + " (" + (playerInfo.size() - 1) + " users).txt"); // Create txt File

				// Check if file exists, if not create one
				if (!scrapeTxt.exists()) {
					scrapeTxt.createNewFile();
				}

				// Prepare buffer writer to write user names to file
				BufferedWriter writer = new BufferedWriter(new FileWriter(scrapeTxt));

				for (PlayerInfo pinfo : playerInfo) {
					if (pinfo.name.replaceAll("§.", "").equals(Wrapper.getPlayer().username))
						continue;
					else
						writer.write(pinfo.name.replaceAll("§.", "") + System.getProperty("line.separator")); // removes color codes
				}
				writer.close();
				Wrapper.sendChatToPlayer("Saved " + (playerInfo.size() - 1) + " users to \".minecraft/Flare/scrape\"");
			} catch (Exception e) {
				Wrapper.sendChatToPlayer("Something went horribly wrong!");
			}
		}
	}

	public File scrapeDir() {
		if (scrapeDir == null)
			scrapeDir = new File(ConfigLoader.flareDir() + "/scrape");
		return scrapeDir;
	}

	private File scrapeDir;
}
