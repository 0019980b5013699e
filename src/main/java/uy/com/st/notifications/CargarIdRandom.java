package uy.com.st.notifications;

import com.dogma.busClass.ApiaAbstractClass;
import com.dogma.busClass.BusClassException;
import com.dogma.busClass.object.Attribute;
import com.dogma.busClass.object.Entity;

import java.util.Calendar;

/**
 * Builds a numeric ID from today's date plus a per-day counter that is kept in the NOT_ENV entity
 * with id 1.
 */
public class CargarIdRandom extends ApiaAbstractClass{

	protected void executeClass() throws BusClassException {
		Calendar fecha = Calendar.getInstance();
		// The two-digit year, month and day are zero-padded, so the date part is always 6 digits
		// long and two days never give the same date.
		int año = Integer.parseInt(String.valueOf(fecha.get(Calendar.YEAR)).substring(2, 4));
		int mes = fecha.get(Calendar.MONTH)+1;
		int dia =  fecha.get(Calendar.DATE);
		String fecha_actual =  String.format("%02d%02d%02d", año, mes, dia);
		Entity entSec = null;
		
		try{
			entSec = getEntity("NOT_ENV", 1,null);
		}
		catch(Exception e){
			entSec = createEntity("NOTIFICACIONES_ENVIADAS");
		}
		
		String fecha_random,sec = "";
	    int i = 0 ;
		// The counter carries on only while the stored date matches today; on the first run of a
		// new day it restarts.
		if(entSec.getAttribute("FECHA_SECUENCIAL_NOTIFICACION_STR").getValueAsString().equals(fecha_actual)){
			sec = entSec.getAttribute("SECUENCIAL_NOTIFICACION_STR").getValueAsString();
			i = Integer.parseInt(sec);
			i+=1;
			entSec.getAttribute("SECUENCIAL_NOTIFICACION_STR").setValue(""+i);
			sec = ""+i;
		}
		else {
			// The starting value makes the first ID of the day 10 digits long: the 6-digit date plus
			// "1129".
			if(fecha_actual.length() == 5){
				sec= "11129";
			}
			else if(fecha_actual.length() ==6){
				sec= "1129";
			}
			else if(fecha_actual.length() ==4){
				sec= "111129";
			}
			
			entSec.getAttribute("FECHA_SECUENCIAL_NOTIFICACION_STR").setValue(fecha_actual);
			entSec.getAttribute("SECUENCIAL_NOTIFICACION_STR").setValue(sec);
		}
		
		
		fecha_random = fecha_actual + sec;
		
		Attribute att_id = getCurrentEntity().getAttribute(Labels.ATT_ID_TTS);
		att_id.setValue(Double.parseDouble(fecha_random));
	
		// The counter is saved only after the ID has been set, so a failure before this point
		// leaves it unchanged.
		entSec.persist();
	}

}
