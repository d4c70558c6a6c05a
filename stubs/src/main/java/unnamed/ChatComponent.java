// Stand-in for the game client's chat component: not the game, only what Flare calls.
package unnamed;

import java.net.URI;

/** A link found in a chat line. */
public class ChatComponent {
	private final String link;

	public ChatComponent(String link) {
		this.link = link;
	}

	public URI getUri() {
		try {
			return new URI(link);
		} catch (Exception e) {
			return null;
		}
	}

	public String getLinkText() {
		return link;
	}
}
