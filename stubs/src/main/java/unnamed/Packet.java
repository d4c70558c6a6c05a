// Stand-in for the game client's packet: not the game, only what Flare calls.
package unnamed;

import java.lang.reflect.Field;

public abstract class Packet {
	/** The class's simple name and each public field as name=value (finite decimals rounded to 4 places). */
	@Override
	public String toString() {
		StringBuilder s = new StringBuilder(getClass().getSimpleName());
		for (Field f : getClass().getFields()) {
			try {
				Object v = f.get(this);
				if ((v instanceof Double || v instanceof Float) && Double.isFinite(((Number) v).doubleValue())) v = Math.round(((Number) v).doubleValue() * 10000) / 10000.0;
				s.append(' ').append(f.getName()).append('=').append(v);
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
		}
		return s.toString();
	}
}
