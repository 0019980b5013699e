package com.st.util.i18n;

import java.util.ResourceBundle;

/**
 * Stand-in for the maker's i18n helper: the texts of the resource bundle of that name.
 */
public class I18N {

	private final ResourceBundle bundle;

	public I18N(String name) {
		bundle = ResourceBundle.getBundle(name);
	}

	public String getString(String key) {
		return bundle.getString(key);
	}

}
