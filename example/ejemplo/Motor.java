package ejemplo;

import com.dogma.busClass.ApiaAbstractClass;
import com.dogma.busClass.object.Entity;

/**
 * Example that does the engine's part: NAME=VALUE sets an attribute of the current entity,
 * -pNAME=VALUE a parameter of the next class, any other argument runs that business class.
 */
public class Motor {

	public static void main(String[] args) {
		Entity.prefijos.put("NOTIFICACIONES_ENVIADAS", "NOT_ENV");
		Entity actual = new Entity("NOTIFICACION");
		Entity parametros = new Entity("PARAMETROS");
		for (String arg : args) {
			String[] par = arg.split("=", 2);
			if (par.length == 2 && arg.startsWith("-p"))
				parametros.getAttribute(par[0].substring(2)).setValue(par[1]);
			else if (par.length == 2)
				actual.getAttribute(par[0]).setValue(par[1]);
			else {
				try {
					((ApiaAbstractClass) Class.forName("uy.com.st.notifications." + arg)
						.getDeclaredConstructor().newInstance()).ejecutar(actual, parametros);
				} catch (Exception e) {
					System.err.println(arg + ": " + e);
					System.exit(1);
				}
				parametros = new Entity("PARAMETROS");
			}
		}
		actual.atributos.forEach((nombre, atributo) -> System.out.println(nombre + " = " + atributo.getValues()));
	}

}
