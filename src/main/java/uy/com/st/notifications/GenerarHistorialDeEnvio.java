package uy.com.st.notifications;

import com.dogma.busClass.ApiaAbstractClass;
import com.dogma.busClass.BusClassException;
import com.dogma.busClass.object.Entity;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Adds one history row for each successful send.
 */
public class GenerarHistorialDeEnvio extends  ApiaAbstractClass{

	protected void executeClass() throws BusClassException {
		String tipo_comunicacion = getParameter("parTipoComunicacion").getValueAsString();
		Entity entActual = getCurrentEntity();
		/*
		 * Segun el valor de retorno del envio se genera o no el historial
		 */
		if(entActual.getAttribute(Labels.ATT_RETURN_TTS).getValueAsString().contains(Labels.ATT_MENSAJE_OK_RETORNO_WS)){
			
			// Date, type and message are parallel multi-valued attributes. Using the current count
			// as the index appends a row: two earlier sends give index 2.
			int index = 0;
			/*Dependiendo la cantidad de mensajes guardados en la entidad sera el numero que se utilizara para el historial de envios*/
			if(entActual.getAttribute(Labels.ATT_TIPO_COMUNICACION_TTS).getValues() != null)
				index = entActual.getAttribute(Labels.ATT_TIPO_COMUNICACION_TTS).getValues().size();
			
			/*Se genera la fecha en el formato que se desea*/
			Date date = new Date();
			// Uses a 24-hour clock, so sends made in the morning and the afternoon stay distinct.
			DateFormat fecha = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");  
			String fecha_str = fecha.format(date);
			
			/*Segun el tipo de comunicacion sera el mensaje que se le cargue en el atributo*/
			if (tipo_comunicacion.equalsIgnoreCase(Labels.ATT_TIPO_COMUNICACION_SMS)){
				entActual.getAttribute(Labels.ATT_FECHA_TTS_ENVIADO).setValue(fecha_str,index);
				entActual.getAttribute(Labels.ATT_TIPO_COMUNICACION_TTS).setValue("Vía SMS",index);
				entActual.getAttribute(Labels.ATT_MENSAJE_TTS).setValue
					(entActual.getAttribute(Labels.ATT_CUSTOMPARAMETERVALUES).getValueAsString(),index);
			}
			else if(tipo_comunicacion.equalsIgnoreCase(Labels.ATT_TIPO_COMUNICACION_LLAMADA)) {
				entActual.getAttribute(Labels.ATT_FECHA_TTS_ENVIADO).setValue(fecha_str,index);
				entActual.getAttribute(Labels.ATT_TIPO_COMUNICACION_TTS).setValue("Vía Llamada",index);
				entActual.getAttribute(Labels.ATT_MENSAJE_TTS).setValue
					(entActual.getAttribute(Labels.ATT_CUSTOMPARAMETERVALUES).getValueAsString(),index);
			}
			
			/*Cargo el retorno como en un principio*/
			entActual.getAttribute(Labels.ATT_RETURN_TTS).setValue(Labels.ATT_WS_RESPONDIO_OK);// Cargo el ok original
		}
		else{
			// On failure, no history row is written.
			entActual.getAttribute(Labels.ATT_RETURN_TTS).setValue(Labels.ATT_WS_RESPONDIO_FALSE);
		}	
	}

}
