package flare;

import unnamed.ats;
import unnamed.awc;
import unnamed.bda;
import unnamed.bdf;
import unnamed.ex;

public class Wrapper {

	public static ats getMC() {
		return ats.w();
	}

	public static bdf getPlayer() {
		return getMC().h;
	}

	public static bda getWorld() {
		return getMC().f;
	}

	public static void sendChatToPlayer(String mess) {
		getMC().r.b().a("§b[§6Flare§b] §f" + mess);
	}

	public static void sendChatToPlayerWithoutWatermark(String mess) {
		getMC().r.b().a(mess);
	}

	public static void sendPacket(ex packet) {
		getMC().q().c(packet);
	}

	public static int getScreenWidth() {
		awc resolution = new awc(getMC().u, getMC().d, getMC().e);
		return resolution.a();
	}

	public static int getScreenHeight() {
		awc resolution = new awc(getMC().u, getMC().d, getMC().e);
		return resolution.b();
	}
}
