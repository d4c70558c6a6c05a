package flare;

import unnamed.GameClient;
import unnamed.ScaledResolution;
import unnamed.WorldClient;
import unnamed.ClientPlayer;
import unnamed.Packet;

public class Wrapper {

	public static GameClient getMC() {
		return GameClient.getMinecraft();
	}

	public static ClientPlayer getPlayer() {
		return getMC().player;
	}

	public static WorldClient getWorld() {
		return getMC().world;
	}

	public static void sendChatToPlayer(String mess) {
		getMC().ingameGui.getChatGui().printChatMessage("§b[§6Flare§b] §f" + mess);
	}

	public static void sendChatToPlayerWithoutWatermark(String mess) {
		getMC().ingameGui.getChatGui().printChatMessage(mess);
	}

	public static void sendPacket(Packet packet) {
		getMC().getNetHandler().sendPacket(packet);
	}

	public static int getScreenWidth() {
		ScaledResolution resolution = new ScaledResolution(getMC().gameSettings, getMC().displayWidth, getMC().displayHeight);
		return resolution.getScaledWidth();
	}

	public static int getScreenHeight() {
		ScaledResolution resolution = new ScaledResolution(getMC().gameSettings, getMC().displayWidth, getMC().displayHeight);
		return resolution.getScaledHeight();
	}
}
