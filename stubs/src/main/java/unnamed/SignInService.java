// Stand-in for the game client's sign-in service: not the game, only what Flare calls.
package unnamed;

import java.util.UUID;

/** Sign-in is not rebuilt: any user gets a session; a password gives it a token made from the pair. */
public class SignInService {
	public static Session signIn(String user, String pass) {
		String token = pass == null || pass.isEmpty() ? "-" : UUID.nameUUIDFromBytes((user + ":" + pass).getBytes()).toString().replace("-", "");
		return new Session(user, token);
	}
}
