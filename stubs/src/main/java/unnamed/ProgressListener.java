// Stand-in for the game client's progress listener: not the game, only what Flare calls.
package unnamed;

public interface ProgressListener {
	void setTitleAndRedraw(String text);

	void setMessage(String text);

	void updateProgress(int progress);
}
