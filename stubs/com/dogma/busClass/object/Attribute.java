package com.dogma.busClass.object;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Stand-in for an engine attribute: a list of values.
 */
public class Attribute {

	private final List<Object> valores = new ArrayList<>();

	public String getValueAsString() {
		return valores.isEmpty() ? "" : String.valueOf(valores.get(0));
	}

	public String getValuesAsString() {
		return valores.stream().map(String::valueOf).collect(Collectors.joining(";"));
	}

	public List<Object> getValues() {
		return valores;
	}

	public void setValue(Object value) {
		valores.clear();
		valores.add(value);
	}

	/** An index equal to the count appends. */
	public void setValue(Object value, int index) {
		if (index == valores.size())
			valores.add(value);
		else
			valores.set(index, value);
	}

}
