/*
 * Tests the notification business classes by running each one against a single shared NOTIFICACION
 * entity, with a fresh PARAMETROS entity for every call, the same way the example runner does.
 * Entity.guardadas is static for the whole process, so each test starts from an empty store. That
 * keeps the stored counter entity at the key NOT_ENV1. The helpers set the input attributes, run a
 * class and read back the first value or a single row of an attribute.
 */
package uy.com.st.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dogma.busClass.ApiaAbstractClass;
import com.dogma.busClass.object.Entity;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Before;
import org.junit.Test;

/**
 * Runs the business classes as the example does: on one entity, with parameters as attributes.
 */
public class ClasesDeNegocioTest {

	private Entity actual;

	@Before
	public void motorNuevo() {
		Entity.guardadas.clear();
		Entity.prefijos.put("NOTIFICACIONES_ENVIADAS", "NOT_ENV");
		actual = new Entity("NOTIFICACION");
	}

	/**
	 * Parameters come as alternating name and value pairs; an odd count throws
	 * ArrayIndexOutOfBoundsException when reading parametros[i + 1].
	 */
	private void ejecutar(ApiaAbstractClass clase, String... parametros) throws Exception {
		Entity par = new Entity("PARAMETROS");
		for (int i = 0; i < parametros.length; i += 2)
			par.getAttribute(parametros[i]).setValue(parametros[i + 1]);
		clase.ejecutar(actual, par);
	}

	private String valor(String atributo) {
		return actual.getAttribute(atributo).getValueAsString();
	}

	private double id() throws Exception {
		ejecutar(new CargarIdRandom());
		// Reads the first value and casts it, so the test fails with ClassCastException if the id
		// is stored as anything but a Double.
		return (Double) actual.getAttribute(Labels.ATT_ID_TTS).getValues().get(0);
	}

	private double primerIdDeHoy() {
		return Double.parseDouble(new SimpleDateFormat("yyMMdd").format(new Date()) + "1129");
	}

	@Test
	public void cargarIdRandomSigueElContadorGuardado() throws Exception {
		assertEquals(primerIdDeHoy(), id(), 0);
		// The second call expects one more than the first, so the counter must survive between
		// runs in the stored entity.
		assertEquals(primerIdDeHoy() + 1, id(), 0);
	}

	@Test
	public void cargarIdRandomReiniciaConOtraFecha() throws Exception {
		id();
		// Overwriting the stored date with a value that differs from today's makes the next run
		// start again from the first id.
		Entity.guardadas.get("NOT_ENV1").getAttribute("FECHA_SECUENCIAL_NOTIFICACION_STR").setValue("1111");
		assertEquals(primerIdDeHoy(), id(), 0);
	}

	@Test
	public void cargarMensajeReemplazaCadaEtiqueta() throws Exception {
		actual.getAttribute("NOMBRE").setValue("Ana");
		actual.getAttribute("DIA").setValue("lunes");
		// Tags and attributes pair up by position in their semicolon lists, and every occurrence
		// is replaced, as with <n> here.
		ejecutar(new CargarMensaje(), "par_tags", "<n>;<d>", "par_atts", "NOMBRE;DIA",
			"par_mensaje", "Hola <n>, el <d>. Chau <n>");
		assertEquals("Hola Ana, el lunes. Chau Ana", valor(Labels.ATT_CUSTOMPARAMETERVALUES));
	}

	@Test
	public void cargarMensajeSMSCopiaElMensajeALaDireccion() throws Exception {
		actual.getAttribute(Labels.ATT_CUSTOMPARAMETERVALUES).setValue("Hola Ana");
		ejecutar(new CargarMensajeSMS());
		assertEquals("Hola Ana", valor(Labels.ATT_ADDRESS_TTS));
	}

	private void enviar(String retorno, String tipo) throws Exception {
		actual.getAttribute(Labels.ATT_CUSTOMPARAMETERVALUES).setValue("Hola " + tipo);
		actual.getAttribute(Labels.ATT_RETURN_TTS).setValue(retorno);
		ejecutar(new GenerarHistorialDeEnvio(), "parTipoComunicacion", tipo);
	}

	private String fila(String atributo, int indice) {
		return (String) actual.getAttribute(atributo).getValues().get(indice);
	}

	@Test
	public void generarHistorialDeEnvioAgregaLaFila() throws Exception {
		// The OK marker still counts when wrapped in angle brackets.
		enviar("<" + Labels.ATT_MENSAJE_OK_RETORNO_WS + ">", Labels.ATT_TIPO_COMUNICACION_SMS);
		assertTrue(fila(Labels.ATT_FECHA_TTS_ENVIADO, 0).matches("\\d{4}/\\d\\d/\\d\\d \\d\\d:\\d\\d:\\d\\d"));
		assertEquals("Vía SMS", fila(Labels.ATT_TIPO_COMUNICACION_TTS, 0));
		assertEquals("Hola " + Labels.ATT_TIPO_COMUNICACION_SMS, fila(Labels.ATT_MENSAJE_TTS, 0));
		assertEquals(Labels.ATT_WS_RESPONDIO_OK, valor(Labels.ATT_RETURN_TTS));
	}

	@Test
	public void generarHistorialDeEnvioPorLlamadaYSinOk() throws Exception {
		enviar(Labels.ATT_MENSAJE_OK_RETORNO_WS, Labels.ATT_TIPO_COMUNICACION_SMS);
		enviar(Labels.ATT_MENSAJE_OK_RETORNO_WS, Labels.ATT_TIPO_COMUNICACION_LLAMADA);
		assertEquals("Vía Llamada", fila(Labels.ATT_TIPO_COMUNICACION_TTS, 1));
		assertEquals("Hola " + Labels.ATT_TIPO_COMUNICACION_LLAMADA, fila(Labels.ATT_MENSAJE_TTS, 1));
		// An empty return adds no row, so the count stays at 2, and the result flag becomes false.
		enviar("", Labels.ATT_TIPO_COMUNICACION_SMS);
		assertEquals(2, actual.getAttribute(Labels.ATT_TIPO_COMUNICACION_TTS).getValues().size());
		assertEquals(Labels.ATT_WS_RESPONDIO_FALSE, valor(Labels.ATT_RETURN_TTS));
	}

}
