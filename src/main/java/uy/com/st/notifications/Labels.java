/*
 * Resolves, once when the class loads, the attribute names and return texts that the notification
 * business classes use, reading each from an I18N bundle named after this class.
 */
package uy.com.st.notifications;

import com.st.util.i18n.I18N;

public class Labels {

	/** The resource bundle. */
	private static final I18N resourceBundle = new I18N(Labels.class.getName());
	public static final String ATT_TIPO_COMUNICACION_TTS = resourceBundle.getString("ATT_TIPO_COMUNICACION_TTS");
	/**
	 * Compared case-insensitively with the parTipoComunicacion parameter to choose between the SMS
	 * and call history entries.
	 */
	public static final String ATT_TIPO_COMUNICACION_SMS = resourceBundle.getString("ATT_TIPO_COMUNICACION_SMS");
	public static final String ATT_TIPO_COMUNICACION_LLAMADA = resourceBundle.getString("ATT_TIPO_COMUNICACION_LLAMADA");
	public static final String ATT_FECHA_TTS_ENVIADO = resourceBundle.getString("ATT_FECHA_TTS_ENVIADO");
	public static final String ATT_MENSAJE_TTS = resourceBundle.getString("ATT_MENSAJE_TTS");
	public static final String ATT_CUSTOMPARAMETERVALUES = resourceBundle.getString("ATT_CUSTOMPARAMETERVALUES");
	public static final String ATT_RETURN_TTS = resourceBundle.getString("ATT_RETURN_TTS");
	/**
	 * GenerarHistorialDeEnvio searches the return attribute for this text as a substring, then
	 * writes ATT_WS_RESPONDIO_OK back on a match or ATT_WS_RESPONDIO_FALSE otherwise.
	 */
	public static final String ATT_MENSAJE_OK_RETORNO_WS = resourceBundle.getString("ATT_MENSAJE_OK_RETORNO_WS");
	public static final String ATT_ADDRESS_TTS = resourceBundle.getString("ATT_ADDRESS_TTS");
	public static final String ATT_ID_TTS= resourceBundle.getString("ATT_ID_TTS");
	public static final String ATT_WS_RESPONDIO_OK= resourceBundle.getString("ATT_WS_RESPONDIO_OK");
	public static final String ATT_WS_RESPONDIO_FALSE= resourceBundle.getString("ATT_WS_RESPONDIO_FALSE");
	public static final String ATT_HISTORIAL_MODO_DE_ENVIO_SMS = resourceBundle.getString("ATT_HISTORIAL_MODO_DE_ENVIO_SMS");
	public static final String ATT_HISTORIAL_MODO_DE_ENVIO_LLAMADA = resourceBundle.getString("ATT_HISTORIAL_MODO_DE_ENVIO_LLAMADA");
	
}
