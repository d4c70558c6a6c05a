package flare.gui.alt;

import unnamed.GameClient;
import unnamed.Session;
import unnamed.SignInService;

public class Alt {

	public String user, pass, nick;
	public boolean isSelected;

	public Alt(String user, String pass) {
		this(user, pass, null);
	}

	public Alt(String user, String pass, String nick) {
		this.user = user;
		this.pass = pass;
		this.nick = nick;
	}

	/** An empty pass plays offline under the name; otherwise the sign-in gives the session. */
	public void login() {
		GameClient.getMinecraft().session = pass.isEmpty() ? new Session(user, "-") : SignInService.signIn(user, pass);
	}
}
