package com.dogma.busClass;

import com.dogma.busClass.object.Attribute;
import com.dogma.busClass.object.Entity;

/**
 * Stand-in for the BPM engine's business class base: what the engine hands a class, and how it
 * runs it.
 */
public abstract class ApiaAbstractClass {

	private Entity actual;
	private Entity parametros;

	/** The engine's part: runs the class on that entity, with parameters given as attributes. */
	public void ejecutar(Entity actual, Entity parametros) throws BusClassException {
		this.actual = actual;
		this.parametros = parametros;
		executeClass();
	}

	protected abstract void executeClass() throws BusClassException;

	protected Entity getCurrentEntity() {
		return actual;
	}

	protected Attribute getParameter(String name) {
		return parametros.getAttribute(name);
	}

	/** The stored entity with that identifier. */
	protected Entity getEntity(String prefix, int number, String postfix) throws BusClassException {
		String id = prefix + number + (postfix == null ? "" : postfix);
		if (!Entity.guardadas.containsKey(id))
			throw new BusClassException("No existe la entidad " + id);
		return Entity.guardadas.get(id);
	}

	protected Entity createEntity(String type) {
		return new Entity(type);
	}

}
