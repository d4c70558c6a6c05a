package flare.module;

public class Value {

	public String name, desc;
	public double val, min, max;

	public Value(String name, String desc, double val, double min, double max) {
		this.name = name;
		this.desc = desc;
		this.val = val;
		this.min = min;
		this.max = max;
	}
}
