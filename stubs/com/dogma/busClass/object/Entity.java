package com.dogma.busClass.object;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for an engine entity: its attributes by name. The engine's store and its prefix for
 * each type are kept here for the whole process.
 */
public class Entity {

	public static final Map<String, String> prefijos = new HashMap<>();
	public static final Map<String, Entity> guardadas = new HashMap<>();

	public final Map<String, Attribute> atributos = new LinkedHashMap<>();
	private final String tipo;
	private String id;

	public Entity(String tipo) {
		this.tipo = tipo;
	}

	public Attribute getAttribute(String name) {
		return atributos.computeIfAbsent(name, n -> new Attribute());
	}

	/** A new entity gets its type's prefix and the next number for it; a stored one stays. */
	public void persist() {
		if (id == null) {
			String prefijo = prefijos.getOrDefault(tipo, tipo);
			int numero = 1;
			while (guardadas.containsKey(prefijo + numero))
				numero++;
			id = prefijo + numero;
			guardadas.put(id, this);
		}
	}

}
