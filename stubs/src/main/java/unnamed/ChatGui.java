// Stand-in for the game client's chat GUI: not the game, only what Flare calls.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Keeps the chat lines (newest last, at most 100) and the sent-message history. */
public class ChatGui {
	private static final Pattern LINK = Pattern.compile("https?://\\S+");
	public final List<String> lines = new ArrayList<String>();
	/** For each line: its id (0 none) and the tick it came in. */
	final List<int[]> info = new ArrayList<int[]>();
	/** Lines added since the start (the launcher prints the new ones). */
	public int added;
	private final List<String> sent = new ArrayList<String>();
	int scrollPos;
	private final GameClient mc;

	public ChatGui(GameClient mc) {
		this.mc = mc;
	}

	public void printChatMessage(String text) {
		printMessage(text, 0);
	}

	/** Adds a line; a non-zero id replaces the line that had it. */
	public void printMessage(String text, int id) {
		for (int i = 0; id != 0 && i < lines.size(); i++) {
			if (info.get(i)[0] == id) {
				lines.remove(i);
				info.remove(i--);
			}
		}
		lines.add(text);
		info.add(new int[] { id, mc.ingameGui.updateCounter });
		added++;
		if (lines.size() > 100) {
			lines.remove(0);
			info.remove(0);
		}
	}

	public List getSentMessages() {
		return sent;
	}

	public void addToSentMessages(String text) {
		if (sent.isEmpty() || !sent.get(sent.size() - 1).equals(text)) sent.add(text);
	}

	public void resetScroll() {
		scrollPos = 0;
	}

	public void scroll(int amount) {
		scrollPos = Math.max(0, Math.min(scrollPos + amount, lines.size() - getLineCount()));
	}

	/** Lines shown: 20 with the chat screen open, else 10. */
	public int getLineCount() {
		return mc.currentScreen instanceof ChatScreen ? 20 : 10;
	}

	/** The link in the line under the mouse (raw mouse coordinates, y up), or null. */
	public ChatComponent getChatComponent(int mouseX, int mouseY) {
		ScaledResolution res = new ScaledResolution(mc.gameSettings, mc.displayWidth, mc.displayHeight);
		int k = res.getScaleFactor(), x = mouseX / k, y = (mc.displayHeight - 1 - mouseY) / k;
		int row = (res.getScaledHeight() - 49 - y) / 9;
		if (x < 0 || x > 320 || y >= res.getScaledHeight() - 48 || row >= getLineCount()) return null;
		int index = lines.size() - 1 - scrollPos - row;
		if (index < 0) return null;
		Matcher m = LINK.matcher(lines.get(index).replaceAll("\u00a7.", ""));
		return m.find() ? new ChatComponent(m.group()) : null;
	}
}
