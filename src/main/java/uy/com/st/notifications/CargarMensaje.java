/*
 * Fills the par_mensaje template: each tag in par_tags is replaced by the value of the attribute
 * named at the same position in par_atts, and the result goes to the custom parameter values
 * attribute.
 */
package uy.com.st.notifications;

import com.dogma.busClass.ApiaAbstractClass;
import com.dogma.busClass.BusClassException;
import com.dogma.busClass.object.Entity;

public class CargarMensaje extends ApiaAbstractClass{

	protected void executeClass() throws BusClassException {
		Entity entActual = getCurrentEntity();
		
		String[] tags  = getParameter("par_tags").getValueAsString().split(";");
		String[] atts = getParameter("par_atts").getValueAsString().split(";");
		String mensaje = getParameter("par_mensaje").getValueAsString();

		int i = 0;
		if(tags != null){
			for(String tag : tags){
				if(atts[i] != null){
					// String.replace swaps every occurrence, so tag "#N#" with attribute NOMBRE
					// holding "Ana" turns "Hola #N#" into "Hola Ana".
					mensaje = mensaje.replace(tag,entActual.getAttribute(atts[i]).getValueAsString());
					i++;
				}
				else{
					throw new BusClassException("Error: Clase de negocio mal configurada.");
				}	
			}
				entActual.getAttribute(Labels.ATT_CUSTOMPARAMETERVALUES).setValue(mensaje);//cargo el mensaje completo
		}
		else throw new BusClassException("Error: Clase de negocio mal configurada.");
	}

}
