package uy.com.st.notifications;

import com.dogma.busClass.ApiaAbstractClass;
import com.dogma.busClass.BusClassException;
import com.dogma.busClass.object.Entity;

/**
 * Copia los valores del atributo de parametros personalizados
 * al atributo de direccion de la entidad actual.
 */
public class CargarMensajeSMS extends ApiaAbstractClass{

	/**
	 * Replaces the address with the text that is stored as custom parameter values.
	 */
	protected void executeClass() throws BusClassException {
		Entity entActual = getCurrentEntity();
		
		entActual.getAttribute(Labels.ATT_ADDRESS_TTS).setValue
		(entActual.getAttribute(Labels.ATT_CUSTOMPARAMETERVALUES).getValuesAsString());
	}

}
